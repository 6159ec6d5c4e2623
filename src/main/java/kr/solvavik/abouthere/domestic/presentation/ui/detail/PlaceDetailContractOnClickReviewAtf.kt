/*
 * Supplies a private () -> Unit singleton whose invoke has an empty body.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickReviewAtf: () -> Unit {
    override fun invoke() { }
}
