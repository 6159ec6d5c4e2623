/*
 * Provides a file-private (Int, PlaceThumbnailUiData) -> Unit singleton; invoke takes a position
 * and a thumbnail item but uses neither, so calling it has no effect.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceThumbnailUiData

private object PlaceDetailContractOnClickPlaceThumbnail : (Int, PlaceThumbnailUiData) -> Unit {
    override fun invoke(position: Int,item: PlaceThumbnailUiData) {}
}
