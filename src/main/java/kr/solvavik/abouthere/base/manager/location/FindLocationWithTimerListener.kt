/*
 * Bridges LocationListenerImpl callbacks into a producer channel. A completed lookup sends its
 * location and a loading failure sends null, so collectors see a failure as a null value.
 */
package kr.solvavik.abouthere.base.manager.location

import android.location.Location
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.manager.LocationListenerImpl

internal class FindLocationWithTimerListener(
    private val scope: ProducerScope<Location?>
) {
    operator fun invoke(locationListener: LocationListenerImpl) {
        locationListener.complete = { key, location ->
            scope.launch { scope.send(location) }
        }
        locationListener.loadingFail = { result ->
            scope.launch { scope.send(null) }
        }
    }
}
