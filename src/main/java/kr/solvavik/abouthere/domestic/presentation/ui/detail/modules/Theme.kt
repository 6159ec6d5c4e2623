/*
 * Draws a tappable theme section for the place detail screen: a horizontally inset divider above a
 * medium section header whose title is formatted from the theme title, with a theme icon and a
 * right-arrow action icon. The whole section is skipped when the title is empty. Taps on any part
 * of it reach the caller's onClick, which by default does nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.R as YDS
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Composable
internal fun Theme(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.Theme,
    onClick: () -> Unit = {},
) {
    // An empty title emits nothing at all, with no divider, no header and no tap area, but a title
    // made only of spaces still renders.
    if (uiData.title.isEmpty()) {
        return
    }

    // The click modifier sits on the column, so the divider and the header share one tap target.
    Column(
        modifier = modifier
            .background(backgroundPrimary)
            .clickableInterval {
                onClick()
            }
    ) {
        YDSDivider(
            modifier = Modifier.padding(horizontal = 20.dp),
            style = DividerStyle.SmallPrimary()
        )

        // The theme title is passed as the format argument of the building_type_count string.
        SectionHeaderMedium(
            titleText = stringResource(id = R.string.building_type_count, uiData.title),
            icon = YDS.drawable.icn_yds_theme,
            actionIcon = YDS.drawable.icn_yds_right
        )
    }
}

@Composable
fun ThemePreview() {
    // The preview content is empty, so only the GCTheme wrapper is composed and no Theme section
    // appears.
    GCTheme {
    }
}
