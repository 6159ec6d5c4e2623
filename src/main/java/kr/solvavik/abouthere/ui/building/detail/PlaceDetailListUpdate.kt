/*
 * Replaces the contents of the view model's mutablePlaceDetailModule with the received list
 * through clearAndAddAll.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData

internal class PlaceDetailListUpdate(private val model: PlaceDetailViewModel,) : (List<PlaceDetailUiData>) -> Unit {
    override fun invoke(it: List<PlaceDetailUiData>) {
        model.mutablePlaceDetailModule.clearAndAddAll(it)
    }
}
