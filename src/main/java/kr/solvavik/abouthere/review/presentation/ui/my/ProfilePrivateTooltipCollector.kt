/*
 * Pushes every page of review UI data into the view model's mutableEventFlow, then may run a timed
 * tooltip cycle.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import androidx.paging.PagingData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData

internal class ProfilePrivateTooltipCollector<T>(private val model: ReviewMyViewModel) :
    FlowCollector<PagingData<ReviewMyUiData>> {
    override suspend fun emit(value: PagingData<ReviewMyUiData>) {
        model.mutableEventFlow.emit(value)
        // Shows the profile-private tooltip once, hiding it again after three seconds
        if (model.isRefreshable) {
            // The flag is cleared before the tooltip is posted, so later pages skip the cycle
            // until isRefreshable is set again.
            model.isRefreshable = false
            model.postEvent(ReviewMyContract.UiEvent.UpdateShowProfilePrivateTooltip(true))
            // This emit does not return for 3000 ms, so whatever awaits it waits too.
            delay(3000)
            model.postEvent(ReviewMyContract.UiEvent.UpdateShowProfilePrivateTooltip(false))
        }
    }
}
