/*
 * Renders the coupon bottom sheet for a foreign place detail screen from a CouponUiState. The
 * public entry opens a modal bottom sheet: its button slot holds an all-download button, and its
 * content slot stacks a normal-voucher section above a duplicate-voucher section. Both sections
 * draw each voucher with VoucherCouponItem and report taps through the same onCouponDownload
 * callback, passing the voucher's index within its own list. Nothing here holds state. Download
 * flags in the UI state set the button text, whether the button is enabled, and each item's
 * isDownloaded value, so the caller updates that state after a download and the sheet recomposes.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.coupon.VoucherCouponItem
import kr.solvavik.abouthere.common.yds.components.bottomsheet.GcScrollContentButtonModalBottomSheet
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.SingleButtonDock
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponResponse.Voucher
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailContract

/**
 * Every parameter except state has a default, so callers can leave out data and callbacks. When
 * uiState is null nothing is composed, so the sheet appears only once coupon data exists.
 */
@Composable
fun ForeignCouponBottomSheetDialog(
    state: YDSBottomSheetState,
    uiState: ForeignPlaceDetailContract.UiState.CouponUiState? = null,
    onCouponDownload: ((index: Int, Voucher) -> Unit)? = null,
    onAllDownLoad: (() -> Unit)? = null,
    ) {
    // The let checks for null and supplies the non-null value to the button slot. The content slot
    // reads uiState directly, which Kotlin smart-casts to the same non-null value because it is a
    // parameter.
    uiState?.let {
        // Voucher and VoucherDup are ColumnScope extensions, so the content lambda must provide a
        // ColumnScope receiver. Their call order decides the layout: normal vouchers come first,
        // then duplicates.
        GcScrollContentButtonModalBottomSheet(
            state = state,
            button = {
                AllDownloadButton(it, onAllDownLoad)
            },
            content = {
                Voucher(uiState, onCouponDownload)
                VoucherDup(uiState, onCouponDownload)
            }
        )
    }


}

/**
 * Both the button text and its enabled state come from isAllDownload. While it is false, the label
 * offers download-all and a tap calls onAllDownLoad. Once it is true, the label switches to the
 * downloaded string and the button is disabled, so further taps are not delivered. A null callback
 * makes the tap do nothing.
 */
@Composable
private fun AllDownloadButton(
    uiState: ForeignPlaceDetailContract.UiState.CouponUiState,
    onAllDownLoad: (() -> Unit)? = null,
) {
    SingleButtonDock(
        modifier = Modifier.background(nl100)
    ) {
        BoxButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = if (uiState.isAllDownload) R.string.voucher_dup_all_downloaded else R.string.voucher_dup_all_download),
            size = ButtonSize.Box.XLarge,
            color = ButtonColor.Box.Primary,
            enabled = !uiState.isAllDownload,
            onClick = { onAllDownLoad?.invoke() }
        )
    }
}

@Composable
private fun AllDownloadButtonPreview() {
    GCTheme {
    }
}


/**
 * Draws the normal-voucher section. The large header is drawn even when isVoucherShow is false, so
 * the title stays visible while the list and its spacing are hidden.
 */
