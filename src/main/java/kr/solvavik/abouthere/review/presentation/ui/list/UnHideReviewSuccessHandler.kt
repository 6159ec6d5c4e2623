/*
 * Reacts to a ReviewItemDeleteHideDto by showing a toast with the un-hide success string, then
 * passing a refresh bus to the view model's event bus.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDeleteHideDto
import kr.solvavik.abouthere.review.presentation.R

/**
 * Returns the same Bus value as UnHideRefreshBus, but is private to this file.
 */
private object UnHideReviewSuccessBus : () -> Bus {
    override fun invoke(): Bus = Bus.Yeogi.Review.Refresh
}

internal class UnHideReviewSuccessHandler(
    private val model: ReviewListViewModel
) {
    suspend operator fun invoke(dto: ReviewItemDeleteHideDto) {
        with(model) { model.ydsToastShow(
            ToastViewUiData(
                ResourceContext.getString(R.string.review_more_dialog_un_hide_success)
            )
        ) }
        model.eventBus.tryPublish(UnHideReviewSuccessBus)
    }
}
