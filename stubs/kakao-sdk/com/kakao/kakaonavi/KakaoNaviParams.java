// Stand-in for the Kakao SDK 1.x KakaoNavi request (com.kakao.kakaonavi.KakaoNaviParams), which no registry serves.
package com.kakao.kakaonavi;

public class KakaoNaviParams {

    private final Location destination;
    private final NaviOptions naviOptions;

    private KakaoNaviParams(Builder builder) {
        this.destination = builder.destination;
        this.naviOptions = builder.naviOptions;
    }

    public Location getDestination() {
        return destination;
    }

    public NaviOptions getNaviOptions() {
        return naviOptions;
    }

    public static Builder newBuilder(Location destination) {
        return new Builder(destination);
    }

    public static class Builder {
        private final Location destination;
        private NaviOptions naviOptions;

        Builder(Location destination) {
            this.destination = destination;
        }

        public Builder setNaviOptions(NaviOptions naviOptions) {
            this.naviOptions = naviOptions;
            return this;
        }

        public KakaoNaviParams build() {
            return new KakaoNaviParams(this);
        }
    }
}
