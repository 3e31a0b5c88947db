/*
 * Plays a rewarded video ad from the vivo ad SDK and reports the outcome to the game script
 * through AppActivity.callJs_video_end. Each show_ad builds a new VivoVideoAd on the UI thread,
 * loads it and plays it as soon as onAdLoad fires, so nothing is preloaded. true is reported only
 * from onRewardVerify, while load failure, video error and network error report false. init_ad and
 * close_ad do nothing, and state stays 0 in this class.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface {
    public static final String TAG = "qrj";

    static Ad_RewardVideo _interface = null;

    public static Ad_RewardVideo get_interface() {
        if (_interface == null) {
            _interface = new Ad_RewardVideo();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {

    }

    @Override
    public void show_ad(AppActivity app) {
        if (get_ad_id() == null) {
            return;
        }
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoVideo(app);
            }
        });

    }

    @Override
    public void close_ad(AppActivity activity) {

    }

    Runnable _fail_event = null;

    @Override
    public void set_fail_event(Runnable runnable) {
        this._fail_event = runnable;
    }

    /**
     * Runs the stored failure callback at most once, then clears it.
     */
    private void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    Runnable _close_event = null;

    /**
     * 关闭广告事件
     */
    @Override
    public void set_close_event(Runnable runnable) {
        this._close_event = runnable;
    }

    /**
     * Same one-shot rule for the close callback.
     */
    public void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    /**
     * 广告状态
     */
    int state = 0;

    /**
     * 获取广告状态
     */
    @Override
    public int get_state() {
        return state;
    }

    @Override
    public String get_ad_id() {
        return Mapplication.VIDEO_ID;
    }

    private VivoVideoAd mVivoVideoAd;

    private void showVivoVideo(AppActivity mainActivity) {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(get_ad_id());
        // The field holds the newest ad, and onAdLoad shows the ad of its own request.
        final VivoVideoAd[] ad = new VivoVideoAd[1];
        // The listener is created before ad[0] is filled in, which works because onAdLoad reads
        // ad[0] only after loadAd below has been called.
        mVivoVideoAd = new VivoVideoAd(mainActivity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                //广告拉取成功
                ad[0].showAd(mainActivity);
            }

            @Override
            public void onAdFailed(String s) {
                Log.e("test", "video onAdFailed " + s);
                // A failed load shows a toast and reports false, so the game still gets a result
                // even though no video played.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCompletion() {
                //广告内容播放完毕
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int i) {
                // Closing is only logged; the reward result comes from onRewardVerify.
                Log.e("test", "video onVideoClose " + i);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e("test", "video onVideoCloseAfterComplete ");
            }

            @Override
            public void onVideoError(String s) {
                //播放错误
                Log.e("test", "video onVideoError " + s);
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onNetError(String s) {
                //网络异常（包括播放网络异常、加载视频下载错误）
                Log.e("test", "video onNetError " + s);
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onFrequency() {
                //广告频控
            }

            @Override
            public void onRequestLimit() {
                //请求次数已达上限
            }

            @Override
            public void onRewardVerify() {
                //广告激励回调
                AppActivity.callJs_video_end(true);
            }

            @Override
            public void onVideoCached() {
                //广告视频缓存成功
            }

            @Override
            public void onVideoStart() {

            }
        });
        // Filled in before loadAd is called, so the slot is set by the time the load can complete.
        ad[0] = mVivoVideoAd;
        mVivoVideoAd.loadAd();

    }


}
