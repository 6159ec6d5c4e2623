/*
 * Applies queued UI events to a paging snapshot, one after another, with each event working on the
 * result of the previous one.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import androidx.paging.PagingData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData

/**
 * 쌓인 UiEvent 를 순서대로 페이징 데이터에 적용한다.
 */
internal class ReviewListEventFold(
    private val viewModel: ReviewListViewModel
) : suspend (PagingData<ReviewListUiData>, List<ReviewListContract.UiEvent>) -> PagingData<ReviewListUiData> {
    override suspend fun invoke(prev: PagingData<ReviewListUiData>, events: List<ReviewListContract.UiEvent>): PagingData<ReviewListUiData> {
        // Events are applied in list order, and an empty list returns prev unchanged.
        return events.fold(prev){ acc, event->
            viewModel.applyEvents(acc,event)
        }
    }
}
