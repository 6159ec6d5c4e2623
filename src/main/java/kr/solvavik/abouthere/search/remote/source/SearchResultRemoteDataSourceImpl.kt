/*
 * Implements the search remote data source by passing each request to SearchResultApi, one API
 * call per method. Every call is wrapped in convertNetworkResponse, so callers get a Result rather
 * than the raw API value. The five seller-card methods share the same filter map and response type
 * and differ only in the endpoint they call. Category lookup takes no input, and the wish pair
 * adds or removes a place's wish.
 */
package kr.solvavik.abouthere.search.remote.source

import javax.inject.Inject

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.core.remote.convertNetworkResponse
import kr.solvavik.abouthere.search.remote.api.SearchResultApi
import kr.solvavik.search.data.source.ISearchResultRemoteDataSource

/**
 * searchResultApi comes in through injection and is the only field, so every method depends on it
 * alone.
 */
class SearchResultRemoteDataSourceImpl @Inject constructor(private val searchResultApi: SearchResultApi) :
    ISearchResultRemoteDataSource {
    /**
     * filterParam goes to the API unchanged: this layer adds and checks no keys, so an empty map
     * reaches the API empty.
     */
    override suspend fun getSellerCards(filterParam: HashMap<String, Any>): Result<SellerCardsResponse> = convertNetworkResponse {
        searchResultApi.getSellerCards(filterParam)
    }

    override suspend fun getSearchRecommendationCarousel(filterParam: HashMap<String, Any>): Result<SellerCardsResponse> = convertNetworkResponse {
        searchResultApi.getSearchRecommendationCarousel(filterParam)
    }

    override suspend fun getSellerCardsCarousel(filterParam: HashMap<String, Any>): Result<SellerCardsResponse> = convertNetworkResponse { searchResultApi.getSellerCardsCarousel(filterParam) }

    override suspend fun getSellerCardsAttraction(filterParam: HashMap<String, Any>): Result<SellerCardsResponse> = convertNetworkResponse {
        searchResultApi.getSellerCardsAttraction(filterParam)
    }

    override suspend fun getSellerCardsAutoComplete(filterParam: HashMap<String, Any>): Result<SellerCardsResponse> = convertNetworkResponse {
        searchResultApi.getSellerCardsAutoComplete(filterParam)
    }

    /**
     * Unlike the card calls, this one takes no filter and wraps a CategoryResponse.
     */
    override suspend fun getSearchCategory(): Result<CategoryResponse> = convertNetworkResponse {
        searchResultApi.getSearchCategory()
    }

    /**
     * deleteWish and postWish both take a placeId and both wrap a WishStatusResponse, so removing
     * and adding a wish report back in the same shape.
     */
    override suspend fun deleteWish(placeId: Long): Result<WishStatusResponse> = convertNetworkResponse { searchResultApi.deleteWish(placeId) }

    override suspend fun postWish(placeId: Long): Result<WishStatusResponse> = convertNetworkResponse { searchResultApi.postWish(placeId) }
}
