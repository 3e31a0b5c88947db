// Stand-in for the vivo account SDK, a sign-in service that is not rebuilt here: plain dialogs take
// the place of its login and exit screens, and the real-name status comes from the device.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";

    private static VivoAccountCallback accountCallback;

    /**
     * Both initSdk overloads only log here and ignore the context and debug flag, while the SDK
     * itself starts its account service.
     */
    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk " + appId);
    }

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo info) {
        Log.i(TAG, "initSdk " + appId + " passPrivacy=" + info.isPassPrivacy());
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("vivo账号登录")
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ids made up for this session.
                        String openId = UUID.randomUUID().toString();
                        // This stub's token is a random UUID that no server issued or can check,
                        // unlike the SDK's login token.
                        accountCallback.onVivoAccountLogin(UUID.randomUUID().toString(), openId,
                                "vivo_" + openId.substring(0, 8));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        accountCallback.onVivoAccountLoginCancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 0: the user is verified, on a vivo phone; 5: not a vivo phone.
     */
    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        callback.onRealNameStatus("vivo".equalsIgnoreCase(Build.MANUFACTURER) ? 0 : 5);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .setCancelable(false)
                .show();
    }
}
