/*
 * Runs after a review has been hidden. It shows a success toast whose text comes from a string
 * resource, then publishes the review refresh event through the view model's bus.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.presentation.R

internal class HideReviewSuccess(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (Any) -> Unit {

    /**
     * The response value is ignored; reaching this point is what signals success.
     */
    override suspend fun invoke(p1: Any) {

        // 성공 토스트 메세지
        viewModel.ydsToastShow(
            context = viewModel,
            data = ToastViewUiData(ResourceContext.getString(R.string.review_more_dialog_hide_success))
        )

        // The refresh is published only after the toast call returns.
        viewModel.bus.tryPublish(HideReviewRefreshBus)
    }
}
