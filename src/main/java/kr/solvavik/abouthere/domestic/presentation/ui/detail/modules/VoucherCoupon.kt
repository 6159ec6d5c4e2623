/*
 * Renders one coupon row on the place detail screen: a message text that fills the free width,
 * then a small download button at the end. The message comes from uiData.text, with each entry of
 * uiData.accentTexts given the r500 color. A click hands uiData back to the caller. The preview
 * wraps the row in GCTheme with sample data.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.extension.annotatedStringWithAccentStyle
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.r500
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Composable
fun VoucherCoupon(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.VoucherCoupon,
    onClickButton: ((PlaceDetailUiData.VoucherCoupon) -> Unit)? = null
) {
    // An empty text drops the whole row, button included, so a coupon with no message draws
    // nothing.
    if (uiData.text.isEmpty()) return

    Row(
        modifier = modifier
            .background(color = backgroundPrimary)
            .padding(
                horizontal = 20.dp,
                vertical = 10.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {


        // weight(1f) lets the text take all width the button leaves, which keeps the button pinned
        // to the row's end and wraps long text instead of squeezing the button.
        Text(
            modifier = Modifier
                .weight(1f),
            text = uiData.accentTexts.map { text ->
                text to SpanStyle(color = r500)
            }.let {
                // How each accent string is located inside text is left to
                // annotatedStringWithAccentStyle.
                uiData.text.annotatedStringWithAccentStyle(
                    accentStyleList = it.toPersistentList()
                )
            },
            style = Body2SemiBold(),
            color = contentPrimary
        )

        // The whole uiData is passed back on click so the caller gets the coupon's text and
        // value; with no onClickButton the button shows but does nothing.
        BoxButton(
            text = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.voucher_download_2),
            size = ButtonSize.Box.Small,
            color = ButtonColor.Box.Primary,
            startIconRes = R.drawable.icn_yds_download,
            onClick = {
                onClickButton?.invoke(uiData)
            }
        )
    }

}

@Composable
fun VoucherCouponPreview() {
    GCTheme {
        // The accent "t" occurs in "test", so the preview shows the accent styling and not only
        // plain text.
        VoucherCoupon(uiData = PlaceDetailUiData.VoucherCoupon(text = "test", couponValue = "5001", accentTexts = persistentListOf("t")))
    }
}
