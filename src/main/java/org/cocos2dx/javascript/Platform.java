/*
 * Wraps the vivo game SDK, the vivo ad SDK and Umeng analytics behind static entry points. The
 * three init_ methods run from Mapplication.onCreate with the application context. onInit runs
 * with an activity, starts the game SDK again and begins the account login. A successful login
 * leads to the real-name check, while logout or cancel shows a blocking dialog that either retries
 * login or ends the process. Real-name results 2 to 5 finish the activity, and onExit hands exit
 * confirmation to the SDK's dialog.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telvelia.mwxqjesy.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform {

    private static Platform instance;

    public static void init_game_core() {
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(Mapplication.getInstance(),Mapplication.GAME_ID, false,vivoConfigInfo);
    }
    public static void init_game_ad() {
        //初始化广告
        VivoAdManager.getInstance().init(Mapplication.getInstance(),
                Mapplication.APP_ID, new VInitCallback() {
                    @Override
                    public void suceess() {
                        VOpenLog.d("SDKInit", "suceess");

                    }

                    /**
                     * 初始化失败时重试
                     */
                    @Override
                    public void failed(@NonNull VivoAdError adError) {
                        // Each failure calls init_game_ad again immediately, which also runs
                        // setEnableLog again.
                        VOpenLog.e("SDKInit", "failed: " + adError.toString());
                        //这是简单的重试方案，可以根据具体情况自行设计重试方案
                        init_game_ad();
                    }
                });
        VOpenLog.setEnableLog(true);
    }
    public static void init_um(){
        // Registers Umeng with the channel "vivo" for phone devices, and AUTO page mode lets Umeng
        // collect activity pages without manual page calls.
        UMConfigure.init(Mapplication.getInstance(), Mapplication.UM_ID, "vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Must be called with the login activity; it starts the SDK, registers the account callback
     * and then logs in, in that order.
     */
    public static void onInit(Activity activity) {
        Platform.getInstance().init_vivo(activity);
        Platform.getInstance().setLoginListener(activity);
    }

    public static void onExit(Activity activity){
        Platform.getInstance().show_exit_prompt(activity);
    }

    public static void moreGame(Activity activity){

    }

    /**
     * Lazily creates the one shared Platform used by onInit and onExit.
     */
    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    private void init_vivo(Activity activity) {
        VivoUnionSDK.initSdk(Mapplication.getInstance(),Mapplication.GAME_ID, false);
    }

    private void setLoginListener(final Activity mainActivity) {
        /**
         * 参数2是VivoAccountCallback用于处理账户登录的结果
         */
        VivoAccountCallback accountCallback = new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String authToken, String openId, String userName) {
                // A successful login goes straight to the real-name check.
                fillRealName(mainActivity);
                Log.d("test", "onVivoAccountLogin: " + authToken + openId + userName);
            }

            @Override
            public void onVivoAccountLogout(int i) {
                Log.d("test", "onVivoAccountLogout: " + i);
                //这种状态下应该再次调起登录或者结束游戏
                showLoginTips(mainActivity);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                // Cancelling is handled like a logout, so the player must log in again or quit.
                showLoginTips(mainActivity);
            }
        };
        // Registered before login so the login result has a callback to reach.
        VivoUnionSDK.registerAccountCallback(mainActivity, accountCallback);
        //登录到vivo开放平台，登录的结果会在VivoAccountCallback中返回
        VivoUnionSDK.login(mainActivity);

    }

    /**
     * 登录错误提示方法
     */
    private void showLoginTips(final Activity mainActivity) {
        // setCancelable(false) below stops back presses and outside taps from dismissing the
        // dialog, so the player must pick one of the two buttons.
        new AlertDialog.Builder(mainActivity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VivoUnionSDK.login(mainActivity);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Refusing finishes the activity and then ends the whole process with
                        // System.exit(0).
                        mainActivity.finish();
                        System.exit(0);
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * 实名制提示方法
     */
    public void fillRealName(final Activity acti) {
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                //status：0:用户已实名 1:实名成功 2:实名失败 3:实名状态未知 4:apk版本不支持 5:非vivo手机不支持
                switch (status) {
                    // Statuses 0 and 1 only show a toast, while 2 through 5 show a toast and
                    // finish the activity; for example, status 4 asks for an update and then
                    // closes. Any other value is ignored.
                    case 0:
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        //退出游戏
                        acti.finish();
                        break;
                    case 3:
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        //退出游戏
                        acti.finish();
                        break;
                    case 4:
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        //退出游戏
                        acti.finish();
                        break;
                    case 5:
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        //退出游戏
                        acti.finish();
                        break;
                    default:
                        break;

                }
            }
        });
    }


    public void show_exit_prompt(final Activity acti) {
        // The SDK shows its own exit prompt; only confirming finishes the activity, and cancelling
        // leaves the game running.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                acti.finish();
            }
        });
    }
}
