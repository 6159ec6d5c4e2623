/*
 * Suspending success callback that shows a toast built from a string resource, then publishes the
 * review refresh event.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDeleteHideDto
import kr.solvavik.abouthere.review.presentation.R

class ReviewHideSuccessHandler(
    private val model: PlaceDetailViewModel,
) : suspend (ReviewItemDeleteHideDto) -> Unit {
    override suspend fun invoke(dto: ReviewItemDeleteHideDto) {
        with(model) {
            // The toast text is looked up through the view model's stringResource, using the
            // review module's R strings.
            this@with.ydsToastShow(ToastViewUiData(stringResource(R.string.review_more_dialog_un_hide_success)))
            // This runs only after the toast call has returned.
            eventBus.tryPublish(ReviewRefreshBusProvider)
        }
    }
}
