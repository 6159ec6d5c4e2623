/*
 * Renders the address and nearby locations of a building location entry, passing along the
 * address-copy callback from the shared click state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignPlaceLocation

class BuildingLocationItem(
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>
) {
    @Composable
    fun LazyItemScope.Content() {
        // Throws ClassCastException if the item is any other ui data variant.
        val buildingLocation = uiData as ForeignPlaceDetailComposeUiData.BuildingLocation
        // The callback is read during composition, not at click time as in the click handler
        // classes.
        ForeignPlaceLocation(
            address = buildingLocation.address,
            aroundLocations = buildingLocation.aroundLocations,
            onAddressCopyClick = readOnClick(onItemClick).addressCopy
        )
    }
}
