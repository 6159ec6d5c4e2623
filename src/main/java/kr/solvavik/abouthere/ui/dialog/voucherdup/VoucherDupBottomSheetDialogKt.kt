/*
 * Renders a voucher bottom sheet with two coupon lists, the regular vouchers and the duplicate
 * vouchers, and a docked button that downloads them all. VoucherScreen turns its OnClick lambda
 * into a handler object through VoucherDupContract.onClick and passes that one object to the
 * Voucher section, the VoucherDup section and AllDownloadButton. Each section reads only UiState:
 * its show flag decides whether it draws, and its list decides which coupons appear. A coupon
 * click reports the coupon's index and the voucher, and the button reports a single all-download
 * event. The previews feed in fixed sample data from sampleUiState and pass no handlers, so their
 * clicks do nothing.
 */
package kr.solvavik.abouthere.ui.dialog.voucherdup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.coupon.VoucherCouponItem
import kr.solvavik.abouthere.common.ui_compose.custom.dialog.GcScrollBottomSheet
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.SingleButtonDock
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupContract.UiState

@Composable
fun VoucherScreen(
    uiState: VoucherDupContract.UiState,
    onClick: VoucherDupContract.OnClick.() -> Unit = {},
){
    // The handler is built when VoucherScreen first enters composition and then reused on every
    // recomposition, since remember has no keys. All three sections therefore share this one
    // object.
    val onItemClick by remember { mutableStateOf(VoucherDupContract.onClick(onClick)) }


    // Voucher and VoucherDup are ColumnScope extensions, so the content slot must supply a column
    // scope. Within it they stack in this order, with the regular list above the duplicates.
    GcScrollBottomSheet(
        content = {
            Voucher(
                uiState = uiState,
                onItemClick = onItemClick
            )

            VoucherDup(
                uiState = uiState,
                onItemClick = onItemClick
            )
        }, button = {
            AllDownloadButton(
                uiState = uiState,
                onItemClick = onItemClick

            )
        },
    )

}

/**
 * The button has two states. When isAllDownload is false it shows the download label and is
 * enabled. When it is true it shows the downloaded label and is disabled, so it cannot fire again.
 */
@Composable
internal fun AllDownloadButton(
    uiState: UiState,
    onItemClick: VoucherDupContract.OnClick? = null,
){
    SingleButtonDock(
        modifier = Modifier.background(nl100)
    ) {
        BoxButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = if (uiState.isAllDownload) R.string.voucher_dup_all_downloaded else R.string.voucher_dup_all_download
            ),
            size = ButtonSize.Box.XLarge,
            enabled = !uiState.isAllDownload,
            onClick = {
                onItemClick?.onAllDownLoad?.invoke()
            },
            color = ButtonColor.Box.Primary
        )
    }
}

/**
 * With isAllDownload set to true, this preview shows the disabled, already-downloaded button.
 */
@Composable
@Preview(showBackground = true)
fun AllDownloadButtonPreview() {

    GCTheme {
        AllDownloadButton(
            uiState = UiState(
                isVoucherShow = true,
                isAllDownload = true,
                isVoucherDupShow = true,
                voucherList = UiState.VoucherList(
                    normalVoucherList = sampleUiState().voucherList.normalVoucherList,
                    dupVoucherList = sampleUiState().voucherList.dupVoucherList
                )
            )

        )
    }

}


/**
 * No onClick is passed, so the default empty lambda is wrapped and every click in this preview
 * does nothing.
 */
@Composable
@Preview(showBackground = true)
fun VoucherBottomSheetPreview() {

    GCTheme {
        VoucherScreen(
            uiState = VoucherDupContract.UiState(
                isVoucherShow = true,
                isAllDownload = false,
                isVoucherDupShow = true,
                voucherList = UiState.VoucherList(
                    normalVoucherList = sampleUiState().voucherList.normalVoucherList,
                    dupVoucherList = sampleUiState().voucherList.dupVoucherList
                )
            )
        )
    }

}




/**
 * The large header is drawn whatever the flags are, and only the coupon list depends on
 * isVoucherShow.
 */
