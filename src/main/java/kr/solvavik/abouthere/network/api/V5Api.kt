/*
 * Declares v5 endpoints as a Retrofit interface of suspend functions. The seller-card methods and
 * getHomeProductModule take their path or URL through Url at call time, with any filters passed as
 * a query map. The other methods use fixed paths. Methods marked UnWrapping return core's
 * Envelope, imported here under that name. getServerTime returns Retrofit's Response, and the
 * others return the parsed body.
 */
package kr.solvavik.abouthere.network.api

import kr.solvavik.abouthere.base.remote.model.request.CalendarTypeRequest
import kr.solvavik.abouthere.base.remote.model.response.data.ColorConfig
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.model.external.request.UserBlockRequest
import kr.solvavik.abouthere.model.external.response.BlockResponse
import kr.solvavik.abouthere.model.external.response.CategoryResponse
import kr.solvavik.abouthere.model.external.response.IssueCouponResponse
import kr.solvavik.abouthere.model.external.response.MapSearchResponse
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.external.response.QuickCouponResponse
import kr.solvavik.abouthere.model.external.response.RentHomeResponse
import kr.solvavik.abouthere.model.external.response.ReviewListResponse
import kr.solvavik.abouthere.model.external.response.RoomDetailResponse
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.model.external.response.ThemeResponse
import kr.solvavik.abouthere.model.external.response.WishListResponse
import kr.solvavik.abouthere.model.external.response.WishStatusResponse
import kr.solvavik.abouthere.ticket.model.response.TicketProductsCouponsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app module's v5 API. The paths that base's V5Api (base/remote/api) also calls are taken
 * from there, the ticket coupons' from CouponsApi; the others, which no file gives, are named
 * after their method.
 */
interface V5Api {

    /**
     * Response keeps the status code and headers alongside the body, and a non-2xx status does not
     * throw.
     */
    @GET("time/now")
    suspend fun getServerTime(): Response<Any>

    @GET
    suspend fun getHomeProductModule(@Url url: String): SellerCardsResponse

    /**
     * Each map value goes out through its toString, so 3 is sent as "3". A null key or value fails
     * the call.
     */
    @GET
    suspend fun getSellerCards(
        @Url path: String,
        @QueryMap filterParam: HashMap<String, Any>
    ): SellerCardsResponse

    @GET
    suspend fun getSellerCardsMap(
        @Url path: String,
        @QueryMap filterParam: HashMap<String, Any>
    ): SellerCardsResponse

    /**
     * The body is parsed as a bare number.
     */
    @GET
    suspend fun getSellerCardsCount(
        @Url path: String,
        @QueryMap filterParam: HashMap<String, Any>
    ): Int

    @GET("/v5/blacks/home-place")
    suspend fun getBlacksHomePlace(
        @QueryMap query: HashMap<String, Any>
    ): SellerCardsResponse

    @GET("getMpNearProduct")
    suspend fun getMpNearProduct(
        @QueryMap query: HashMap<String, Any>
    ): SellerCardsResponse

    /**
     * Form-encoded, so placeId goes in the body as placeId=N, while deleteWish puts the id in the
     * path.
     */
    @POST("/v5/users/wishes")
    @FormUrlEncoded
    suspend fun postWish(@Field("placeId") placeId: Long): WishStatusResponse

    @GET("/v5/users/wishes")
    suspend fun getWishes(
        @QueryMap query: HashMap<String, Any>
    ): WishListResponse

    @GET("/v5/users/wishes/summary")
    suspend fun getWishesSummary(
        @Query("latestTs") latestTs: Long
    ): WishListResponse

    /**
     * Removes one wish from the same collection that postWish adds to and getWishes reads.
     */
    @DELETE("/v5/users/wishes/{placeId}")
    suspend fun deleteWish(
        @Path("placeId") placeId: Long
    ): WishStatusResponse

    /**
     * Each id becomes its own query parameter, so [1, 2] gives placeIds=1&placeIds=2.
     */
    @DELETE("deleteWishes")
    suspend fun deleteWishes(
        @Query("placeIds") placeIds: List<Long>
    ): WishStatusResponse

