/*
 * Provides a file-private (BlackSimilarPlaceItemUiData) -> Unit singleton; its invoke receives the
 * item but never reads or changes it, so calling it has no effect.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.BlackSimilarPlaceItemUiData

private object PlaceDetailContractOnClickBlackSimilarPlace: (BlackSimilarPlaceItemUiData) -> Unit {
    override fun invoke(place: BlackSimilarPlaceItemUiData) { }
}
