/*
 * Declares the Retrofit service for the v5 endpoints. Each suspend method maps to one HTTP call
 * whose path comes from a constant in the companion object, with path, query, form and URL
 * parameters bound by annotation. Retrofit builds the implementation at runtime from these
 * annotations, so the interface holds no state and its methods can be called in any order. Methods
 * that take a @Url argument ignore the path constants and request whatever URL the caller passes,
 * resolved against the base URL. Methods returning a plain body type throw on a non-2xx status,
 * while getServerTime returns the raw Response instead.
 */
package kr.solvavik.abouthere.base.remote.api

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.request.CalendarTypeRequest
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.MapSearchResponse
import kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse
import kr.solvavik.abouthere.base.remote.model.response.RefreshPlaceDetailResponse
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.base.remote.model.response.SaleCountResponse
import kr.solvavik.abouthere.base.remote.model.response.ThemeResponse
import kr.solvavik.abouthere.base.remote.model.response.WishListResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.base.remote.model.response.data.ColorConfig
import kr.solvavik.abouthere.base.remote.model.response.data.PaymentBenefits
import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface V5Api {

    /**
     * Paths that start with a slash resolve from the host root and drop any path part of the base
     * URL. Those without one, such as v5/categories/{mode} or time/now, are appended to the base
     * URL's path. The three wish paths are the same string and differ only by HTTP method.
     */
    companion object {
        const val GET_CATEGORY = "v5/categories/{mode}"
        const val GET_PAYMENT_BENEFITS = "v5/payment-benefits"

        const val GET_SELLER_CARD_WISH = "/v5/users/wishes"
        const val GET_BLACK_HOME_PLACE = "/v5/blacks/home-place"

        const val POST_WISH = "/v5/users/wishes"

        const val POST_RECOMMENDATION_INVENTORIES_URL: String =
            "/v5/places/recommendation/inventories/{inventoryId}"
        const val GET_SERVER_TIME: String = "time/now"

        const val GET_AROUND_MAP_ITEMS = "/v5/places/around/map/items"

        const val GET_RENT_HOME = "/v5/places/rent/recommend"
        const val GET_RE_PURCHASE = "/v5/places/rent/re-purchase"

        const val GET_WISH = "/v5/users/wishes"
        const val GET_WISH_SUMMARY = "/v5/users/wishes/summary"
        const val DELETE_WISH = "/v5/users/wishes/{placeId}"
        const val GET_PRODUCE_DETAIL = "v5/places/{placeId}/rooms"
        const val GET_PRODUCT_DETAIL_REFRESH = "v5/places/{placeId}/rooms/refresh"
        const val GET_PRODUCTS_DETAIL_ROOM_THEME = "/v5/places/{placeId}/rooms/themes"
        const val GET_PRODUCTS_DETAIL_ROOM = "/v5/places/{placeId}/rooms/{roomId}"

        const val GET_CALENDAR = "/v5/calendars"
        const val GET_PRODUCT_DETAIL_CALENDAR = "/v5/places/{placeId}/rooms/calendars"
        const val GET_PRODUCT_DETAIL_CALENDAR_PRICE = "/v5/places/{placeId}/calendar"

        const val GET_MAP_SEARCH_ADDRESS = "/v5/places/search/address"
        const val GET_COLOR_CONFIG = "/v5/color-config"
    }

    /**
     * Wrapping the result in Response lets the caller read the status and headers without the call
     * throwing on an error status.
     */
    @GET(GET_SERVER_TIME)
    suspend fun getServerTime(): Response<Any>

    @GET
    suspend fun getGroupBuyingProduct(@Url url: String): SaleCountResponse

    @GET
    suspend fun getHomeProductModule(@Url url: String): SellerCardsResponse

    @GET
    suspend fun getHomeRecommendationModule(@Url url: String): SellerCardsResponse

    /**
     * Each map entry becomes one query parameter on the caller's URL; for example, {page=1,
     * sort=price} adds page=1 and sort=price.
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

    @GET(GET_BLACK_HOME_PLACE)
    suspend fun getBlacksHomePlace(
        @QueryMap query: HashMap<String, Any>
    ): SellerCardsResponse

    @GET(GET_SELLER_CARD_WISH)
    suspend fun getSellerCardsWishes(
        @QueryMap query: HashMap<String, Any>
    ): SellerCardsResponse

    /**
     * The whole response body is parsed as a single integer rather than an object.
     */
    @GET
    suspend fun getSellerCardsCount(
        @Url path: String,
        @QueryMap filterParam: HashMap<String, Any>
    ): Int

    /**
     * Sends placeId as a form-encoded body, for example placeId=42, to the same path that
     * getWishes reads with GET.
     */
    @POST(POST_WISH)
    @FormUrlEncoded
    suspend fun postWish(@Field("placeId") placeId: Long): WishStatusResponse

    @GET(GET_WISH)
    suspend fun getWishes(
        @QueryMap query: HashMap<String, Any>
    ): WishListResponse

    @GET(GET_WISH_SUMMARY)
    suspend fun getWishesSummary(
        @Query("latestTs") latestTs: Long
    ): WishListResponse

    @DELETE(DELETE_WISH)
    suspend fun deleteWish(
        @Path("placeId") placeId: Long
    ): WishStatusResponse


    /**
     * Despite the get prefix, this is a POST with no body fields, so everything travels in the
     * path and the query. Null arguments are left out of the query. placeIds repeats its key for
     * each element, so [3, 7] becomes placeIds=3&placeIds=7.
     */
    @POST(POST_RECOMMENDATION_INVENTORIES_URL)
    suspend fun getRecommendationInventories(
        @Path("inventoryId") inventoryId: String,
        @Query("recommendType") recommendType: String?,
        @Query("category") category: Int,
        @Query("searchQuery") searchQuery: String?,
        @Query("placeIds") placeIds: List<Long>?,
        @Query("personal") personal: Int?,
        @Query("checkIn") checkIn: String?,
        @Query("checkOut") checkOut: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): SellerCardsResponse

    @GET(GET_CATEGORY)
    suspend fun getCategory(
        @Path("mode") mode: String
    ): CategoryResponse

    @UnWrapping
    @GET(GET_PAYMENT_BENEFITS)
    suspend fun getPaymentBenefits(): Envelope<PaymentBenefits>

    @GET(GET_PRODUCE_DETAIL)
    suspend fun getProductDetail(
        @Path("placeId") placeId: Int,
        @QueryMap filterParam: HashMap<String, Any>
    ): PlaceDetailResponse

    @GET(GET_PRODUCT_DETAIL_REFRESH)
    suspend fun refreshProductDetail(
        @Path("placeId") placeId: Int,
        @QueryMap filterParam: HashMap<String, Any>
    ): RefreshPlaceDetailResponse

    @GET(GET_PRODUCTS_DETAIL_ROOM)
    suspend fun getRoomDetail(
        @Path("placeId") placeId: Int,
        @Path("roomId") roomId: Int,
        @QueryMap query: HashMap<String, Any>
    ): RoomDetailResponse

    /**
     * Callers that omit the argument request the DOMESTIC calendar type.
     */
    @GET(GET_CALENDAR)
    suspend fun getCalendar(
        @Query("calendarType") calendarTypeRequest: CalendarTypeRequest = CalendarTypeRequest.DOMESTIC
    ): CalendarResponse

    @GET(GET_PRODUCT_DETAIL_CALENDAR)
    suspend fun getProductDetailCalendar(
        @Path("placeId") placeId: Int,
    ): CalendarResponse

    /**
     * A null checkIn is dropped from the query, while personalCount is always sent.
     */
    @GET(GET_PRODUCT_DETAIL_CALENDAR_PRICE)
    suspend fun getProductDetailCalendarPrice(
        @Path("placeId") placeId: Int,
        @Query("checkIn") checkIn: String?,
        @Query("personalCount") personalCount: Int
    ): CalendarPriceResponse

    @GET(GET_PRODUCTS_DETAIL_ROOM_THEME)
    suspend fun getProductDetailTheme(
        @Path("placeId") placeId: Int
    ): ThemeResponse

    @GET(GET_AROUND_MAP_ITEMS)
    suspend fun getAroundMapItems(
        @QueryMap filterParams: HashMap<String, Any>
    ): SellerCardsResponse

    @GET(GET_RENT_HOME)
    suspend fun getRentHome(
        @QueryMap query: HashMap<String, Any>
    ): RentHomeResponse

    @GET(GET_RE_PURCHASE)
    suspend fun getRePurchase(
        @QueryMap query: HashMap<String, Any>
    ): RentHomeResponse

    @GET(GET_COLOR_CONFIG)
    suspend fun getColorConfig(): ColorConfig


    @GET(GET_MAP_SEARCH_ADDRESS)
    suspend fun getSearchAddress(
        @QueryMap query: HashMap<String, Any>
    ): MapSearchResponse

}
