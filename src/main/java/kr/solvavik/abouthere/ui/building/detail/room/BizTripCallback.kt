/*
 * Copies the landing model's params into a new map, sets biztrip from the flag, then opens the
 * payment page with that model.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.model.WebRandingModel

internal class BizTripCallback(
    private val model: WebRandingModel,
    private val activity: RoomDetailActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // A fresh map replaces model.params instead of editing the existing map in place.
        val params = HashMap<String, String>()
        params.putAll(model.params)

        params["biztrip"] = value.toYesOrNo()
        model.params = params

        activity.openPaymentPage(model)
    }
}
