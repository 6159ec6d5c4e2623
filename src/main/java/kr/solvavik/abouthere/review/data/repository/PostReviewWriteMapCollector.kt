/*
 * Turns each result from an upstream flow of write responses into a domain write result and passes
 * it downstream, one emission for each one in. Success payloads go through ReviewWriteMapper, and
 * error and loading results are rewrapped unchanged. The class keeps no state of its own and does
 * its work inside the upstream's emit.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.write.ReviewWriteMapper
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteResponseData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteDto

/**
 * Maps response results to domain results; a missing or unmappable payload becomes an unknown error.
 */
class PostReviewWriteMapCollector(private val collector: FlowCollector<GCResult<ReviewWriteDto?>>):
    FlowCollector<GCResult<ReviewWriteResponseData?>> {
    /**
     * Suspends until the downstream collector has taken the value, so the upstream cannot run
     * ahead of it.
     */
    override suspend fun emit(value: GCResult<ReviewWriteResponseData?>) {
        when (value) {
            is GCResult.Success -> {
                // Success(null) takes the else branch and becomes Error(Unknown) instead of a null
                // success.
                when (val data = value.data) {
                    is ReviewWriteResponseData -> {
                        val result = ReviewWriteMapper.toDomain(data)
                        // A null result from the mapper is handled like a missing payload.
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
                // Only the generic wrapper changes; the error entity passes through as it is.
                collector.emit(GCResult.Error(value.error))
            }
            is GCResult.Loading -> {
                collector.emit(GCResult.Loading(value.value))
            }
        }
    }
}