    /**
     * Has no leading slash, unlike most paths here, so it resolves under the base URL's path.
     */
    @GET("v5/categories/{mode}")
    suspend fun getCategory(
        @Path("mode") mode: String
    ): CategoryResponse

    /**
     * The id fills the path, and each filter becomes a query parameter.
     */
    @GET("v5/places/{placeId}/rooms")
    suspend fun getProductDetail(
        @Path("placeId") placeId: Int,
        @QueryMap filterParam: HashMap<String, Any>
    ): PlaceDetailResponse

    @GET("/v5/places/{placeId}/rooms/{roomId}")
    suspend fun getRoomDetail(
        @Path("placeId") placeId: Int,
        @Path("roomId") roomId: Int,
        @QueryMap query: HashMap<String, Any>
    ): RoomDetailResponse

    /**
     * Kotlin fills in DOMESTIC for callers that leave out the argument, before Retrofit sees the
     * call.
     */
    @GET("/v5/calendars")
    suspend fun getCalendar(
        @Query("calendarType") calendarTypeRequest: CalendarTypeRequest = CalendarTypeRequest.DOMESTIC
    ): CalendarResponse

    @GET("/v5/places/{placeId}/rooms/calendars")
    suspend fun getProductDetailCalendar(
        @Path("placeId") placeId: Int,
    ): CalendarResponse

    @GET("/v5/places/{placeId}/rooms/themes")
    suspend fun getProductDetailTheme(
        @Path("placeId") placeId: Int
    ): ThemeResponse

    @GET("getProductBestReview/{placeId}")
    suspend fun getProductBestReview(
        @Path("placeId") placeId: Int
    ): ReviewListResponse

    @GET("getProductQuickCoupons/{placeId}")
    suspend fun getProductQuickCoupons(
        @Path("placeId") placeId: Int
    ): QuickCouponResponse

    @GET("/v5/places/around/map/items")
    suspend fun getAroundMapItems(
        @QueryMap filterParams: HashMap<String, Any>
    ): SellerCardsResponse

    @GET("/v5/places/rent/recommend")
    suspend fun getRentHome(
        @QueryMap query: HashMap<String, Any>
    ): RentHomeResponse

    @GET("/v5/places/rent/re-purchase")
    suspend fun getRePurchase(
        @QueryMap query: HashMap<String, Any>
    ): RentHomeResponse

    @GET("/v5/color-config")
    suspend fun getColorConfig(): ColorConfig

    @GET("/v5/places/search/address")
    suspend fun getSearchAddress(
        @QueryMap query: HashMap<String, Any>
    ): MapSearchResponse

    /**
     * The path is under /voucher-coupons rather than /v5, and it is still anchored at the host
     * root.
     */
    @UnWrapping
    @GET("/voucher-coupons/tickets/products/{productId}/coupons")
    suspend fun getTicketsProductsCoupons(
        @Path("productId") productId: Int,
    ): Envelope<TicketProductsCouponsResponse>

    /**
     * Sends one coupon id as a query parameter on a POST with no body.
     */
    @POST("getTicketsIssueCoupon")
    suspend fun getTicketsIssueCoupon(
        @Query("couponId") couponId: Long
    ): IssueCouponResponse

    /** The ids go comma-separated. */
    @POST("getTicketsIssueCoupons")
    suspend fun getTicketsIssueCoupons(
        @Query("couponIds") couponIds: String
    ): IssueCouponResponse

    @GET("getBlindReport")
    suspend fun getBlindReport(): BlockResponse

    /**
     * The reason is nullable, and a null reason is left out, so only reviewId=7&type=2 is sent.
     */
    @UnWrapping
    @POST("postReviewReport")
    suspend fun postReviewReport(
        @Query("reviewId") reviewId: Int,
        @Query("type") type: Int,
        @Query("reason") reason: Int?
    ): Envelope<Any>

    /**
     * Sends the report as a body object, while postReviewReport uses query parameters.
     */
    @UnWrapping
    @POST("postUserReport")
    suspend fun postUserReport(
        @Body body: UserBlockRequest
    ): Envelope<Any>
}
