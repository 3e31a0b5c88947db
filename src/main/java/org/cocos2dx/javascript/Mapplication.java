/*
 * Records itself as a static instance at process start and then initializes the vivo game SDK, the
 * vivo ad SDK and Umeng analytics, in that order. It also holds the app, game and ad slot ids that
 * the other classes read.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {


    private static Mapplication instance;


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the Platform calls, because each of them reads Mapplication.getInstance().
        instance = this;
        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
    }


    public static Mapplication getInstance() {
        return instance;
    }

    /**
     * 广告ID和sdk的ID
     */
    public static final String APP_ID = "YOUR_VIVO_AD_APP_ID";//sdk
    public static final String GAME_ID = "YOUR_VIVO_GAME_ID";//游戏id
    public static final String UM_ID = "YOUR_UMENG_APP_KEY";//umid

    /**
     * 各类广告位ID
     */
    public static final String KAIPING_ID = "YOUR_SPLASH_AD_ID";
    public static final String VIDEO_ID = "YOUR_REWARD_VIDEO_AD_ID";
    public static final String BANNER_ID = "YOUR_BANNER_AD_ID";
    public static final String NATIVED_BANNER_ID = "";
    public static final String NATIVED_INSTERST = "YOUR_NATIVE_EXPRESS_AD_ID";
    public static final String NATIVED_ICON = "";
    public static final String INTERST_ID = "";

}
