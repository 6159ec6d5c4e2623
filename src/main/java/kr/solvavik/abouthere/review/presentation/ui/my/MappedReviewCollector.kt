/*
 * Adapts a collector of review UI paging data so it can receive review DTO paging data.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyDto
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData

class MappedReviewCollector<T>(
    private val collector: FlowCollector<PagingData<ReviewMyUiData>>,
    private val model: ReviewMyViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value is cast to DTO paging data, and every item is converted by
        // ReviewMyDtoToUiMapper, which can update the view model's first-load flag.
        val mappedData = (value as PagingData<ReviewMyDto>).map(
            ReviewMyDtoToUiMapper(model)
        )

        collector.emit(mappedData)
    }
}
