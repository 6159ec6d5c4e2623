/*
 * Wires a LocationListenerImpl to a producer scope so that its completion and failure callbacks
 * feed that channel.
 */
package kr.solvavik.abouthere.base.manager.location

import android.location.Location
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.manager.LocationListenerImpl

internal class LastLocationListenerInitializer(
    private val producerScope: ProducerScope<Location?>
) : (LocationListenerImpl) -> Unit {
    override fun invoke(locationListener: LocationListenerImpl) {
        locationListener.apply {
            // Each callback launches a coroutine because send can suspend while the callbacks are
            // plain functions; failure sends null rather than closing the channel.
            complete = { _, location ->
                producerScope.launch {
                    producerScope.send(location)
                }
            }
            loadingFail = {
                producerScope.launch {
                    producerScope.send(null)
                }
            }
        }
    }
}
