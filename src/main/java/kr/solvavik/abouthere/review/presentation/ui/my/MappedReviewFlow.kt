/*
 * Presents a flow of review DTO paging data as a flow of review UI paging data.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyDto
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData

class MappedReviewFlow(
    private val flow: Flow<PagingData<ReviewMyDto>>,
    private val model: ReviewMyViewModel
) : Flow<PagingData<ReviewMyUiData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ReviewMyUiData>>) {
        // Each collect call collects the source flow once, through a new MappedReviewCollector
        // that maps every page before passing it downstream.
        flow.collect(MappedReviewCollector(collector, model))
    }
}
