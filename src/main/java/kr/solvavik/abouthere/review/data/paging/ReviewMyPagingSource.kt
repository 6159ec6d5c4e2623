package kr.solvavik.abouthere.review.data.paging

import androidx.paging.PagingSource
import kotlinx.coroutines.coroutineScope
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.data.paging.BasePagingSource
import kr.solvavik.abouthere.review.data.mapper.my.ReviewMyMapper
import kr.solvavik.abouthere.review.data.source.remote.ReviewRemoteDataSource
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyDto

class ReviewMyPagingSource(
    private val userManager: IUserManager,
    private val reviewRemoteDataSource: ReviewRemoteDataSource
) : BasePagingSource<ReviewMyDto>() {

    override suspend fun loadPage(
        params: PagingSource.LoadParams<Int>,
    ): PagingSource.LoadResult<Int, ReviewMyDto> {

        return coroutineScope {

            /**
             * 현재 페이지에 대한 키를 결정합니다.
             * params.key가 null인 경우(첫 페이지 요청 시), 첫 페이지 번호(PAGING_START_INDEX)를 사용합니다.
             * 그렇지 않으면 요청된 키(params.key)를 사용합니다.
             */
            val currentKey = params.key ?: PAGING_START_INDEX


            // The user number is read on each load, so pages follow whichever user is current at
            // load time.
            val userNo = userManager.userNo

            // 리뷰 리스트 정보 리모트에서 가져오기
            val reviews = reviewRemoteDataSource.getMyReviews(
                userId = userNo,
                page = currentKey
            )


            // 리뷰 리스트 데이터를 도메인 모델로 변환합니다.
            val result = ReviewMyMapper.toDomain(
                responseData = reviews.getOrThrow(),
                page = currentKey
            )

            // A failed load throws above, and BasePagingSource.load returns it as an error result,
            // so paging stops at the failure.
            return@coroutineScope PagingSource.LoadResult.Page(
                data = result,
                prevKey = if(currentKey == PAGING_START_INDEX) null else currentKey - 1,
                nextKey = if(reviews.getOrNull()?.hasNext == true) currentKey + 1 else null
            )
        }
    }

    override val firstPage: Int
        get() = PAGING_START_INDEX


    companion object {
        /**
         * PAGING_SIZE is not passed to getMyReviews; page size comes from the remote call.
         */
        const val PAGING_SIZE = 10
        const val PAGING_START_INDEX = 0
    }
}
