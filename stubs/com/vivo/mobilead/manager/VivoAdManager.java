// Stand-in for the vivo ad SDK, an ad service that is not rebuilt here: it starts with any app id,
// and every ad load answers on the main thread, filling when the device has an active network.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, final String appId, final VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (appId == null || appId.isEmpty()) {
                    callback.failed(new VivoAdError(401, "app id is empty"));
                } else {
                    callback.suceess();
                }
            }
        });
    }

    /**
     * Answers an ad load on the main thread: fill when the device has an active network, else fail.
     */
    public static void load(final Context context, final Runnable fill, final Runnable fail) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager.getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    fill.run();
                } else {
                    fail.run();
                }
            }
        });
    }
}
