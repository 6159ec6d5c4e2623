/*
 * Takes the business-trip choice, stores it in randingModel's params under "biztrip" as a yes/no
 * value, and opens the payment page with that model if the fragment still has an activity.
 */
package kr.solvavik.abouthere.ui.map.rent

import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation

internal class ReservationBizTripCallback(
    private val randingModel: WebRandingModel,
    private val fragment: RentMapFragment
    ):(Boolean)->Unit {
        override fun invoke(isBizTrip: Boolean) {

        // Params are copied into a new map, so an existing biztrip entry is overwritten before the
        // map is assigned back.
        val option = HashMap<String, String>()
        option.putAll(randingModel.params)
        option["biztrip"] = isBizTrip.toYesOrNo()
        randingModel.params = option

        fragment.activity?.let { activity ->
            GCWebNavigation.startPaymentPage(
                activity, randingModel
            )
        }
    }
}
