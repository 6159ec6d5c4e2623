/*
 * No-argument callback that publishes the review refresh bus event through the view model's
 * eventBus with tryPublish.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

class PublishReviewRefreshAction(
    private val model: PlaceDetailViewModel
) : () -> Unit {
    override fun invoke() {
        with(model) {
            eventBus.tryPublish(ReviewRefreshBusProvider)
        }
    }
}
