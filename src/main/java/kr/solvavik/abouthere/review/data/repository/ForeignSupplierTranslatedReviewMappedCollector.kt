/*
 * Turns each GCResult from an upstream flow into a GCResult of
 * ReviewItemForeignSupplierTranslatedDto and emits it downstream, one output per input. Success
 * data goes through ReviewItemForeignSupplierTranslatedMapper. Error and Loading pass through with
 * their payloads unchanged.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.item.ReviewItemForeignSupplierTranslatedMapper
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemForeignSupplierTranslatedResponseData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemForeignSupplierTranslatedDto

class ForeignSupplierTranslatedReviewMappedCollector<T>(
    private val downstream: FlowCollector<GCResult<ReviewItemForeignSupplierTranslatedDto>>,
) : FlowCollector<T> {
    /**
     * Every value must be a GCResult, or the cast throws ClassCastException before anything is
     * emitted downstream.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            when (val result = value as GCResult<*>) {
                is GCResult.Success -> {
                    (result.data as? ReviewItemForeignSupplierTranslatedResponseData)?.let { data ->
                        ReviewItemForeignSupplierTranslatedMapper.toDomain(data)?.let {
                            // Success comes out only when the data is a
                            // ReviewItemForeignSupplierTranslatedResponseData and the mapper
                            // returns non-null. A wrong type and a null mapping both become the
                            // same Unknown error.
                            GCResult.Success(it)
                        } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }

                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
            }
        )
    }

}
