/*
 * Declares the Retrofit endpoints for the wish list: paged seller-card lookups, a status summary,
 * adding and removing a wished place, and calendar and category lookups. The network module builds
 * the implementation, so every call passes through that module's client interceptors and host
 * selection. Each method is suspend, so it must be called from a coroutine.
 */
package kr.solvavik.abouthere.zzim.remote.api

import java.util.HashMap

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.request.CalendarTypeRequest
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.WishListResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ZzimV5Api {
    /**
     * 목록 조회
     */
    @GET("/v5/users/wishes")
    suspend fun getSellerCardsWishes(
        @QueryMap query: HashMap<String, Any>
    ): SellerCardsResponse

    /**
     * The URL is supplied at call time, either full or resolved against the base URL, so one
     * method can serve any seller-card listing path; each map entry becomes a query parameter.
     */
    @GET
    suspend fun getSellerCards(
        @Url path: String,
        @QueryMap filterParam: HashMap<String, Any>
    ): SellerCardsResponse

    /**
     * 상태 조회 편- 현재 요약상태만
     */
    @GET("/v5/users/wishes/summary")
    suspend fun getWishesSummary(
        @Query("latestTs") latestTs: Long
    ): WishListResponse

    /**
     * 상태 등록
     */
    @FormUrlEncoded
    @POST("/v5/users/wishes")
    suspend fun postWish(
        @Field("placeId") placeId: Long
    ): WishStatusResponse

    /**
     * 상태 삭제
     */
    @DELETE("/v5/users/wishes/{placeId}")
    suspend fun deleteWish(
        @Path("placeId") placeId: Long
    ) : WishStatusResponse

    /**
     * Callers that omit the argument request the DOMESTIC calendar type.
     */
    @GET("/v5/calendars")
    suspend fun getCalendar(
        @Query("calendarType") calendarTypeRequest: CalendarTypeRequest = CalendarTypeRequest.DOMESTIC,
    ): CalendarResponse

    /**
     * mode fills the path segment: "x" requests v5/categories/x on the host-only base URL.
     */
    @GET("v5/categories/{mode}")
    suspend fun getCategory(@Path("mode")mode: String): CategoryResponse
}
