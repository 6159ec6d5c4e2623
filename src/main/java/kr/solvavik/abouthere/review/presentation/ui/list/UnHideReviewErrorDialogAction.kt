/*
 * When invoked, this action passes UnHideRefreshBus to the view model's event bus through
 * tryPublish.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

internal class UnHideReviewErrorDialogAction(
    private val model: ReviewListViewModel
) : () -> Unit {
    override operator fun invoke() {
        model.eventBus.tryPublish(UnHideRefreshBus)
    }
}
