/*
 * When products load, draws markers, fits the zoom, adds the GPS marker, and publishes the items
 * and visibility flags to the view model before running the success callback.
 */
package kr.solvavik.abouthere.ui.map.list

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

internal class ProductsSuccessHandler(
    private val viewModel: ListMapViewModel,
    private val success: () -> Unit
) : suspend (List<PlaceMapUiData>) -> Unit {

    override suspend fun invoke(list: List<PlaceMapUiData>) {
        viewModel.createMarkers(list)
        viewModel.fitZoomLevel()
        viewModel.addGpsMarkerOnMap()

        viewModel.mutableItems.value = list
        // An empty list hides the seller card, calls onClickMyLocation and posts an empty-result
        // toast; a non-empty list shows the card.
        viewModel.mutableShowSellerCard.value = if (list.isNotEmpty()) {
            true
        } else {
            viewModel.onClickMyLocation()
            viewModel.mutableUiFlow.value =
                ListMapViewModel.UiFlow.ShowToastMessage(ResourceContext.getString(R.string.nearby_result_empty_toast_message))
            false
        }
        viewModel.mutableShowTitle.value = true
        viewModel.mutableMyLocationPin.value = true
        success()
    }
}