@Composable
private fun ColumnScope.Voucher(
    uiState: ForeignPlaceDetailContract.UiState.CouponUiState,
    onCouponDownload: ((index: Int, voucher: Voucher) -> Unit)? = null
) {
    SectionHeaderLarge(titleText = AnnotatedString(stringResource(id = R.string.voucher_dup_title)))
    if (uiState.isVoucherShow) {
        Spacer(modifier = Modifier.height(8.dp))

        // The index passed to the callback is the voucher's position in normalVoucherList. The
        // duplicate section counts its own indices from 0, so the same index can come from either
        // list; only the Voucher argument tells them apart.
        uiState.voucherList.normalVoucherList.forEachIndexed() { index, voucher ->
            Box(modifier = Modifier.padding(horizontal = 20.dp)) {
                VoucherCouponItem(
                    couponName = voucher.couponName,
                    discountHighlight = voucher.discountHighlight,
                    useCondition = voucher.useConditionText,
                    checkinPeriod = voucher.checkinPeriodText,
                    useCheckinWeeks = voucher.useCheckinWeeks,
                    unavailableCheckinPeriod = voucher.unavailableCheckinPeriod,
                    useTag = voucher.useTag,
                    useTagDay = voucher.useTagDay,
                    isDownloaded = voucher.isEnable(),
                    onClick = {
                        onCouponDownload?.invoke(index, voucher)
                    }
                )
            }
            // Adds a 10dp gap only between items. For a list of 3, indices 0 and 1 get a gap and
            // index 2 does not; a single-item list gets none.
            if (uiState.voucherList.normalVoucherList.size - 1 > index) {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        // The 8dp top and 20dp bottom spacers are added even when normalVoucherList is empty, so a
        // shown but empty section still takes that space below its header.
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
private fun VoucherBottomSheetPreview() {
    GCTheme {
    }
}

/**
 * Unlike the normal section, the whole duplicate section, header included, is left out when
 * isVoucherDupShow is false.
 */
@Composable
private fun ColumnScope.VoucherDup(
    uiState: ForeignPlaceDetailContract.UiState.CouponUiState,
    onCouponDownload: ((index: Int, voucher: Voucher) -> Unit)? = null
) {
    if (uiState.isVoucherDupShow) {
        SectionHeaderMedium(titleText = stringResource(id = R.string.voucher_dup_dup_title))
        Spacer(modifier = Modifier.height(8.dp))
        // Builds items exactly as the normal section does and uses the same callback; only the
        // source list differs. A change to the item arguments must therefore be made in both
        // places.
        uiState.voucherList.dupVoucherList.forEachIndexed() { index, voucher ->
            Box(modifier = Modifier.padding(horizontal = 20.dp)) {
                VoucherCouponItem(
                    couponName = voucher.couponName,
                    discountHighlight = voucher.discountHighlight,
                    useCondition = voucher.useConditionText,
                    checkinPeriod = voucher.checkinPeriodText,
                    useCheckinWeeks = voucher.useCheckinWeeks,
                    unavailableCheckinPeriod = voucher.unavailableCheckinPeriod,
                    useTag = voucher.useTag,
                    useTagDay = voucher.useTagDay,
                    isDownloaded = voucher.isEnable(),
                    onClick = {
                        onCouponDownload?.invoke(index, voucher)
                    }
                )
            }

            // Applies the same between-items rule as the normal list, checked against the size of
            // dupVoucherList.
            if (uiState.voucherList.dupVoucherList.size - 1 > index) {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
private fun VoucherDupPreview() {
    GCTheme {
    }
}

@Composable
private fun VoucherPreview() {
    GCTheme {
    }
}

/**
 * Sample state for previews. It has three normal vouchers, one of which omits
 * unavailableCheckinPeriod and useTag and so falls back to the Voucher defaults, plus one
 * duplicate voucher already downloaded.
 */
private fun createSampleCouponUiState(): ForeignPlaceDetailContract.UiState.CouponUiState {
    // The third voucher leaves out useTagDay as well, so it also takes that field's default.
    val normalVoucherList = persistentListOf(
        Voucher(
            couponName = "지금 예약하면",
            discountHighlight = "1,000,000원",
            useConditionText = "사용 기간: 23.03.06 ~ 23.03.08",
            checkinPeriodText = "(일,월,화,수,목 체크인 시 사용 가능)",
            useCheckinWeeks = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
            unavailableCheckinPeriod = "2일 내 결제 시",
            useTagDay = 2,
            checkinPeriod = "체크인 기간: 23.12.6 (월) ~ 24.1.18 (수)"
        ),
        Voucher(
            couponName = "지금 예약하면",
            discountHighlight = "5%",
            useConditionText = "사용 기간: 23.03.06 ~ 23.03.08",
            checkinPeriodText = "(일,월,화,수,목 체크인 시 사용 가능)",
            useCheckinWeeks = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
            unavailableCheckinPeriod = "오늘까지 결제 시",
            useTagDay = 0,
            checkinPeriod = "체크인 기간 : 23.03.06 - 23.03.08"
        ),
        Voucher(
            couponName = "지금 예약하면",
            discountHighlight = "5%",
            useConditionText = "사용 기간: 23.03.06 ~ 23.03.08",
            checkinPeriodText = "(일,월,화,수,목 체크인 시 사용 가능)",
            useCheckinWeeks = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
            checkinPeriod = "체크인 기간 : 23.03.06 - 23.03.08"
        )
    )
    val dupVoucherList = persistentListOf(
        Voucher(
            couponName = "지금 예약하면",
            discountHighlight = "5%",
            useConditionText = "사용 기간: 23.03.06 ~ 23.03.08",
            checkinPeriodText = "(일,월,화,수,목 체크인 시 사용 가능)",
            useCheckinWeeks = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
            unavailableCheckinPeriod = "2일 내 결제 시",
            useTagDay = 2,
            checkinPeriod = "체크인 기간: 23.12.6 (월) ~ 24.1.18 (수)",
            isDownload = true
        )
    )
    // The three booleans are passed by position, so their meaning follows the order of
    // CouponUiState's constructor parameters. Reordering those parameters would change this sample
    // without a compile error.
    return ForeignPlaceDetailContract.UiState.CouponUiState(
        false,
        true,
        true,
        ForeignPlaceDetailContract.UiState.CouponUiState.VoucherList(
            normalVoucherList,
            dupVoucherList,
        )
    )
}
