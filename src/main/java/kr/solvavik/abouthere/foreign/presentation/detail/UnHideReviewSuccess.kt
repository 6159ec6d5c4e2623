/*
 * Handles a successful review un-hide by showing a toast with a localized success message. It then
 * publishes UnHideReviewRefreshBus on the view model's bus channel.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDeleteHideDto
import kr.solvavik.abouthere.review.presentation.R

internal class UnHideReviewSuccess(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (ReviewItemDeleteHideDto) -> Unit {

    override suspend fun invoke(data: ReviewItemDeleteHideDto) {
        // The message text is resolved through ResourceContext from the review presentation
        // module's R, so it is not taken from this module's resources.
        viewModel.ydsToastShow(
            viewModel,
            ToastViewUiData(
                ResourceContext.getString(
                    R.string.review_more_dialog_un_hide_success
                )
            )
        )
        // The toast is requested first. The refresh is then published on the same bus channel that
        // the failure retry uses.
        viewModel.busChannel.tryPublish(
            UnHideReviewRefreshBus
        )
    }

}
