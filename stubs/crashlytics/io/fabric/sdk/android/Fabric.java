// Stand-in for Fabric (crash reporting, not served by any registry): the application starts its kits through it;
// with no reporting service, Crashlytics sends its reports to the device log, so there is nothing to start.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
