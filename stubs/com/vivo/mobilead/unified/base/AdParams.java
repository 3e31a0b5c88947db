// Stand-in for the vivo ad SDK's native ad request.
package com.vivo.mobilead.unified.base;

public class AdParams {

    public final String posId;

    AdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        /** The stand-in serves no video, so the policy changes nothing. */
        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(posId);
        }
    }
}
