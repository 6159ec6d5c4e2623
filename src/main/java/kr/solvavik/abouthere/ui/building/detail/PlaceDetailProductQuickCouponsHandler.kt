/*
 * Applies a quick-coupon response to the quick-coupon entry already in the view model's detail
 * module list. It updates that entry in place and then runs the optional follow-up callback.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.model.external.response.QuickCouponsResponse
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData

internal class PlaceDetailProductQuickCouponsHandler(
    private val viewModel: PlaceDetailViewModel,
    private val onAfterSuccess: (() -> Unit)?,
) : (QuickCouponsResponse) -> Unit {
    override fun invoke(result: QuickCouponsResponse) {
            Logger.d("robin QuickCouponsResponse $result")

            val list = viewModel.placeDetailModule.value
            var quickCoupon: PlaceDetailUiData.QuickCoupon? = null

            if(list != null) {
                // When no entry is a quick coupon, indexOfFirst gives -1, getOrNull(-1) gives
                // null, and no update happens. Only the first match is changed.
                val index = list.indexOfFirst { it is PlaceDetailUiData.QuickCoupon }
                quickCoupon = list.getOrNull(index) as? PlaceDetailUiData.QuickCoupon
            }

            // Title and bold are set on the existing object, so the list itself is not reassigned.
            // When the response has an error, the old values stay.
            quickCoupon?.run {
                if(result.error == null) {
                    title = result.title
                    bold = result.bold
                } else {
                    Logger.e("PDP QuickCoupon Error ${result.error}: ${result.message}")
                }
            }

            // This runs whether the coupon was updated, the response held an error or no coupon
            // entry was found.
            onAfterSuccess?.invoke()
    }
}
