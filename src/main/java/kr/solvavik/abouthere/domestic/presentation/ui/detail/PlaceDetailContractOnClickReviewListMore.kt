/*
 * Implements () -> Unit as a private object; calling invoke has no effect.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickReviewListMore: () -> Unit {
    override fun invoke() { }
}
