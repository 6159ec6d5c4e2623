/*
 * Installs permission callbacks on a PermissionResultState. Granting moves on to a GPS settings
 * check through GCLocationManager with the supplied LocationSettingsRequest.Builder, and denial
 * reports failure code 2 to the listener.
 */
package kr.solvavik.abouthere.base.manager.location

import android.content.Context
import com.google.android.gms.location.LocationSettingsRequest
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.permission.PermissionResultState

internal class FindLocationPermissionLaunch(
    private val manager: GCLocationManager,
    private val context: Context,
    private val builder: LocationSettingsRequest.Builder,
    private val listener: ILocationListener
) {
    operator fun invoke(permissionLaunchIn: PermissionResultState) {
        // Nothing runs here until the state fires one of these callbacks.
        permissionLaunchIn.onGranted = {
            manager.checkGpsSettings(
                context = context,
                locationBuilder = builder,
                listener = listener
            )
        }
        permissionLaunchIn.onDenied = { kind, list ->
            // failure code reported when the location permission is denied
            listener.onLoadingFail(2)
        }
    }
}
