/*
 * Renders the voucher coupon and lowest-price room block of a foreign place detail list item. Its
 * data comes from the VoucherCouponAndRoom variant, and its click handlers come from the shared
 * OnClick state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignBuildingCouponAndRoom

@Composable
internal fun LazyItemScope.ForeignCouponAndRoomContent(
    uiData: ForeignPlaceDetailComposeUiData,
    onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>,
    bottomSheetDialogState: YDSBottomSheetState,
) {
    // uiData must be the VoucherCouponAndRoom variant, or each cast throws ClassCastException. The
    // voucher handler is looked up only when clicked, and it gets a callback that opens the bottom
    // sheet. onClickRoom is read during composition.
    ForeignBuildingCouponAndRoom(
        modifier = Modifier.padding(
            start = 20.dp,
            end = 20.dp,
            top = 0.dp,
            bottom = 12.dp
        ),
        voucherCouponUiData = (uiData as ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom).voucher,
        lowestPriceRoomUiData = (uiData as ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom).room,
        emptyRoomText = (uiData as ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom).emptyRoomText,
        onClickVoucher = {
            onItemClick.value.voucherCoupon?.invoke {
                bottomSheetDialogState.show()
            }
        },
        onClickRoom = onItemClick.value.lowestPriceRoom
    )
}
