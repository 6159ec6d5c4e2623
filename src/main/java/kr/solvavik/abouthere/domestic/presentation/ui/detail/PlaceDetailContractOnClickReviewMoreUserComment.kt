/*
 * Implements (Int) -> Unit as a private singleton whose invoke ignores the value.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickReviewMoreUserComment: (Int) -> Unit {
    override fun invoke(value: Int) { }
}
