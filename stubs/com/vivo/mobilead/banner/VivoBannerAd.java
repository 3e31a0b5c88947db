// Stand-in for the vivo ad SDK's banner: a plain bar with a word on it, loaded as it is built.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

    private final TextView bar;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Tapping the bar reports nothing in this stub, unlike the SDK's banner, which calls
        // onAdClick when the ad is tapped.
        bar = new TextView(activity);
        bar.setText("Banner 广告");
        bar.setTextColor(Color.WHITE);
        bar.setGravity(Gravity.CENTER);
        bar.setBackgroundColor(Color.rgb(40, 140, 60));
        bar.setMinWidth((int) (320 * density));
        bar.setMinHeight((int) (50 * density));
        VivoAdManager.load(activity, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
                listener.onAdShow();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(VivoAdError.NETWORK_ERROR_CODE, VivoAdError.NETWORK_ERROR_MSG));
            }
        });
    }

    public View getAdView() {
        return bar;
    }
}
