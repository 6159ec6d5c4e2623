package kr.solvavik.abouthere.module.location;

import android.location.Location;

/**
 * What a LocationTracker reports: a position, or why none came (LocationTracker.FAIL_*). The
 * provider calls are told only to those that care.
 */
public interface LocationCallback {

    void onLocationChanged(Location location);

    void onLocationFailed(int type);

    default void onProviderEnabled(String provider) {
    }

    default void onProviderDisabled(String provider) {
    }
}
