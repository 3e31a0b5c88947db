// Stand-in for the vivo ad SDK's banner listener.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {

    void onAdShow();

    void onAdFailed(VivoAdError reason);

    void onAdReady();

    void onAdClick();

    void onAdClosed();
}
