/*
 * Supplies a file-private (ReviewItemUiData) -> Unit singleton; invoke takes a review item but
 * neither reads nor changes it.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

private object PlaceDetailContractOnClickReviewRecommend: (ReviewItemUiData) -> Unit {
    override fun invoke(value: ReviewItemUiData) { }
}
