// Stand-in for the vivo ad SDK's banner request.
package com.vivo.mobilead.banner;

public class BannerAdParams {

    public final String posId;

    BannerAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        /** The stand-in's banner never changes, so there is nothing to refresh. */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(posId);
        }
    }
}
