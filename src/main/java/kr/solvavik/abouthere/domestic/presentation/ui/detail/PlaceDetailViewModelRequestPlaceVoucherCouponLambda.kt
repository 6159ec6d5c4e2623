/*
 * Maps a loaded voucher and coupon title payload into its presentation model and sends it to the
 * view model as an UpdateVoucherCoupon UI event for the detail screen to render.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.domain.model.CouponsAffiliatesVouchersTitleInfoDto
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.VoucherCouponsMapper

internal class PlaceDetailViewModelRequestPlaceVoucherCouponLambda(
    private val viewModel: PlaceDetailViewModel
) : suspend (CouponsAffiliatesVouchersTitleInfoDto) -> Unit {
    override suspend fun invoke(dto: CouponsAffiliatesVouchersTitleInfoDto) {
        viewModel.sendEvent(PlaceDetailContract.UiEvent.UpdateVoucherCoupon(
            VoucherCouponsMapper.toPresentation(dto)
        ))
    }
}
