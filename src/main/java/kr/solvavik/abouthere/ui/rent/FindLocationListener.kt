/*
 * Relays location lookup events to the rent home view model, turning progress on while loading and
 * off on completion or failure before loading rent home data.
 */
package kr.solvavik.abouthere.ui.rent

import android.app.Activity
import android.location.Location
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.lib.gclog.gcLogD

internal class FindLocationListener(
    private val model: RentHomeViewModel,
    private val activity: Activity,
    private val location: Location,
): ILocationListener{
    /**
     * Loads with the location passed here, not the constructor's.
     */
    override fun onComplete(address: String?, location: Location) {
        gcLogD("현재 위치 location: $location")
        model.setProgress(false)
        model.loadRentHome(activity, location)
    }

    override fun onLoadingFail(fail: Int) {
        model.setProgress(false)
        // Only a constructor location of exactly 0,0 with no quick rents loaded takes the
        // no-location path; otherwise that location is used.
        if ((location.latitude == 0.0 && location.longitude == 0.0) && (model.quickRents.value.isNullOrEmpty())) {
            model.showNotiPopup(false)
            // Code 2 selects one message; any other code selects the other.
            val msg = if (fail == 2) {
                ResourceContext.getString(R.string.nearby_empty_location_info)
            } else {
                ResourceContext.getString(R.string.location_empty_address)
            }

            model.mutableAddress.postValue(msg)
            model.loadRentHome(activity)
        } else {
            model.loadRentHome(activity, location)
        }
    }

    override fun onLocationLoading() {
        model.setProgress(true)
    }
}
