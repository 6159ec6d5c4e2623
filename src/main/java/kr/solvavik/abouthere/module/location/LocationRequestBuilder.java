package kr.solvavik.abouthere.module.location;

import android.util.SparseArray;

/**
 * How a LocationTracker looks for a position: whether it may use Google Play services' fused
 * provider (or only that), whether it may send the user to the location settings when no provider
 * is on, how old a known position may be, and how long it waits for each kind of provider.
 */
public class LocationRequestBuilder {

    /** Kinds of provider for {@link #setWaitPeriod(int, long)}. */
    public static final int PROVIDER_GOOGLE_PLAY_SERVICES = 1;
    public static final int PROVIDER_GPS = 2;
    public static final int PROVIDER_NETWORK = 3;

    private static final long DEFAULT_WAIT = 20 * 1000L;

    boolean googlePlayServices;
    boolean settingsApi;
    boolean onlyGooglePlayServices;
    long timeInterval = 5 * 60 * 1000L;
    private final SparseArray<Long> waitPeriods = new SparseArray<>();

    public LocationRequestBuilder askForGooglePlayServices(boolean ask) {
        googlePlayServices = ask;
        return this;
    }

    public LocationRequestBuilder askForSettingsApi(boolean ask) {
        settingsApi = ask;
        return this;
    }

    public LocationRequestBuilder useOnlyGPServices(boolean only) {
        onlyGooglePlayServices = only;
        return this;
    }

    /** A known position younger than this is answered at once; updates come at most this often. */
    public LocationRequestBuilder setTimeInterval(long millis) {
        timeInterval = millis;
        return this;
    }

    /** How long the tracker waits for a fix from one kind of provider (PROVIDER_*) before it fails. */
    public LocationRequestBuilder setWaitPeriod(int providerType, long millis) {
        waitPeriods.put(providerType, millis);
        return this;
    }

    long getWaitPeriod(int providerType) {
        return waitPeriods.get(providerType, DEFAULT_WAIT);
    }
}
