/*
 * Declares the search result operations, all exposed as Flows: a paged stream of seller cards, a
 * recommendation carousel, adding and removing wishes, and loading categories.
 */
package kr.solvavik.abouthere.search.domain.repository

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.domain.usecase.OnSearchResultPagingEvent

interface SearchResultRepository {

    /**
     * Takes parameters for both seller cards and carousel cards plus a paging event handler, and
     * emits PagingData rather than a GCResult.
     */
    fun getSellerCardsPaging(
        sellerCardsParam: HashMap<String, Any>,
        carouselCardsParam: HashMap<String, Any>,
        onSearchResultPagingEvent: OnSearchResultPagingEvent,
    ) : Flow<PagingData<SearchSellerCardDto>>

    /**
     * Needs the seller card parameters, a category id and the index of the selected seller card to
     * produce one carousel module.
     */
    fun getSearchRecommendationCarousel(
        sellerCardsParam: HashMap<String, Any>,
        categoryId: Int,
        selectedSellerCardIndex : Int,
    ) : Flow<GCResult<SearchSellerCardDto.RecommendationCarouselModule>>

    fun postWish(
        placeId: Long
    ): Flow<GCResult<WishStatusResponse>>

    /**
     * Returns the same response type as postWish and takes the same place id.
     */
    fun deleteWish(
        placeId: Long
    ): Flow<GCResult<WishStatusResponse>>

    fun getSearchCategory():
        Flow<GCResult<CategoryResponse>>
}
