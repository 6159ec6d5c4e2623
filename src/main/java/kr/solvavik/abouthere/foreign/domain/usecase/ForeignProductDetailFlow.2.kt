package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData

/**
 * Wraps an upstream flow of GCResult values and turns each successful detail response into item
 * card UI data; upstream elements are cast to GCResult, so any other element type fails the cast.
 */
class ForeignProductDetailFlow(
    private val flow: Flow<Any>,
    private val useCase: ForeignItemCardListUseCase,
    private val function: (suspend (ForeignPlaceDetailResponse, List<Any>) -> Unit)?,
    private val i: Int,
    private val sortType: String,
    private val composeList: List<Any>
) : Flow<GCResult<List<ForeignItemCardListUiData>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<ForeignItemCardListUiData>>>) {
        // A new collector is built per collection, so each collector keeps only the parameters
        // given here.
        flow.collect(ForeignProductDetailCollector(collector, useCase, function, i, sortType, composeList))
    }
}
