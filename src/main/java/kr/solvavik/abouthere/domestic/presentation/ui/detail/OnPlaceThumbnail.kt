/*
 * Passes a thumbnail's position and its PlaceThumbnailUiData to the view model's onPlaceThumbnail
 * handler, reading the view model at each call.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceThumbnailUiData

internal class OnPlaceThumbnail(private val activity: PlaceDetailActivity) : (Int, PlaceThumbnailUiData) -> Unit {
    override fun invoke(index: Int, thumbnail: PlaceThumbnailUiData) {
        activity.viewModel.onPlaceThumbnail(index, thumbnail)
    }
}
