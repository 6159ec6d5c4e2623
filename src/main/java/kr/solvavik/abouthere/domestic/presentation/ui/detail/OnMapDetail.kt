/*
 * Forwards the given MapData to the view model's onMapDetail handler, unchanged.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.model.external.data.MapData

internal class OnMapDetail(private val activity: PlaceDetailActivity) : (MapData) -> Unit {
    override fun invoke(mapData: MapData) {
        activity.viewModel.onMapDetail(mapData)
    }
}
