package kr.solvavik.abouthere.review.data.repository

import androidx.paging.PagingSource
import kr.solvavik.abouthere.review.data.paging.ReviewListPagingSource
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto

/**
 * Passed as the pagingSourceFactory lambda; a new PagingSource is built on every invoke, because a
 * PagingSource cannot be reused after it is invalidated.
 */
internal class ReviewListPagingSourceFactory (
    private val serviceKey: String,
    private val placeId: Int,
    private val sort: String,
    private val filter: String,
    private val repository: ReviewRepositoryImpl
) : () -> PagingSource<Int, ReviewListDto> {

    override fun invoke(): PagingSource<Int, ReviewListDto> {
        // Only reviewRemoteDataSource is taken from the repository; the query parameters stay fixed for
        // every source this factory creates.
        return ReviewListPagingSource(
            serviceKey,
            placeId,
            sort,
            filter,
            repository.reviewRemoteDataSource
        )
    }
}
