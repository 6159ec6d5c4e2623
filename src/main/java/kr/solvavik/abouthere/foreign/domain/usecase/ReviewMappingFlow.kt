/*
 * Cold flow that collects the source through a new ReviewMappingCollector on each collect, passing
 * the given total count, use case and previous review section. It emits one Review result for each
 * source result.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

/**
 * [kr.solvavik.abouthere.review.presentation.mapper.item.ReviewItemMapper] 변환시
 * 기존 Ui 상태 유지를 위해 [review] 를 받아서 처리
 */
internal class ReviewMappingFlow(
    private val flow: Flow<GCResult<*>>,
    private val totalCount: Int?,
    private val useCase: ForeignBuildingDetailUseCase,
    private val review: ForeignPlaceDetailComposeUiData.Review?
) : Flow<GCResult<ForeignPlaceDetailComposeUiData.Review>> {

    override suspend fun collect(collector: FlowCollector<GCResult<ForeignPlaceDetailComposeUiData.Review>>) {
        // Emits only when the source emits. Completion and exceptions come straight from the
        // source flow.
        flow.collect(ReviewMappingCollector(collector, totalCount, useCase, review))
    }
}
