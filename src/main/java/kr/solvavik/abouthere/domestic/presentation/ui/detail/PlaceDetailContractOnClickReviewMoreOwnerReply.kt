/*
 * Provides a file-private (Int) -> Unit object that ignores its Int argument and does nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private object PlaceDetailContractOnClickReviewMoreOwnerReply: (Int) -> Unit {
    override fun invoke(value: Int) { }
}
