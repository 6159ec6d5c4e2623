/*
 * Callback for a last-location result that logs it with the milliseconds elapsed since startTime
 * and then routes it through the manager.
 */
package kr.solvavik.abouthere.base.manager.location

import android.location.Location
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD

internal class LastLocationCallback(
    private val startTime: Long,
    private val manager: GCLocationManager,
    private val listener: ILocationListener,
    private val isSaveMyLocation: Boolean,
    private val needToFlushLocation: Boolean,
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        gcLogD(
            "addOnSuccessListener",
            "location: $location",
            "time: ${GCTimeManager.getDeviceLocalTimeMillis() - startTime}ms"
        )
        // A null result takes the current-location request path with the same listener and both
        // flags; a non-null location goes straight to the listener with an empty address.
        if (location == null) {
            manager.requestCurrentLocation(listener, isSaveMyLocation, needToFlushLocation)
        } else {
            manager.notifyListener("", location, listener, isSaveMyLocation)
        }
    }
}
