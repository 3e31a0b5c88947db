// Stand-in for the vivo ad SDK's native ad request. Every position fills alike here, so the id is
// not kept.
package com.vivo.mobilead.unified.base;

public class AdParams {

    public static class Builder {

        public Builder(String posId) {
        }

        /** The stand-in serves no video, so the policy changes nothing. */
        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
