/*
 * Forwards search-result requests to SearchResultRepository: paged seller cards, adding and
 * removing wishes by place id, the category list and a recommendation carousel. Only
 * getSellerCardsPaging does work of its own, by creating the paging event object.
 */
package kr.solvavik.abouthere.search.domain.usecase

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.domain.repository.SearchResultRepository

class SearchResultUseCase @Inject constructor(
    private val repository: SearchResultRepository
) {

    /**
     * Each call creates a new OnSearchResultPagingEvent and passes it to the callback before the
     * repository receives it. The caller therefore holds the same instance the repository uses,
     * before the paging flow is returned.
     */
    fun getSellerCardsPaging(
        sellerCardsParam: HashMap<String, Any>,
        carouselCardsParam: HashMap<String, Any>,
        onSearchResultPagingEvent: (OnSearchResultPagingEvent) -> Unit
    ): Flow<PagingData<SearchSellerCardDto>> = repository
        .getSellerCardsPaging(sellerCardsParam, carouselCardsParam, OnSearchResultPagingEvent().also {
            onSearchResultPagingEvent(it)
        })

    fun postWish(placeId: Long): Flow<GCResult<WishStatusResponse>> = repository.postWish(placeId)
    fun deleteWish(placeId: Long): Flow<GCResult<WishStatusResponse>> = repository.deleteWish(placeId)

    fun getCategory(): Flow<GCResult<CategoryResponse>> = repository.getSearchCategory()

    fun getSearchRecommendationCarousel(
        sellerCardsParam: HashMap<String, Any>,
        categoryId: Int,
        selectedSellerCardIndex: Int
    ): Flow<GCResult<SearchSellerCardDto.RecommendationCarouselModule>> = repository.getSearchRecommendationCarousel(
        sellerCardsParam,
        categoryId,
        selectedSellerCardIndex
    )

}
