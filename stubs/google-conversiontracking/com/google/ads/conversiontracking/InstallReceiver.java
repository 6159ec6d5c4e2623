// Stand-in for Google's AdWords conversion-tracking install receiver (an ad service no registry serves):
// the app forwards the Play install referrer to it; here there is no ad service, so nothing is sent.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
