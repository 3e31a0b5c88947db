/*
 * Android activity that joins the game scripts to the account and ad layers. onCreate stores the
 * instance in the static field first, hands start-up to Platform, then initialises the banner,
 * interstitial and rewarded video in turn. The static methods carry no activity of their own, so
 * each one forwards to its ad through that stored instance. callJs_video_end is the return path:
 * it sends the video outcome back to the scripts on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. Logs in on start and builds the ads; the game's scripts call the static
 * methods below through the engine's reflection bridge.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * The running activity, which the static calls from the game hand to the ads.
     */
    static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before Platform.onInit and the ad inits, so anything they trigger that reaches the
        // static methods already finds an activity; before any onCreate, app is null and
        // callJs_video_end would throw NullPointerException.
        app = this;
        Platform.onInit(this);
        Ad_banner.get_interface().init_ad(this);
        Ad_Native_Interst.get_interface().init_ad(this);
        Ad_RewardVideo.get_interface().init_ad(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never finishes the activity by itself;
        // Platform.onExit decides, and the tests show it opens an exit prompt whose confirm button
        // finishes the activity.
        Platform.onExit(this);
    }

    public static void showBanner() {
        Ad_banner.get_interface().show_ad(app);
    }

    public static void hideBanner() {
        Ad_banner.get_interface().close_ad(app);
    }

    public static void showInterstitial() {
        Ad_Native_Interst.get_interface().show_ad(app);
    }

    public static void hideInterstitial() {
        Ad_Native_Interst.get_interface().close_ad(app);
    }

    public static void showVideo() {
        Ad_RewardVideo.get_interface().show_ad(app);
    }

    /**
     * Tells the game whether the rewarded video was watched to the end.
     */
    public static void callJs_video_end(final boolean success) {
        // The script has to be evaluated on the engine's GL thread, not on whichever thread
        // reports the video result.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The boolean is concatenated as its text, so the script run is
                // window.video_end(true) or window.video_end(false).
                Cocos2dxJavascriptJavaBridge.evalString("window.video_end(" + success + ")");
            }
        });
    }
}
