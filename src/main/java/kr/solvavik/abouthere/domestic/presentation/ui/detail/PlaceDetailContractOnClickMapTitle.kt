/*
 * Provides a private (MapData) -> Unit object; invoke accepts a MapData and does nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.model.external.data.MapData

private object PlaceDetailContractOnClickMapTitle: (MapData) -> Unit {
    override fun invoke(place: MapData) { }
}
