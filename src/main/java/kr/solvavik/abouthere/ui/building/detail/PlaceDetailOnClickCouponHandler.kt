/*
 * Opens the coupon screen for the loaded place when a view is clicked.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponActivity

internal class PlaceDetailOnClickCouponHandler(
    private val viewModel: PlaceDetailViewModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.placeDetailResponse?.run {
            // The place id passes through as null when the item or its meta is missing.
            PlaceCouponActivity.startActivity(view.context, item?.meta?.id)
        }
    }
}
