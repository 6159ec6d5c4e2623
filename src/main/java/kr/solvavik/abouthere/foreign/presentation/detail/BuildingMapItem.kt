/*
 * Shows the building map entry and routes map clicks to the map callback of the shared click
 * state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignBuildingMap

class BuildingMapItem(
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>
) {
    @Composable
    fun LazyItemScope.Content() {
        // This bare cast smart-casts uiData for the rest of the function so mapData can be read;
        // any other variant throws here.
        uiData as ForeignPlaceDetailComposeUiData.BuildingMap
        ForeignBuildingMap(
            data = uiData.mapData,
            onClick = readOnClick(onItemClick).map
        )
    }
}
