package kr.solvavik.abouthere.review.presentation.ui.my

import androidx.paging.PagingData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData

/**
 * Folds the events in list order over the paging data, so a later event sees the earlier ones'
 * result; an empty list returns pagingData unchanged.
 */
internal class GetMyReviewsUiEventReducer(private val model: ReviewMyViewModel) :
    suspend (PagingData<ReviewMyUiData>, List<ReviewMyContract.UiEvent>) -> PagingData<ReviewMyUiData> {
    override suspend fun invoke(
        pagingData: PagingData<ReviewMyUiData>,
        events: List<ReviewMyContract.UiEvent>
    ): PagingData<ReviewMyUiData> {
        var result = pagingData
        events.forEach { event ->
            result = model.applyPagingDataUpdateEvents(result, event)
        }

        return result
    }
}
