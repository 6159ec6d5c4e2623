/*
 * Turns ILocationListener callbacks into optional lambdas registered through the three setter
 * functions. Each interface callback forwards its arguments to the matching lambda, and completion
 * and failure are logged first.
 */
package kr.solvavik.abouthere.base.manager

import android.location.Location
import kr.solvavik.lib.gclog.gcLogD

class LocationListenerImpl : ILocationListener {

    /**
     * 위치값 설정 완료
     */
    override fun onComplete(address: String?, location: Location) {
        gcLogD { "address:$address, location:$location" }

        // Does nothing if no completion handler has been registered.
        complete?.invoke(address, location)
    }

    /**
     * 위치값 업데이트 중
     */
    override fun onLocationLoading() {
        locationLoading?.invoke()
    }

    /**
     * 위치값 최종 실패
     */
    override fun onLoadingFail(status: Int) {
        gcLogD { "status:$status" }

        loadingFail?.invoke(status)
    }

    /**
     * Each setter below replaces the earlier lambda, so there is only one handler per event.
     */
    var complete: ((address: String?, location: Location) -> Unit)? = null
    var locationLoading: (() -> Unit)? = null
    var loadingFail: ((status: Int) -> Unit)? = null

    fun onLoadingFail(block: (status: Int) -> Unit) {
        loadingFail = block
    }
    fun onLocationLoading(block: () -> Unit) {
        locationLoading = block
    }
    fun onComplete(block: (address: String?, location: Location) -> Unit) {
        complete = block
    }
}
