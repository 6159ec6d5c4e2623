/*
 * Declares the Retrofit endpoints behind search result listings, recommendation carousels, wish
 * toggling and category lookup, served by the @SearchResult Retrofit with Gson conversion. The
 * listing calls share one shape, a filter map in and SellerCardsResponse out. The wish calls take
 * a place id and return WishStatusResponse.
 */
package kr.solvavik.abouthere.search.remote.api

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Paths with a leading slash resolve against the host of the base URL. The category path has no
 * leading slash, so it resolves against the base URL's own path.
 */
interface SearchResultApi {
    /**
     * Each filterParam entry is sent as a query parameter with its value turned into a string, so
     * one map can drive every listing variant below.
     */
    @GET("/v5/places/search")
    suspend fun getSellerCards(
        @QueryMap filterParam: HashMap<String, Any>
    ): SellerCardsResponse

    @GET("/v5/places/search/carousel")
    suspend fun getSellerCardsCarousel(
        @QueryMap filterParam: HashMap<String, Any>
    ): SellerCardsResponse

    @GET("/v5/places/search/attraction")
    suspend fun getSellerCardsAttraction(
        @QueryMap filterParam: HashMap<String, Any>
    ): SellerCardsResponse

    /**
     * 검색결과 자동완성 숙소 리스팅
     */
    @GET("/v5/places/search/auto_complete")
    suspend fun getSellerCardsAutoComplete(
        @QueryMap filterParam: HashMap<String, Any>
    ): SellerCardsResponse


    @GET("/v5/places/recommendation/carousel")
    suspend fun getSearchRecommendationCarousel(
        @QueryMap filterParam: HashMap<String, Any>
    ): SellerCardsResponse


    /**
     * pk placeId
     */
    @FormUrlEncoded
    @POST("/v5/users/wishes")
    suspend fun postWish(@Field("placeId") placeId: Long): WishStatusResponse


    /**
     * pk placeId
     */
    @DELETE("/v5/users/wishes/{placeId}")
    suspend fun deleteWish(@Path("placeId") placeId: Long): WishStatusResponse


    /**
     * 카테고리 조회
     */
    @GET("v5/categories/search")
    suspend fun getSearchCategory(): CategoryResponse
}
