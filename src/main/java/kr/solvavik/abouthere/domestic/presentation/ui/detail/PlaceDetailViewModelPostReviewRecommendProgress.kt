/*
 * Passes the review recommend request's loading flag to the screen's progress indicator.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal fun PlaceDetailViewModel.postReviewRecommendProgress(it: Boolean) {
    setProgress(it)
}
