/*
 * Renders a facility entry of the place detail list with 10 dp top padding, wiring its click to a
 * FacilityDetailClick over the same data and click state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignBuildingFacility

class FacilityItem (
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>
) {
    @Composable
    fun LazyItemScope.Content() {
        val modifier = Modifier.padding(top = 10.dp)
        // The handler is remembered on onItemClick and uiData, so recompositions reuse one
        // instance; uiData must be the Facility variant or the cast throws.
        ForeignBuildingFacility(
            modifier = modifier,
            uiData = uiData as ForeignPlaceDetailComposeUiData.Facility,
            onClick = remember(onItemClick, uiData) { FacilityDetailClick(uiData, onItemClick) }
        )
    }
}
