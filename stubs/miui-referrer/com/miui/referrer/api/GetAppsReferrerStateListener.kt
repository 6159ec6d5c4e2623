// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer): its connection callback.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
