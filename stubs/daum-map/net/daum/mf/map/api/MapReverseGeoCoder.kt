// Stand-in for the Daum map SDK's MapReverseGeoCoder (net.daum.mf.map.api), a map service no registry serves.
// The address is looked up with Android's own Geocoder; where the device has none, the lookup fails.
package net.daum.mf.map.api

import android.app.Activity
import android.location.Geocoder
import java.util.Locale

class MapReverseGeoCoder(
    private val appKey: String,
    private val mapPoint: MapPoint,
    private val listener: ReverseGeoCodingResultListener,
    private val activity: Activity
) {
    interface ReverseGeoCodingResultListener {
        fun onReverseGeoCoderFoundAddress(geoCoder: MapReverseGeoCoder?, addr: String?)
        fun onReverseGeoCoderFailedToFindAddress(geoCoder: MapReverseGeoCoder?)
    }

    @Volatile
    private var cancelled = false

    /** A cancelled lookup reports nothing. */
    fun cancelFindingAddress() {
        cancelled = true
    }

    /** Looks the address up off the main thread and reports on the activity's main thread. */
    fun startFindingAddress() {
        cancelled = false
        Thread {
            val address = try {
                if (Geocoder.isPresent()) {
                    @Suppress("DEPRECATION")
                    Geocoder(activity, Locale.KOREA).getFromLocation(mapPoint.latitude, mapPoint.longitude, 1)
                        ?.firstOrNull()?.getAddressLine(0)
                } else null
            } catch (e: Exception) {
                null
            }
            activity.runOnUiThread {
                if (cancelled) return@runOnUiThread
                if (address.isNullOrBlank()) listener.onReverseGeoCoderFailedToFindAddress(this)
                else listener.onReverseGeoCoderFoundAddress(this, address)
            }
        }.start()
    }
}
