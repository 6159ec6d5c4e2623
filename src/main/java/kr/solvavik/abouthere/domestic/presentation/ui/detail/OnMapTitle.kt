/*
 * Forwards the given MapData to the view model's onMapTitle handler, unchanged.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.model.external.data.MapData

internal class OnMapTitle(private val activity: PlaceDetailActivity) : (MapData) -> Unit {
    override fun invoke(mapData: MapData) {
        activity.viewModel.onMapTitle(mapData)
    }
}
