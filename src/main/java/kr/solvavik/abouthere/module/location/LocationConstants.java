package kr.solvavik.abouthere.module.location;

import android.Manifest;

/** The permissions a position needs: the screens ask for them before a LocationTracker runs. */
public final class LocationConstants {

    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private LocationConstants() {
    }
}
