/*
 * Draws the room fee section of the place detail screen as one clickable column with a header and
 * an optional divider. The header title is fixed. Its action text is filled only when
 * uiData.isSpecialFee is true. The divider is drawn only when uiData.isShowDivider is true. The
 * preview applies GCTheme around an empty content block.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.R as yR
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Composable
fun BillInfo(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.BillInfo,
    onClick: () -> Unit = {},
) {

    // The whole column is the click target, so a tap anywhere on the header or the divider runs
    // onClick.
    Column(
        modifier = modifier
            .background(color = backgroundPrimary)
            .clickableInterval { onClick.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeaderMedium(
            titleText = stringResource(R.string.room_fee_info),
            actionText = when {
                // When isSpecialFee is false the action text is an empty string, but the price
                // start icon and the right arrow are still passed in both cases.
                uiData.isSpecialFee -> {
                    stringResource(R.string.building_add_special_fee)
                }
                else -> ""
            },
            actionTextStartIconResId = yR.drawable.icn_yds_price,
            actionIcon = yR.drawable.icn_yds_right,
        )

        // The divider is inset 20dp on each side with no vertical padding.
        if (uiData.isShowDivider) {
            YDSDivider(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 0.dp,
                ),
                style = DividerStyle.SmallPrimary(),
            )
        }
    }

}


/**
 * BillInfo is not called inside this preview.
 */
@Composable
fun BillInfoPreview() {
    GCTheme {
    }
}
