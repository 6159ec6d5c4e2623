/*
 * Supplies a private (ReviewItemUiData) -> Unit singleton whose invoke ignores the review item it
 * receives.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

private object PlaceDetailContractOnClickReviewMore: (ReviewItemUiData) -> Unit {
    override fun invoke(value: ReviewItemUiData) { }
}
