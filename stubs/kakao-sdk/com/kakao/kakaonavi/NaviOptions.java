// Stand-in for the Kakao SDK 1.x KakaoNavi options (com.kakao.kakaonavi.NaviOptions), which no registry serves.
package com.kakao.kakaonavi;

import com.kakao.kakaonavi.options.CoordType;

public class NaviOptions {

    private final CoordType coordType;

    private NaviOptions(Builder builder) {
        this.coordType = builder.coordType;
    }

    public CoordType getCoordType() {
        return coordType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private CoordType coordType;

        public Builder setCoordType(CoordType coordType) {
            this.coordType = coordType;
            return this;
        }

        public NaviOptions build() {
            return new NaviOptions(this);
        }
    }
}
