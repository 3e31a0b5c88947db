// Stand-in for the vivo ad SDK's rewarded video: no video plays; showing it reports start,
// completion, reward and close in the order a watched video does.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoVideoAd {

    private final Activity activity;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdLoad();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(VivoAdError.NETWORK_ERROR_CODE + " " + VivoAdError.NETWORK_ERROR_MSG);
            }
        });
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
