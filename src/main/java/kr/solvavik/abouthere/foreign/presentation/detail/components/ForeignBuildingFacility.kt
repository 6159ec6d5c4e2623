/*
 * Draws the facilities section of a foreign place detail screen: a header row with a title and a
 * text button, then one row per facility taken from the UI data. ForeignBuildingFacility passes at
 * most three facilities to ForeignFacility. Each row shows an SVG icon loaded through Coil, the
 * category name and at most two content names. The button callback is optional, so the section can
 * also be shown without any action.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing16
import kr.solvavik.abouthere.common.yds.foundation.spacing28
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

/**
 * Shows the section header and facility rows. When onClick is null the button is still drawn, but
 * tapping it does nothing.
 */
@Composable
internal fun ForeignBuildingFacility(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceDetailComposeUiData.Facility,
    onClick: (() -> Unit)? = null,
) {
    // The background comes before padding in the modifier chain, so it fills the full width
    // including the 20dp side insets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundPrimary)
            .padding(start = 20.dp, end = 20.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(spacing28))
        //부대시설
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A weight of 1f lets the title take all leftover width, which pushes the button to
            // the right edge of the row.
            Text(
                text = stringResource(R.string.building_facilities),
                modifier = Modifier.weight(1f),
                color = contentPrimary,
                style = Title2Bold(),
            )
            // The lambda wrapper turns a null onClick into a no-op instead of passing null to
            // TextButton.
            TextButton(
                text = stringResource(R.string.foreign_building_place_detail),
                size = ButtonSize.Text.Medium,
                color = ButtonColor.Text.Blue,
                onClick = { onClick?.invoke() }
            )
        }
        Spacer(modifier = Modifier.height(spacing12))

        //상위 3개만 보여줌
        uiData.facilityData?.facilities?.take(3)?.forEach {
            // If facilityData or its facilities list is null, no rows appear and only the spacers
            // remain. With five facilities, the first three in list order are shown.
            ForeignFacility(
                modifier = Modifier,
                facility = it
            )
        }

        Spacer(modifier = Modifier.height(spacing16))
    }
}

/**
 * Draws one facility as a fixed 32dp icon next to a column of text, with 10dp of vertical padding
 * around the row.
 */
@Composable
fun ForeignFacility(
    modifier: Modifier = Modifier,
    facility: ForeignPlaceDetailResponse.Facility
) {
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(top = 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The SVG decoder factory lets Coil render SVG icon URLs. A null contentDescription makes
        // screen readers skip the icon.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .decoderFactory(SvgDecoder.Factory())
                .data(facility.iconImageUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier.width(32.dp).height(32.dp)
        )
        Column(
            modifier = Modifier.padding(start = 13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null category name becomes an empty string, so the text line stays in place with
            // no content.
            Text(
                text = facility.categoryTypeName ?: "",
                color = contentPrimary,
                style = Body2Bold()
            )

            // Only the first two contents are listed, and a null list shows only the category.
            facility.contents?.take(2)?.forEach {
                // Each spacer sits above its line, so the gap follows the category and there is
                // none after the last item.
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = it.facilityTypeName ?: "",
                    color = contentPrimary,
                    style = Body2Regular(),
                )
            }
        }
    }
}

@Composable
fun ForeignBuildingFacilityPreview() {
    GCTheme {
    }
}
