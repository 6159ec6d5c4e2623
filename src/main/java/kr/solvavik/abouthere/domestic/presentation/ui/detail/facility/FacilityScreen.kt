/*
 * Builds a building-facilities page: a top bar with a back action sits above a five-column grid of
 * icon-and-label cells, one per entry in the UI state's facility list. FacilityScreen lays out the
 * page and hands back presses to the caller. FacilityItem draws one facility from its icon URL and
 * name. The preview renders the screen with a default UiState inside the app theme.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.extension.ellipsize
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.common.yds.extension.SVGImage
import kr.solvavik.abouthere.common.yds.foundation.Caption1Medium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData
import kr.solvavik.lib.coil.CoilData

/**
 * Keeps no state of its own: the list comes from uiState and the scroll position from gridState,
 * so a caller that passes its own gridState can read or drive the scroll.
 */
@Composable
internal fun FacilityScreen(
    modifier: Modifier = Modifier,
    uiState: FacilityContract.UiState,
    gridState: LazyGridState = rememberLazyGridState(),
    onBackPressed: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundTertiary),
        verticalArrangement = Arrangement.Top
    ) {

        TopNavigation(
            title = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.building_facilities),
            leftIconResId = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_back,
            onBack = onBackPressed
        )

        // The background comes before the padding, so the 20 dp inset is painted in the primary
        // colour. Fixed(5) gives five equal columns from the width left after four 10 dp gaps.
        LazyVerticalGrid(
            modifier = Modifier
                .background(backgroundPrimary)
                .padding(20.dp),
            columns = GridCells.Fixed(5),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            val facilityList = uiState.facilityList

            // Keying by id keeps each cell tied to its facility when the list changes; the lazy
            // grid throws if two items share an id.
            items(facilityList, key = { it.id }) {
                FacilityItem(
                    uiData = it
                )
            }
        }
    }
}

/**
 * The modifier parameter is applied only to the icon, not to the whole cell.
 */
@Composable
private fun FacilityItem(
    modifier: Modifier = Modifier,
    uiData: FacilityItemUiData
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding comes before the size, so the icon is drawn at 35 dp inside a slot 67 dp
        // wide (35 + 16 + 16).
        SVGImage(
            modifier
                .padding(horizontal = 16.dp)
                .size(35.dp),
            CoilData(uiData.iconImageUrl),
            "facilityIconImage"
        )

        // Facility names are cut to five characters so they fit the five-column grid
        Text(
            text = uiData.name.ellipsize(5),
            modifier = Modifier.padding(top = 6.dp),
            color = contentPrimary,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = Caption1Medium()
        )
    }
}

@PreviewLightDark
@Composable
private fun FacilityScreenPreview() {
    // GCTheme wraps the screen so the theme colours and text styles resolve in both light and dark
    // previews.
    GCTheme {
        FacilityScreen(uiState = FacilityContract.UiState())
    }
}
