// Stand-in for the vivo ad SDK's native express ad: a load fills with a placeholder view.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {

    private final Activity activity;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params,
                                      UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(activity, new Runnable() {
            @Override
            public void run() {
                // No onAdShow or onAdClick ever follows here, unlike the SDK, which reports the ad
                // as shown and as tapped.
                listener.onAdReady(new VivoNativeExpressView(activity, listener));
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(VivoAdError.NETWORK_ERROR_CODE, VivoAdError.NETWORK_ERROR_MSG));
            }
        });
    }
}
