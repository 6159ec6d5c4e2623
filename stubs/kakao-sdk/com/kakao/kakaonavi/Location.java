// Stand-in for the Kakao SDK 1.x KakaoNavi destination (com.kakao.kakaonavi.Location), which no registry serves.
package com.kakao.kakaonavi;

/** A named place; x is the longitude and y the latitude, in the NaviOptions' coordinate system. */
public class Location {

    private final String name;
    private final double x;
    private final double y;

    private Location(Builder builder) {
        this.name = builder.name;
        this.x = builder.x;
        this.y = builder.y;
    }

    public String getName() {
        return name;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public static Builder newBuilder(String name, double x, double y) {
        return new Builder(name, x, y);
    }

    public static class Builder {
        private final String name;
        private final double x;
        private final double y;

        Builder(String name, double x, double y) {
            this.name = name;
            this.x = x;
            this.y = y;
        }

        public Location build() {
            return new Location(this);
        }
    }
}
