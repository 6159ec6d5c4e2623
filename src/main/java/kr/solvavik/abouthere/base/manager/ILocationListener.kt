/*
 * Reports a location lookup through three callbacks: loading started, failure with a status code,
 * or completion with a location and nullable address.
 */
package kr.solvavik.abouthere.base.manager

import android.location.Location

interface ILocationListener {
    fun onLoadingFail(status: Int)

    fun onLocationLoading()

    fun onComplete(address: String?, location: Location)
}

inline fun locationListener(block: LocationListenerImpl.() -> Unit): LocationListenerImpl {
    return LocationListenerImpl().apply(block)
}
