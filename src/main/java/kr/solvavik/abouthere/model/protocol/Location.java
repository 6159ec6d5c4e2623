/*
 * Keeps a latitude and longitude pair that callers can only read, since it has no setters.
 */
package kr.solvavik.abouthere.model.protocol;

import java.io.Serializable;

/**
 * A place's position.
 */
public class Location implements Serializable {
    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
