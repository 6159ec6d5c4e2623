/*
 * Updates the voucher button text in the detail screen's item list. It finds the first
 * VoucherCouponAndRoom item in the view model's current state and rebuilds it with the response's
 * title and highlight, turning null into empty. The item's room and empty-room text are kept, and
 * the rebuilt item is sent as an UpdateCouponAndRoom event.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponButtonTitleResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.model.ui.VoucherCouponUiData
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailContract.UiEvent

internal class VoucherCouponTitleSuccess(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (ForeignVoucherCouponButtonTitleResponse) -> Unit {

    override suspend fun invoke(buttonTitle: ForeignVoucherCouponButtonTitleResponse) {
        val uiData = viewModel.state.value.foreignPlaceDetailComposeUiData
        // If no such item exists, indexOfFirst returns -1 and getOrNull(-1) yields null. The chain
        // then stops and no event is sent.
        val setIndex = viewModel.state.value.foreignPlaceDetailComposeUiData.indexOfFirst {
            it is ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom
        }
        (uiData.getOrNull(setIndex) as? ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom)?.let { item ->
            ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom(
                voucher = VoucherCouponUiData(
                    title = buttonTitle.title.orEmpty(),
                    highlightText = buttonTitle.highlight.orEmpty()
                ),
                room = item.room,
                emptyRoomText = item.emptyRoomText
            )
        }?.let { item ->
            viewModel.sendEvent(UiEvent.UpdateCouponAndRoom(item))
        }
    }
}