@Composable
internal fun ColumnScope.Voucher(
    uiState: UiState,
    onItemClick: VoucherDupContract.OnClick? = null,
){
    SectionHeaderLarge(
        titleText = AnnotatedString(stringResource(id = R.string.voucher_dup_title))
    )

    if(uiState.isVoucherShow){
        Spacer(modifier = Modifier.height(8.dp))
        // Each coupon gets 20dp of side padding. The index passed on click is its position within
        // normalVoucherList only.
        uiState.voucherList.normalVoucherList.forEachIndexed { index, voucher ->
            Box(
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {
                // The arguments are positional, so their order must follow VoucherCouponItem's
                // parameter list. The trailing lambda is its click action.
                VoucherCouponItem(
                    voucher.couponName,
                    voucher.discountHighlight,
                    voucher.useConditionText,
                    voucher.checkinPeriodText,
                    voucher.useCheckinWeeks,
                    voucher.unavailableCheckinPeriod,
                    voucher.useTag,
                    voucher.useTagDay,
                    voucher.isEnable()
                ) {
                    // VoucherDup calls the same onCouponDownload, so index 0 can mean the first
                    // regular voucher or the first duplicate. A handler has to use the voucher
                    // argument to tell them apart.
                    onItemClick?.onCouponDownload?.invoke(index, voucher)
                }
            }
            // This adds a 10dp gap only between items. With three vouchers the last index is 2:
            // indices 0 and 1 pass the check (2 > 0 and 2 > 1), and index 2 fails (2 > 2 is
            // false).
            if(uiState.voucherList.normalVoucherList.size - 1 > index){
                Spacer(modifier = Modifier.height(10.dp))
            }

        }
        // The 8dp and 20dp spacers are still drawn when isVoucherShow is true but the list is
        // empty.
        Spacer(modifier = Modifier.height(20.dp))

    }



}

/**
 * Voucher is a ColumnScope extension, so the preview wraps it in a Column.
 */
@Composable
@Preview(showBackground = true)
fun VoucherPreview() {

    GCTheme {
        Column {
            Voucher(
                uiState = sampleUiState()
            )
        }
    }

}


/**
 * Unlike Voucher, the header sits inside the flag check, so when isVoucherDupShow is false this
 * section draws nothing.
 */
@Composable
internal fun ColumnScope.VoucherDup(
    uiState: UiState,
    onItemClick: VoucherDupContract.OnClick? = null,
){

    if(uiState.isVoucherDupShow){

        SectionHeaderMedium(
            titleText = stringResource(id = R.string.voucher_dup_dup_title)
        )

        Spacer(modifier = Modifier.height(8.dp))
        uiState.voucherList.dupVoucherList.forEachIndexed { index, voucher ->
            Box(
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {
                VoucherCouponItem(
                    voucher.couponName,
                    voucher.discountHighlight,
                    voucher.useConditionText,
                    voucher.checkinPeriodText,
                    voucher.useCheckinWeeks,
                    voucher.unavailableCheckinPeriod,
                    voucher.useTag,
                    voucher.useTagDay,
                    voucher.isEnable()
                ) {
                    onItemClick?.onCouponDownload?.invoke(index, voucher)
                }
            }
            // This uses the same between-items rule as the regular list, applied to
            // dupVoucherList's size.
            if(uiState.voucherList.dupVoucherList.size - 1 > index){
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        // The closing 20dp separates this list from whatever follows it in the column.
        Spacer(modifier = Modifier.height(20.dp))
    }

}

/**
 * This preview shows the single sample duplicate under the medium header, with clicks disabled
 * because no handler is passed.
 */
@Composable
@Preview(showBackground = true)
fun VoucherDupPreview() {

    GCTheme {
        Column {
            VoucherDup(
                uiState = sampleUiState()
            )
        }
    }

}

/**
 * Preview data: three normal vouchers and one duplicate. voucher2 omits useTag and useTagDay so
 * the previews show an item that uses their default values, and only voucher3 is downloaded
 * (isEnable() true).
 */
private fun sampleUiState(): UiState{

    val voucher = AffiliatesVouchersResponse.Voucher(
        couponName = "지금 예약하면",
        discountHighlight = "1,000,000원",
        useConditionText = "사용 기간: 23.03.06 ~ 23.03.08",
        useCheckinWeeks = "(일,월,화,수,목 체크인 시 사용 가능)",
        unavailableCheckinPeriod = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
        useTag = "2일 내 결제 시",
        useTagDay = 2,
        checkinPeriodText = "체크인 기간: 23.12.6 (월) ~ 24.1.18 (수)"
    )

    val voucher1 = AffiliatesVouchersResponse.Voucher(
        couponName = "지금 예약하면",
        discountHighlight = "5%",
        useConditionText = "사용 기간: 23.03.06 ~ 23.03.08",
        useCheckinWeeks = "(일,월,화,수,목 체크인 시 사용 가능)",
        unavailableCheckinPeriod = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
        useTag = "오늘까지 결제 시",
        useTagDay = 0,
        checkinPeriodText = "체크인 기간 : 23.03.06 - 23.03.08"
    )

    val voucher2 = AffiliatesVouchersResponse.Voucher(
        couponName = "지금 예약하면",
        discountHighlight = "5%",
        useConditionText = "사용 기간: 23.03.06 ~ 23.03.08",
        useCheckinWeeks = "(일,월,화,수,목 체크인 시 사용 가능)",
        unavailableCheckinPeriod = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
        checkinPeriodText = "체크인 기간 : 23.03.06 - 23.03.08"
    )

    val voucher3 = AffiliatesVouchersResponse.Voucher(
        couponName = "지금 예약하면",
        discountHighlight = "5%",
        useConditionText = "사용 기간: 23.03.06 ~ 23.03.08",
        useCheckinWeeks = "(일,월,화,수,목 체크인 시 사용 가능)",
        unavailableCheckinPeriod = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
        useTag = "2일 내 결제 시",
        useTagDay = 2,
        checkinPeriodText = "체크인 기간: 23.12.6 (월) ~ 24.1.18 (수)",
        isDownload = true
    )

    // The list order fixes the click indices: voucher is 0, voucher1 is 1 and voucher2 is 2.
    val normaList = listOf(voucher, voucher1, voucher2)
    // With one duplicate, size - 1 is 0, and 0 > 0 is false, so VoucherDup draws no 10dp gap in
    // the previews.
    val dupList = listOf(voucher3)

    // Both show flags are on and isAllDownload is false, so the previews that use this state show
    // both sections and an enabled button.
    return UiState(
        isAllDownload = false,
        isVoucherShow = true,
        isVoucherDupShow = true,
        voucherList = UiState.VoucherList(
            normalVoucherList = normaList,
            dupVoucherList = dupList
        )
    )

}
