/*
 * Draws one filter row, 43dp high on the primary background, holding a tinted icon, a localized
 * coupon label and a large switch. The caller supplies the state through uiData and receives
 * toggles through onCheck. The composable keeps no state of its own, so the switch shows whatever
 * isChecked the caller passes back in.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.components.controls.Switch
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData

@Composable
fun ForeignPlaceListCouponFilter(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListUiData.CouponFilter? = null,
    onCheck: ((Boolean) -> Unit)? = null,
) {
    // Without uiData nothing is emitted, not even an empty row. Both parameters default to null,
    // so a bare call draws nothing.
    uiData ?: return

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(43.dp)
            .background(backgroundPrimary)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Image(
            painter = painterResource(id = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_map_activity),
            contentDescription = "leftIcon",
            colorFilter = ColorFilter.tint(contentQuaternary)
        )

        // Weight 1 gives the label all width left over after the icon and switch, pushing the
        // switch to the row's end.
        Text(
            text = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.foreign_coupon_apply),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 6.dp),
            color = contentPrimary,
            style = Body2Bold()
        )

        // A null isChecked shows as off. onCheck is passed on unchanged, so a null callback
        // reaches Switch as null.
        Switch(
            checked = uiData.isChecked == true,
            size = ControlsSize.Switch.Large,
            onCheckChanged = onCheck,
        )
    }
}

@Preview
@Composable
fun PreviewForeignPlaceListCouponFilter() {
    GCTheme {
        // Called with defaults, uiData is null, so this preview renders the theme with no row
        // inside.
        ForeignPlaceListCouponFilter()
    }
}
