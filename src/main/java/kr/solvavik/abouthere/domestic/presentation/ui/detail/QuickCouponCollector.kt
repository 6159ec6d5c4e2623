/*
 * Maps fetched quick coupons to their presentation form with QuickCouponsMapper and sends the
 * result to the view model as an UpdateQuickCoupon event.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.domain.model.QuickCouponsDto
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.QuickCouponsMapper

internal class QuickCouponCollector(
    private val viewModel: PlaceDetailViewModel,
) {
    suspend operator fun invoke(quickCouponsDto: QuickCouponsDto) {
        viewModel.sendEvent(
            PlaceDetailContract.UiEvent.UpdateQuickCoupon(
                quickCoupon = QuickCouponsMapper.toPresentation(quickCouponsDto)
            )
        )
    }
}
