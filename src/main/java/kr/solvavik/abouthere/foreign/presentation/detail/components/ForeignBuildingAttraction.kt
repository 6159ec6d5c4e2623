/*
 * Renders a nearby-attractions section as a vertical stack: a heading row pairs a title with a
 * text button, followed by one ForeignPlaceAround row for each entry in uiData.filteredArounds.
 * Fixed spacers frame the content above and below. The caller decides what a button tap does
 * through the optional onClick.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing24
import kr.solvavik.abouthere.common.yds.foundation.spacing28
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

/**
 * 주변 관광명소 컨테이너
 *
 */
@Composable
internal fun ForeignBuildingAttraction(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceDetailComposeUiData.Attractions,
    onClick: (() -> Unit)? = null
) {
    // The background is applied before padding, so the 20dp side insets are painted with
    // backgroundPrimary too, not left transparent.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = backgroundPrimary)
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(spacing28))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets the title take all width the button leaves over, so the button is
            // pushed to the row's end and a long title wraps instead of squeezing it.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.foreign_building_place_around_tourist_attractions),
                style = Title2Bold(),
                color = contentPrimary,
            )

            // The button is always shown; when onClick is null, tapping it does nothing because
            // the lambda only invokes a non-null callback.
            TextButton(
                text = stringResource(id = R.string.foreign_building_place_detail),
                size = ButtonSize.Text.Medium,
                color = ButtonColor.Text.Blue,
                onClick = {
                    onClick?.invoke()
                }
            )
        }

        Spacer(modifier = Modifier.height(spacing12))

        // A null list renders no rows, leaving only the header and spacers. Each row's gap above
        // is spacing4 plus its own 4dp top padding, and it also carries 4dp bottom padding.
        uiData.filteredArounds?.fastForEach { setting ->
            Spacer(modifier = Modifier.height(spacing4))
            ForeignPlaceAround(modifier = Modifier.padding(top = 4.dp, bottom = 4.dp), aroundLocation = setting)
        }

        // This bottom gap is added whether or not any rows were drawn.
        Spacer(modifier = Modifier.height(spacing24))
    }
}

@Preview(name = "01. 주변 관광 명소")
@Composable
private fun ForeignBuildingAttractionPreview() {
    GCTheme {

    }
}
