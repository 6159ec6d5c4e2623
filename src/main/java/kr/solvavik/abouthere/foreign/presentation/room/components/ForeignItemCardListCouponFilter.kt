/*
 * Draws a full-width coupon filter bar: a tinted icon, a label and a switch in one row. The
 * composable holds no state of its own. The switch shows the `isActivated` value the caller passes
 * in, and any toggle goes straight to `onClick`. The caller must store that value and pass it back
 * as `isActivated`, or the switch will not stay changed.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.controls.ControlsResource
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.components.controls.Switch
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary

@Composable
fun ForeignItemCardListCouponFilter(
    isActivated: Boolean = false,
    onClick: (Boolean) -> Unit = {}
) {
    // The background is set before the padding, so it fills the full 43dp. The content is inset
    // 4dp from the top and 20dp on each side, which leaves 39dp of height for the row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(43.dp)
            .background(backgroundPrimary)
            .padding(top = 4.dp)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint colors the drawable with `contentQuaternary` whatever its own colors are.
            // The content description is a fixed literal, not a string resource.
            Image(
                painterResource(R.drawable.icn_map_activity),
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(contentQuaternary),
                contentDescription = "ForeignItemCardListCouponFilterImage"
            )

            Spacer(modifier = Modifier.width(6.dp))

            // `weight(1f)` gives the label all the width left after the 20dp icon, the 6dp spacer
            // and the switch. This pushes the switch to the right edge.
            Text(
                text = stringResource(R.string.foreign_coupon_apply),
                style = Body2SemiBold(),
                color = contentPrimary,
                modifier = Modifier.weight(1f)
            )

            // `onClick` is passed through unchanged, so whatever `Boolean` the switch reports
            // reaches the caller directly.
            Switch(
                size = ControlsSize.Switch.Large,
                resource = ControlsResource.Switch,
                checked = isActivated,
                onCheckChanged = onClick
            )
        }
    }
}

@Preview
@Composable
fun ForeignItemCardListCouponFilterPreview() {
    // `GCTheme` supplies the theme values the bar uses. With no arguments, the preview shows the
    // default unchecked state.
    GCTheme {
        ForeignItemCardListCouponFilter()
    }
}
