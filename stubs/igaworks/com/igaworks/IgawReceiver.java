// Stand-in for the IGAWorks SDK's install-referrer receiver (an ad/attribution service no registry serves):
// the app forwards the Play install referrer to it; here there is no attribution service, so nothing is sent.
package com.igaworks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IgawReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
