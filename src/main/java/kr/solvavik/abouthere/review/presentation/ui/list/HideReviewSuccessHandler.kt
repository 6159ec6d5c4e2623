/*
 * Completes a successful hide request by showing a confirmation toast from a string resource, then
 * publishing the review refresh event on the view model's event bus.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.presentation.R

/**
 * 숨김 요청 성공 후 토스트를 노출하고 목록 갱신 이벤트를 전송한다.
 */
internal data class HideReviewSuccessHandler(
    private val viewModel: ReviewListViewModel
) : suspend (Any) -> Unit {
    /**
     * The result is ignored, so any success value leads to the same toast and refresh.
     */
    override suspend fun invoke(result: Any) {
        with(viewModel) {
            viewModel.ydsToastShow(
                ToastViewUiData(
                    ResourceContext.getString(R.string.review_more_dialog_hide_success)
                )
            )
        }
        viewModel.eventBus.tryPublish(HideReviewRefreshBus)
    }
}
