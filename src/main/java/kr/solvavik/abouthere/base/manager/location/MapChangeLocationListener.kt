/*
 * Listener that calls onLocationChanged only when a completed location's isKorea result differs
 * from wasKorea; loading and failure events do nothing.
 */
package kr.solvavik.abouthere.base.manager.location

import android.location.Location
import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.lib.gclog.gcLogD

class MapChangeLocationListener(
    private val wasKorea: Boolean,
    private val onLocationChanged: () -> Unit
) : ILocationListener {
    override fun onLoadingFail(status: Int) {

    }

    override fun onComplete(address: String?, location: Location) {
        gcLogD("location.isKorea() = " + location.isKorea() + " location = " + location)
        // Example: with wasKorea true, a location whose isKorea() is false triggers the callback,
        // while another true location does not.
        if (location.isKorea() != wasKorea) {
            onLocationChanged()
        }
    }

    override fun onLocationLoading() {

    }
}
