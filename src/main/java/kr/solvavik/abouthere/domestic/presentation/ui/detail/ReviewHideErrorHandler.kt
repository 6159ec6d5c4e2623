/*
 * Suspending error callback that logs the ErrorEntity and then opens the view model's error
 * dialog.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

class ReviewHideErrorHandler(
    private val model: PlaceDetailViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE(entity)
        with(model) {
            // The dialog also gets a PublishReviewRefreshAction bound to this same model, a
            // callback that publishes the review refresh event.
            this@with.setErrorDialog(entity, PublishReviewRefreshAction(this@with))
        }
    }
}
