/*
 * Success callback that builds an address string from a Naver reverse geocode response with
 * gettAdmCodeArea23 and the fullAddress flag, then passes it with the original location to the
 * listener.
 */
package kr.solvavik.abouthere.base.manager.location

import android.location.Location
import kr.solvavik.abouthere.base.manager.ILocationAddrListener
import kr.solvavik.abouthere.base.model.external.response.NaverReverseGeocodeResponse

private class FindAddressDevModeSuccess(
    private val fullAddress: Boolean,
    private val listener: ILocationAddrListener,
    private val location: Location
) : (NaverReverseGeocodeResponse) -> Unit {
    override fun invoke(response: NaverReverseGeocodeResponse) {
        val addrValue = response.gettAdmCodeArea23(fullAddress)
        listener.onSuccess(addrValue, location)
    }
}
