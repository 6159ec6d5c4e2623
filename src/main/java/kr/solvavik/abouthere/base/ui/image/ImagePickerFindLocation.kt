/*
 * Looks up the device location with a loading indicator shown, stores it on the view model when
 * found, then runs the next step. The listener callback is bridged into a coroutine so the caller
 * simply suspends until a result, a failure or the timeout.
 */
package kr.solvavik.abouthere.base.ui.image

import android.location.Location

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.lib.gclog.gcLogD

/**
 * findLocationThen 함수를 제공합니다.
 */

internal suspend fun ImagePickerActivity.findLocationThen(
    kind: PermissionKind,
    next: () -> Unit,
) {
    setLoading(true)
    // If no callback arrives within 20000 ms (20 seconds), the block is cancelled and location
    // becomes null.
    val location = withTimeoutOrNull(20000L) {
        suspendCancellableCoroutine { continuation ->
            locationManager.findLocation(
                this@findLocationThen,
                object : ILocationListener {
                    override fun onLocationLoading() {}

                    override fun onComplete(address: String?, location: Location) {
                        gcLogD("location: $location")
                        continuation.resume(location, onCancellation = {})
                    }

                    override fun onLoadingFail(status: Int) {
                        // A failure resumes with null, so it is handled the same way as a timeout.
                        continuation.resume(null, onCancellation = {})
                    }
                },
            )
        }
    }
    // On failure or timeout, any earlier currentLocation is kept rather than cleared.
    if (location != null) {
        viewModel.currentLocation = location
    }
    // next runs whether or not a location was found, and loading is hidden only after it returns.
    next()
    setLoading(false)
}
