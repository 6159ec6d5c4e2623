// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer), a store service no registry
// serves: AppsFlyer's SDK uses it when the class is there. No GetApps store runs here, so a connection is never made.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor(private val context: Context) {

    fun isReady(): Boolean = false

    fun startConnection(listener: GetAppsReferrerStateListener) = listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)

    fun endConnection() = Unit

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("GetApps service is not connected")

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient(context)
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context) = Builder(context)
    }
}
