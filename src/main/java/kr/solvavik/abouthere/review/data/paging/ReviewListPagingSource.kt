package kr.solvavik.abouthere.review.data.paging

import androidx.paging.PagingSource
import kotlinx.coroutines.coroutineScope
import kr.solvavik.abouthere.core.data.paging.BasePagingSource
import kr.solvavik.abouthere.review.data.mapper.list.ReviewListMapper
import kr.solvavik.abouthere.review.data.source.remote.ReviewRemoteDataSource
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto

class ReviewListPagingSource(
    private val serviceKey: String,
    private val placeId: Int,
    private val sort: String,
    private val filter: String,
    private val reviewRemoteDataSource: ReviewRemoteDataSource
) : BasePagingSource<ReviewListDto>() {

    /**
     * Keys are zero-based page numbers; each page holds PAGING_SIZE reviews, so key 2 asks for the
     * 41st to 60th review.
     */
    override suspend fun loadPage(
        params: PagingSource.LoadParams<Int>,
    ): PagingSource.LoadResult<Int, ReviewListDto> {

        return coroutineScope {


            /**
             * 현재 페이지에 대한 키를 결정합니다.
             * params.key가 null인 경우(첫 페이지 요청 시), 첫 페이지 번호(PAGING_START_INDEX)를 사용합니다.
             * 그렇지 않으면 요청된 키(params.key)를 사용합니다.
             */
            val currentKey = params.key ?: PAGING_START_INDEX

            // 리뷰 리스트 정보 리모트에서 가져오기
            val reviews = reviewRemoteDataSource.getReviewList(
                size = PAGING_SIZE,
                page = currentKey,
                serviceKey = serviceKey,
                placeId = placeId,
                sort = sort,
                filter = filter
            )


            // 리뷰 리스트 데이터를 도메인 모델로 변환합니다.
            val result = ReviewListMapper.toDomain(
                sort = sort,
                filter = filter,
                page = currentKey,
                size = PAGING_SIZE,
                // A failed request throws here, and BasePagingSource.load turns it into an error
                // result, so paging can show an error state and retry.
                responseData = reviews.getOrThrow()
            )

            // Only a successful response reaches this point; nextKey is currentKey + 1 while the
            // server reports more reviews, and null ends the list.
            return@coroutineScope PagingSource.LoadResult.Page(
                data = result,
                prevKey = if(currentKey == PAGING_START_INDEX) null else currentKey - 1,
                nextKey = if(reviews.getOrNull()?.hasNext == true) currentKey + 1 else null
            )
        }
    }

    override val firstPage: Int
        get() = PAGING_START_INDEX


    /**
     * PAGING_START_INDEX also decides prevKey: the page at this key has no previous page.
     */
    companion object {
        const val PAGING_SIZE = 20
        const val PAGING_START_INDEX = 0
    }
}
