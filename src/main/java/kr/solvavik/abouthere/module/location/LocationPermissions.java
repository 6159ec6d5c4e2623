package kr.solvavik.abouthere.module.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/** Whether the app holds permissions (the location ones, LocationConstants.LOCATION_PERMISSIONS). */
public final class LocationPermissions {

    private LocationPermissions() {
    }

    /** True only when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
