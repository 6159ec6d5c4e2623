package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.list.ReviewListMapper
import kr.solvavik.abouthere.review.data.model.remote.response.list.ReviewListResponseData
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto

/**
 * Maps a review list response to a domain list. The sort, filter, page and page size are
 * passed to the mapper unchanged on every emission, so one instance serves a single query context.
 */
class ReviewListMappedCollector<T>(
    private val downstream: FlowCollector<GCResult<List<ReviewListDto>>>,
    private val sort: String,
    private val filter: String,
    private val page: Int,
    private val size: Int,
) : FlowCollector<T> {
    /**
     * A non-GCResult value makes the cast throw. A wrong data type or a null list from the mapper
     * becomes Unknown error, while Error and Loading pass through.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            when (val result = value as GCResult<*>) {
                is GCResult.Success -> {
                    (result.data as? ReviewListResponseData)?.let { data ->
                        ReviewListMapper.toDomain(
                            sort,
                            filter,
                            page,
                            size,
                            data
                        )?.let {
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
