package kr.solvavik.abouthere.module.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

/**
 * Finds the device's position once for a screen: a known position young enough is answered at
 * once, else the first fix that comes within the wait period (LocationRequestBuilder). It asks
 * Google Play services' fused provider when the request allows it and the services are there, the
 * GPS and network providers otherwise. The answer goes to the callback given in notify(), and to
 * the screen itself when the screen is a LocationCallback (BaseActivity2 keeps the last position
 * for all its screens).
 */
public class LocationTracker {

    /** Why no position came (LocationCallback.onLocationFailed). */
    public static final int FAIL_PERMISSION_DENIED = 1;
    public static final int FAIL_PROVIDER_DISABLED = 2;
    public static final int FAIL_TIMEOUT = 3;

    /** The location settings screen, opened when no provider is on and the request allows it. */
    public static final int REQUEST_LOCATION_SETTINGS = 4301;

    private final LocationRequestBuilder request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private LocationCallback callback;
    private LocationManager manager;
    private boolean askedSettings;
    private boolean waiting;

    private final Runnable timeout = () -> fail(FAIL_TIMEOUT);

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (callback != null) callback.onProviderEnabled(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (callback != null) callback.onProviderDisabled(provider);
        }
    };

    public LocationTracker(LocationRequestBuilder request) {
        this.request = request;
    }

    public LocationTracker on(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LocationTracker notify(LocationCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Looks for a position once; a search still running is dropped first. */
    public void get() {
        cancel();
        if (!LocationPermissions.hasPermissions(activity, LocationConstants.LOCATION_PERMISSIONS)) {
            fail(FAIL_PERMISSION_DENIED);
        } else if ((request.googlePlayServices || request.onlyGooglePlayServices) && hasPlayServices()) {
            getFromPlayServices();
        } else if (request.onlyGooglePlayServices) {
            fail(FAIL_PROVIDER_DISABLED);
        } else {
            getFromProviders();
        }
    }

    /** Stops waiting for a fix; nothing is reported afterwards until get() runs again. */
    public void cancel() {
        waiting = false;
        handler.removeCallbacks(timeout);
        if (manager != null) manager.removeUpdates(listener);
    }

    /** Back from the location settings screen: looks again (and fails if still no provider is on). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOCATION_SETTINGS) get();
    }

    private boolean hasPlayServices() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    @SuppressLint("MissingPermission")
    private void getFromPlayServices() {
        waiting = true;
        handler.postDelayed(timeout, request.getWaitPeriod(LocationRequestBuilder.PROVIDER_GOOGLE_PLAY_SERVICES));
        LocationServices.getFusedLocationProviderClient(activity)
                .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnCompleteListener(task -> {
                    if (!waiting) return;
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    if (location != null) {
                        deliver(location);
                    } else if (request.onlyGooglePlayServices) {
                        fail(FAIL_TIMEOUT);
                    } else {
                        cancel();
                        getFromProviders();
                    }
                });
    }

    @SuppressLint("MissingPermission")
    private void getFromProviders() {
        manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            if (request.settingsApi && !askedSettings) {
                askedSettings = true;
                activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
            } else {
                fail(FAIL_PROVIDER_DISABLED);
            }
            return;
        }
        Location known = newer(gps ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null,
                network ? manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null);
        if (known != null && System.currentTimeMillis() - known.getTime() <= request.timeInterval) {
            deliver(known);
            return;
        }
        waiting = true;
        if (gps) manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.timeInterval, 0, listener, Looper.getMainLooper());
        if (network) manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, request.timeInterval, 0, listener, Looper.getMainLooper());
        handler.postDelayed(timeout, request.getWaitPeriod(gps ? LocationRequestBuilder.PROVIDER_GPS : LocationRequestBuilder.PROVIDER_NETWORK));
    }

    private static Location newer(Location a, Location b) {
        if (a == null) return b;
        if (b == null) return a;
        return a.getTime() >= b.getTime() ? a : b;
    }

    private void deliver(Location location) {
        cancel();
        if (activity instanceof LocationCallback && activity != callback) {
            ((LocationCallback) activity).onLocationChanged(location);
        }
        if (callback != null) callback.onLocationChanged(location);
    }

    private void fail(int type) {
        cancel();
        if (callback != null) callback.onLocationFailed(type);
    }
}
