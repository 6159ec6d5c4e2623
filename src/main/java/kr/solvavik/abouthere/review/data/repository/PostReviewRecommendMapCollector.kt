/*
 * Turns each result from an upstream flow of recommend responses into the matching domain result
 * and passes it to the wrapped downstream collector, one emission out for each one in. Success
 * payloads go through ReviewItemRecommendMapper, while error and loading results are rewrapped
 * with their contents unchanged. No state is kept between calls, and all work happens inside the
 * upstream's emit.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.item.ReviewItemRecommendMapper
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemRecommendResponseData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto

/**
 * Maps response results to domain results; a missing or unmappable payload becomes an unknown error.
 */
class PostReviewRecommendMapCollector(private val collector: FlowCollector<GCResult<ReviewItemRecommendDto?>>):
    FlowCollector<GCResult<ReviewItemRecommendResponseData?>> {
    /**
     * Runs in the upstream's coroutine and suspends until the downstream emit returns, so the
     * downstream's pace holds back the upstream.
     */
    override suspend fun emit(value: GCResult<ReviewItemRecommendResponseData?>) {
        when (value) {
            is GCResult.Success -> {
                // A null payload falls to the else branch, so Success(null) reaches the downstream
                // as Error(Unknown), not as Success(null), even though the downstream type allows
                // null.
                when (val data = value.data) {
                    is ReviewItemRecommendResponseData -> {
                        val result = ReviewItemRecommendMapper.toDomain(data)
                        if (result != null) {
                            collector.emit(GCResult.Success(result))
                        } else {
                            collector.emit(GCResult.Error(ErrorEntity.Unknown(originalException = Exception(NullPointerException()))))
                        }
                    }
                    else -> {
                        collector.emit(GCResult.Error(ErrorEntity.Unknown(originalException = Exception(NullPointerException()))))
                    }
                }
            }
            is GCResult.Error -> {
                // The same error entity is reused; only the wrapper is new, now typed for the
                // domain side.
                collector.emit(GCResult.Error(value.error))
            }
            is GCResult.Loading -> {
                collector.emit(GCResult.Loading(value.value))
            }
        }
    }
}
