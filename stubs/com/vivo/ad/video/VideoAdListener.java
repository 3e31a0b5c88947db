// Stand-in for the vivo ad SDK's rewarded video listener.
package com.vivo.ad.video;

public interface VideoAdListener {

    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onNetError(String reason);

    void onFrequency();

    void onRequestLimit();

    void onRewardVerify();

    void onVideoCached();
}
