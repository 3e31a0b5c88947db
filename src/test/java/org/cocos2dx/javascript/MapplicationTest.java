/*
 * Checks start-up at the application level, with no activity built. Robolectric creates the
 * manifest's application before the test runs. The test then idles the main looper and reads the
 * logs and the Umeng state to see that the account SDK, the ad SDK and Umeng all started.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapplicationTest {

    /**
     * Joins every message logged under the tag, each ending in a newline. An exact match such as
     * "suceess\n" therefore means exactly one message, and an empty log gives "".
     */
    static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void appStartInitialisesTheSdks() {
        // Lets the ad SDK's init callback, which was posted to the main looper, run before its log
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log("VivoUnionSDK").contains("initSdk " + Mapplication.GAME_ID + " passPrivacy=true"));
        // Exact equality means the success callback logged once and no failure message was logged
        // under the same tag.
        assertEquals("suceess\n", log("SDKInit"));
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("vivo", UMConfigure.sChannel);
    }
}
