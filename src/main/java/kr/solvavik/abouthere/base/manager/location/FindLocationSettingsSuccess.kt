/*
 * Handles a successful location-settings check. It logs how long the check took since startTime,
 * tells the listener that loading has begun, then asks GCLocationManager for the current location
 * with both flags passed through unchanged.
 */
package kr.solvavik.abouthere.base.manager.location

import com.google.android.gms.location.LocationSettingsResponse
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD

internal class FindLocationSettingsSuccess(
    private val startTime: Long,
    private val listener: ILocationListener,
    private val manager: GCLocationManager,
    private val isSaveMyLocation: Boolean,
    private val needToFlushLocation: Boolean
) {
    operator fun invoke(response: LocationSettingsResponse) {
        val endTime = GCTimeManager.getDeviceLocalTimeMillis()
        // For example, a startTime of 1000 and an endTime of 1350 log "time: 350ms".
        val timeMs = endTime - startTime
        gcLogD(
            "checkLocationSettings addOnSuccessListener",
            "time: ${timeMs}ms"
        )

        listener.onLocationLoading()

        manager.requestCurrentLocation(
            listener = listener,
            isSaveMyLocation = isSaveMyLocation,
            needToFlushLocation = needToFlushLocation
        )
    }
}
