/*
 * Renders a full-width coupon row with the coupon text, an accented fragment, a right-arrow icon
 * and an optional divider below. The row reports taps only when a callback is given, and it draws
 * nothing when the coupon text is empty. The preview shows the row inside GCTheme with sample
 * data.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.extension.annotatedStringWithAccentStyle
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.r500
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import androidx.compose.ui.text.SpanStyle

/**
 * Returns early without emitting any UI when uiData.text is empty. A null onClick leaves the row
 * non-interactive rather than attaching an empty handler.
 */
@Composable
fun QuickCoupon(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.QuickCoupon,
    onClick: ((PlaceDetailUiData.QuickCoupon) -> Unit)? = null //클릭시 콜백
){
    //쿠폰 명이 있어야내려준다.
    if (uiData.text.isEmpty()) return

    // Background and the click handler come before padding, so the colour and the tappable area
    // span the full width including the 20dp horizontal inset. When onClick is null, then()
    // receives a plain Modifier and adds nothing.
    val customModifier = modifier
        .fillMaxWidth()
        .background(backgroundPrimary)
        .then(
            onClick?.let {
                Modifier
                    .clickableInterval {
                        // Inside let, it is the non-null onClick; the same uiData is handed back
                        // so the caller knows which coupon was tapped.
                        it.invoke(uiData)
                    }
            } ?: Modifier
        )
        .padding(horizontal = 20.dp)

    Column(
        modifier = customModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 14dp end padding adds to the column's 20dp inset, so the arrow sits 34dp from the
        // right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 17.dp, end = 14.dp, bottom = 17.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text all width the arrow does not use, which keeps the arrow
            // pinned right and lets long text wrap. The accentText entry is paired with an r500
            // SpanStyle for annotatedStringWithAccentStyle.
            Text(
                text = uiData.text.annotatedStringWithAccentStyle(
                    accentStyleList = persistentListOf(
                        uiData.accentText to SpanStyle(color = r500)
                    )
                ),
                modifier = Modifier.weight(1f),
                color = contentPrimary,
                style = Body2SemiBold()
            )

            Image(
                painter = painterResource(id = R.drawable.icn_yds_right),
                contentDescription = "rightArrowIcon",
                colorFilter = ColorFilter.tint(contentPrimary)
            )
        }

        //divider Small Primary
        if(uiData.isShowDivider) {
            // Only drawn when isShowDivider is true; because it is inside the padded column, the
            // divider is inset 20dp on both sides.
            YDSDivider(
                style = DividerStyle.SmallPrimary()
            )
        }
    }
}

@Preview
@Composable
fun QuickCouponPreview() {
    GCTheme {
        // No onClick is passed, so the preview row is not clickable.
        QuickCoupon(
            uiData = PlaceDetailUiData.QuickCoupon(
                text = "즉시 사용가능 쿠폰 1종을 발급받을 수 있어요!! %s",
                accentText = "[2%할인]",
                isShowDivider = true
            )
        )
    }
}
