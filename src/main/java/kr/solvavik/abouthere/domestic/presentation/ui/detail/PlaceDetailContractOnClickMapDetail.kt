/*
 * Supplies a file-private (MapData) -> Unit singleton whose invoke ignores the MapData it
 * receives.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.model.external.data.MapData

private object PlaceDetailContractOnClickMapDetail: (MapData) -> Unit {
    override fun invoke(place: MapData) { }
}
