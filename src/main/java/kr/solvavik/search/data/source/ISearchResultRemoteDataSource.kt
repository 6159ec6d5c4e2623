/*
 * Declares the remote calls for search results: seller card lists in several variants, a
 * recommendation carousel, adding and removing wishes, and the category list. Each is a suspend
 * function that returns a Result.
 */
package kr.solvavik.search.data.source

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse

interface ISearchResultRemoteDataSource {
    /**
     * The four seller card variants and the recommendation carousel share the filter map type and
     * the SellerCardsResponse type, so callers can handle their results alike.
     */
    suspend fun getSellerCards(filterParam: HashMap<String, Any>): Result<SellerCardsResponse>
    suspend fun getSellerCardsAttraction(filterParam: HashMap<String, Any>): Result<SellerCardsResponse>
    suspend fun getSellerCardsAutoComplete(filterParam: HashMap<String, Any>): Result<SellerCardsResponse>
    suspend fun getSellerCardsCarousel(filterParam: HashMap<String, Any>): Result<SellerCardsResponse>

    suspend fun getSearchRecommendationCarousel(filterParam: HashMap<String, Any>): Result<SellerCardsResponse>
    /**
     * Adding and removing a wish are separate calls keyed by place id, and both return a
     * WishStatusResponse.
     */
    suspend fun postWish(placeId: Long): Result<WishStatusResponse>
    suspend fun deleteWish(placeId: Long): Result<WishStatusResponse>
    suspend fun getSearchCategory(): Result<CategoryResponse>
}
