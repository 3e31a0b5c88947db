// Stand-in for the vivo ad SDK's rewarded video request. Every position fills alike here, so the id
// is not kept.
package com.vivo.mobilead.video;

public class VideoAdParams {

    public static class Builder {

        public Builder(String posId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
