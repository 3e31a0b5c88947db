// Stand-in for the vivo ad SDK's banner request. Every position fills alike here, so the id is not
// kept.
package com.vivo.mobilead.banner;

public class BannerAdParams {

    public static class Builder {

        public Builder(String posId) {
        }

        /** The stand-in's banner never changes, so there is nothing to refresh. */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
