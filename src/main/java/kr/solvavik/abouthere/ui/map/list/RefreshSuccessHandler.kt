/*
 * When a refresh succeeds, redraws the markers, optionally refits the zoom, and publishes the new
 * items and seller card visibility to the view model.
 */
package kr.solvavik.abouthere.ui.map.list

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

internal class RefreshSuccessHandler(
    private val viewModel: ListMapViewModel,
    private val isRefreshCalendarOrPerson: Boolean
) : suspend (List<PlaceMapUiData>) -> Unit {

    override suspend fun invoke(list: List<PlaceMapUiData>) {
        viewModel.createMarkers(list)
        // The zoom is refit only when the constructor flag is true.
        if (isRefreshCalendarOrPerson) {
            viewModel.fitZoomLevel()
        }
        viewModel.mutableItems.value = list
        // Only a non-empty result clears the refresh flag; an empty one leaves it set, hides the
        // seller card and posts a toast.
        viewModel.mutableShowSellerCard.value = if (list.isNotEmpty()) {
            viewModel.mutableRefresh.value = false
            true
        } else {
            viewModel.mutableUiFlow.value =
                ListMapViewModel.UiFlow.ShowToastMessage(ResourceContext.getString(R.string.nearby_result_empty_toast_message))
            false
        }
    }
}
