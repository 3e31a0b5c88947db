/*
 * Robolectric tests of the three ads, driven through AppActivity's static calls the way the game
 * would call them. Every test starts a new activity after clearing the interstitial's static
 * instance, so no preload or state from an earlier test carries over. The tests cover the banner's
 * visibility and the interstitial's preload, show, close and failure paths. For the rewarded
 * video, the bridge's log under its tag shows which outcome the game was sent.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void start() {
        // Clears the interstitial's static instance so this test does not see state left by an
        // earlier one.
        Ad_Native_Interst._interface = null;
        activity = AccountTest.start();
        content = activity.findViewById(android.R.id.content);
    }

    /** Waits for the interstitial's delayed preload threads, then runs what they posted. */
    private static void awaitPreload() throws InterruptedException {
        // Threads are matched by class name: classes nested in Ad_Native_Interst are named after
        // it (for example Ad_Native_Interst$1). Joining them makes sure each thread has posted its
        // result, and idling the looper then runs those results.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(Ad_Native_Interst.class.getName())) {
                thread.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Runnable counting(final AtomicInteger count) {
        return new Runnable() {
            @Override
            public void run() {
                count.incrementAndGet();
            }
        };
    }

    @Test
    public void bannerIsHiddenUntilShown() {
        // Child 0 is the game view set through setContentView; the banner sits at index 1 and the
        // interstitial overlay at index 2.
        View banner = content.getChildAt(1);
        assertEquals(View.GONE, banner.getVisibility());
        AppActivity.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AppActivity.hideBanner();
        // Hiding leaves the banner INVISIBLE, not GONE, so it keeps its layout space; only the
        // state before the first show is GONE.
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialShowsThePreloadedAdAndClosesOnce() throws InterruptedException {
        Ad_Native_Interst ad = Ad_Native_Interst.get_interface();
        View overlay = content.getChildAt(2);
        ViewGroup container = activity.findViewById(com.telvelia.mwxqjesy.vivo.R.id.fl_container);
        AtomicInteger closed = new AtomicInteger();
        AtomicInteger failed = new AtomicInteger();
        // The preload has to finish before the show; otherwise show_ad finds nothing loaded and
        // fires the fail event, as the next test shows.
        awaitPreload();
        ad.set_close_event(counting(closed));
        ad.set_fail_event(counting(failed));
        AppActivity.showInterstitial();
        // 2 is the "shown" state from get_state's contract.
        assertEquals(2, ad.get_state());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        ViewGroup adView = (ViewGroup) container.getChildAt(0);
        Button close = (Button) adView.getChildAt(1);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        // A second click on the same close button must not fire the close event again: closed
        // stays at 1.
        close.performClick();
        assertEquals(1, closed.get());
        assertEquals(0, failed.get());
        assertEquals(0, ad.get_state());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void interstitialWithNothingPreloadedFailsOnce() {
        Ad_Native_Interst ad = Ad_Native_Interst.get_interface();
        AtomicInteger failed = new AtomicInteger();
        ad.set_fail_event(counting(failed));
        AppActivity.showInterstitial();
        AppActivity.showInterstitial();
        assertEquals(1, failed.get());
        assertEquals(0, ad.get_state());
        assertEquals(View.INVISIBLE, content.getChildAt(2).getVisibility());
    }

    @Test
    public void videoRewardReachesTheGame() {
        AppActivity.showVideo();
        // Runs the load result that was posted to the main looper, so the video plays and its
        // outcome reaches the bridge.
        shadowOf(Looper.getMainLooper()).idle();
        // The bridge in this build logs each script under this tag, so the log shows what the game
        // was sent.
        assertTrue(MapplicationTest.log("Cocos2dxJavascriptJavaBridge").contains("video_end(true)"));
    }

    @Test
    public void videoWithoutNetworkTellsTheGameFalse() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the ad load fails, so the video reports failure and shows the
        // "no ad" toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        AppActivity.showVideo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        String game = MapplicationTest.log("Cocos2dxJavascriptJavaBridge");
        assertTrue(game.contains("video_end(false)"));
        assertFalse(game.contains("video_end(true)"));
    }
}
