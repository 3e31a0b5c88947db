/*
 * Shows a bottom-centered banner ad from the vivo ad SDK over the game view. init_ad builds a
 * wrap-content LinearLayout anchored to the bottom center, creates the banner with a 30-second
 * refresh interval, adds the banner's view and hides the layout. show_ad and close_ad then only
 * toggle the layout's visibility on the UI thread. The ad listener only logs events, and state
 * stays 0.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements Ad_Interface {
    private static final String TAG = "qrj";
    static Ad_banner _interface = null;

    public static Ad_banner get_interface() {
        if (_interface == null) {
            _interface = new Ad_banner();
        }
        return _interface;
    }

    @Override
    public String get_ad_id() {
        return Mapplication.BANNER_ID;
    }

    @Override
    public void init_ad(AppActivity activity) {
        // Without an ad id, no layout or banner is created.
        if (get_ad_id() == null) {
            return;
        }
       initVivoBanner(activity);
    }

    @Override
    public void show_ad(AppActivity activity) {
        if (get_ad_id() == null) {
            return;
        }
        // Visibility changes go through runOnUiThread because views must be changed on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_banner();
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {
        if (get_ad_id() == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_banner();
            }
        });
    }

    /**
     * 回调相关
     */
    Runnable _fail_event;

    @Override
    public void set_fail_event(Runnable runnable) {
        _fail_event = runnable;
    }

    /**
     * Runs the stored failure callback at most once, then clears it.
     */
    public void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    Runnable _close_event;

    @Override
    public void set_close_event(Runnable runnable) {
        _close_event = runnable;
    }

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

    @Override
    public int get_state() {
        return state;
    }

    /**
     * vivo 广告
     */
    private VivoBannerAd mBottomVivoBannerAd;
    private LinearLayout adMiniLayout;

    private void initVivoBanner(AppActivity activity) {
//创建一个承载Banner的布局，固定在屏幕底部居中


        adMiniLayout = new LinearLayout(activity);

        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        // WRAP_CONTENT keeps the layout only as large as the banner view, and the gravity pins it
        // to the bottom center of the content frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        activity.addContentView(adMiniLayout, layoutParams);
        BannerAdParams.Builder builder = new BannerAdParams.Builder(get_ad_id());
        // Asks the SDK to refresh the banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
//创建Banner广告对象
        mBottomVivoBannerAd = new VivoBannerAd(activity, builder.build(),
                new IAdListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("test", "onAdShow: Bottom");
                    }

                    @Override
                    public void onAdFailed(VivoAdError reason) {
                        Log.d("test", "reason: Bottom" + reason);
                    }

                    @Override
                    public void onAdReady() {
                        //请求成功，可在onAdReady时将Banner广告显示
                        Log.d("test", "onAdReady: Bottom");
                    }

                    @Override
                    public void onAdClick() {
                        Log.d("test", "onAdClick: Bottom");
                    }

                    @Override
                    public void onAdClosed() {
                        Log.d("test", "onAdClosed: Bottom");
                    }
                });
//获取Banner广告view对象
        View adView = mBottomVivoBannerAd.getAdView();

//在获取到Banner广告view后，将其添加到自己的布局中，默认隐藏
        adMiniLayout.addView(adView);
        // GONE until the first show_ad, so the hidden banner takes no layout space at start.
        adMiniLayout.setVisibility(View.GONE);


    }

    private void show_banner() {
        // The null check covers a show that arrives before init_ad has built the layout.
        if (adMiniLayout != null) {
            adMiniLayout.setVisibility(View.VISIBLE);
        }
    }

    private void close_banner() {
        if (adMiniLayout != null) {
            // INVISIBLE rather than GONE, so after the first close the hidden layout keeps its
            // measured space.
            adMiniLayout.setVisibility(View.INVISIBLE);
        }
    }




}
