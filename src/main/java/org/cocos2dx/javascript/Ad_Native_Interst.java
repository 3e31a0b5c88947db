/*
 * Shows a native express ad from the vivo ad SDK as a full-screen overlay, keeping one preloaded
 * ad ready. init_ad inflates the overlay hidden and starts a background thread that waits one
 * second and then requests an ad, and onAdReady caches the returned view in ad_data. show_ad and
 * close_ad move to the UI thread, where show_native either displays the cached view and starts
 * preloading the next one, or runs the fail callback and reloads. The fail and close callbacks are
 * one-shot: each runs at most once and is then cleared. init_ad must run before show or close,
 * since both use the views it creates.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvelia.mwxqjesy.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class Ad_Native_Interst implements Ad_Interface {
    public static final String TAG = "qrj";

    static Ad_Native_Interst _interface = null;

    /**
     * Returns the single shared instance, creating it on the first call.
     */
    public static Ad_Native_Interst get_interface() {
        if (_interface == null) {
            _interface = new Ad_Native_Interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {
        // With no ad id, no overlay is added and no load starts.
        if (get_ad_id() == null) {
            return;
        }
        init_layout(activity);
        load_native_interst(activity);
    }

    @Override
    public void show_ad(AppActivity activity) {
        if (get_ad_id() == null) {
            return;
        }
        // show_native changes views, which must be changed on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_native(activity);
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
                close_native(activity);
            }
        });
    }

    /**
     * 请求广告失败事件
     */
    Runnable _fail_event;

    @Override
    public void set_fail_event(Runnable runnable) {
        _fail_event = runnable;
    }

    /**
     * Runs the stored failure callback once and clears it, so a second failure without a new
     * set_fail_event does nothing.
     */
    private void do_fail_event() {
        Log.v(TAG, "do_fail_event!!!");
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    /**
     * 关闭广告事件
     */
    Runnable _close_event;

    @Override
    public void set_close_event(Runnable runnable) {
        _close_event = runnable;
    }

    /**
     * Same one-shot rule as do_fail_event, for the close callback.
     */
    private void do_close_event() {
        Log.v(TAG, "do_close_event!!!");
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }


    /**
     * 广告显示状态 0 未显示, 2 已显示
     */
    int state = 0;

    @Override
    public int get_state() {
        return state;
    }


    @Override
    public String get_ad_id() {
        return Mapplication.NATIVED_INSTERST;
    }

    private View ad_layout_root = null;
    private FrameLayout nativeExpressContainer;

    /**
     * Adds the inflated layout over the whole content area (MATCH_PARENT both ways) and looks up
     * fl_container inside it; the overlay stays INVISIBLE until show_native makes it visible.
     */
    public void init_layout(AppActivity activity) {
        ad_layout_root = activity.getLayoutInflater().inflate(R.layout.activity_native_express, null);
        FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity.addContentView(ad_layout_root, layout_params);
        nativeExpressContainer = activity.findViewById(R.id.fl_container);
        ad_layout_root.setVisibility(View.INVISIBLE);
    }

    private Thread _load_ad_thread = null;

    /**
     * The synchronized null check lets overlapping calls start only one pending load thread; later
     * calls return early while that thread is still waiting.
     */
    private synchronized void load_native_interst(final AppActivity app) {
        if (_load_ad_thread != null) {
            return;
        }
        _load_ad_thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Every request, including the retries from onAdFailed and a null onAdReady,
                    // is delayed by one second, which paces the retry loop.
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Cleared before the request is issued, so a callback that calls load_native_interst
                // can start a new thread.
                _load_ad_thread = null;
                LoadVivoNativeExpressAd(app);
            }
        };
        _load_ad_thread.start();
    }

    private void LoadVivoNativeExpressAd(AppActivity app) {
        // Each load builds a new request and a new listener, so _data in a listener refers only to
        // the view of its own request.
        AdParams.Builder builder = new AdParams.Builder(get_ad_id());
        builder.setVideoPolicy(2);
        UnifiedVivoNativeExpressAd nativeExpressAd = new UnifiedVivoNativeExpressAd(app, builder.build(),
                new UnifiedVivoNativeExpressAdListener() {

                    VivoNativeExpressView _data;

                    @Override
                    public void onAdReady(VivoNativeExpressView view) {
                        Log.i("test", "onAdReady................");
                        // A null view is treated like a failure and starts another delayed load.
                        if (view != null) {
                            //广告加载成功，保存广告数据
                            ad_data = view;
                            // _data keeps this request's view so onAdFailed and onAdClose can
                            // destroy it.
                            _data = view;
                        } else {
                            load_native_interst(app);
                        }
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        //广告加载失败，可通过错误码及错误描述排查失败原因
                        Log.i("test", "onAdFailed................" + vivoAdError.getMsg()
                                + "---" + vivoAdError.getCode());
                        // Destroys this request's view if one was stored, then retries after the
                        // one-second delay.
                        if (_data != null) {
                            _data.destroy();
                            _data = null;
                        }
                        load_native_interst(app);

                    }

                    @Override
                    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                    }

                    @Override
                    public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                    }

                    @Override
                    public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                        //广告关闭
                        do_close_event();
                        // After the close callback runs, hides the overlay and resets state to 0,
                        // then destroys the view that was shown.
                        close_native(app);
                        if (_data != null) {
                            _data.destroy();
                            _data = null;
                        }
                    }
                });

        nativeExpressAd.loadAd();
    }

    private VivoNativeExpressView ad_data;

    /**
     * Attaches a media listener that only logs video errors, then puts the ad view in the
     * container at full width and wrapped height.
     */
    private void display_native_ad(VivoNativeExpressView data) {
        if (data == null) return;
        data.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i("test", "onVideoError................" + vivoAdError.getMsg());

            }

            @Override
            public void onVideoCached() {

            }


        });
        // Clearing first keeps at most one ad view in the container.
        nativeExpressContainer.removeAllViews();
        nativeExpressContainer.addView(data, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }



    private void show_native(AppActivity activity) {
        // With no cached ad, reports failure, keeps state at 0 and requests a new ad so a later
        // show can succeed.
        if (ad_data == null) {
            do_fail_event();
            state = 0;
            load_native_interst(activity);
        } else {
            display_native_ad(ad_data);
            ad_layout_root.setVisibility(View.VISIBLE);
            //使用后置为null
            ad_data = null;
            // Preloads the next ad right away so it is ready for the following show.
            load_native_interst(activity);
            state = 2;
            // A show that succeeds drops the pending fail callback without running it.
            _fail_event = null;
        }
    }

    /**
     * Resets state, empties the container and hides the overlay; the close callback is run in
     * onAdClose, not here.
     */
    private void close_native(final AppActivity activity) {
        state = 0;
        nativeExpressContainer.removeAllViews();

        ad_layout_root.setVisibility(View.INVISIBLE);
    }


}
