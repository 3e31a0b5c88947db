/*
 * Robolectric tests of the login and exit flow that starts with the activity. Each test builds
 * AppActivity, reads the newest AlertDialog, presses its buttons, and checks titles, toasts and
 * whether the activity is finishing. start() is also used by AdTest to get a fully started
 * activity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs work that onCreate posted to the main looper, such as SDK callbacks, so the login
        // dialog exists before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static String title() {
        return shadowOf(dialog()).getTitle().toString();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        // A click can post follow-up work (the next dialog or a toast); idling lets it happen
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginOnVivoPhoneGoesOn() {
        // The real-name check reads the manufacturer, so only a vivo device reaches the "already
        // verified" toast and stays open.
        ShadowBuild.setManufacturer("vivo");
        AppActivity activity = start();
        assertEquals("vivo账号登录", title());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginOnOtherPhoneFinishes() {
        // No manufacturer is set, so the default build is not vivo; the real-name check fails and
        // the activity finishes.
        AppActivity activity = start();
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("非vivo手机不支持", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledLoginAsksToLogInAgain() {
        start();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("提示", title());
        // The re-login prompt can't be dismissed with Back or an outside touch, so its button is
        // the only way to continue, and that leads back to the login dialog.
        assertFalse(shadowOf(dialog()).isCancelable());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("vivo账号登录", title());
    }

    @Test
    public void backShowsTheExitPrompt() {
        AppActivity activity = start();
        activity.onBackPressed();
        assertEquals("退出游戏？", title());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        // A cancelled exit must leave the activity usable: a second Back opens the prompt again
        // and this time confirms.
        activity.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
