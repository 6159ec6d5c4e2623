package kr.solvavik.abouthere.base.manager

import android.location.Location

interface ILocationListener {
    fun onLoadingFail(status: Int)

    fun onLocationLoading()

    fun onComplete(address: String?, location: Location)
}

/**
 * Builds the listener by running the DSL block on a fresh instance, so only the callbacks set
 * inside the block are registered.
 */
inline fun locationListener(block: LocationListenerImpl.() -> Unit): LocationListenerImpl {
    return LocationListenerImpl().apply(block)
}

class LocationListenerImpl : ILocationListener {

    private var loadingFail: ((Int) -> Unit)? = null
    fun onLoadingFail(block: (status: Int) -> Unit) {
        loadingFail = block
    }
    private var locationLoading: (() -> Unit)? = null
    fun onLocationLoading(block: () -> Unit) {
        locationLoading = block
    }
    /**
     * Setting a handler again replaces the earlier one; each event keeps at most one handler.
     */
    private var complete: ((address: String?, location: Location) -> Unit)? = null
    fun onComplete(block: (address: String?, location: Location) -> Unit) {
        complete = block
    }

    /**
     * Callbacks that were never set are skipped by the null-safe invoke, so any event can be left
     * unhandled without crashing.
     */
    override fun onLoadingFail(status: Int) {
        loadingFail?.invoke(status)
    }

    override fun onLocationLoading() {
        locationLoading?.invoke()
    }

    /**
     * The address may be null even on success, so the location is the only value sure to be
     * present.
     */
    override fun onComplete(address: String?, location: Location) {
        complete?.invoke(address, location)
    }
}
