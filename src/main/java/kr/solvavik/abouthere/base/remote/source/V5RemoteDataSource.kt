/*
 * Declares the coroutine contract for reading and changing remote place, wish-list, calendar,
 * seller-card, search and configuration data, with one suspend function per request. Most results
 * are nullable, so callers must handle a missing body. The detail, room and seller-card list calls
 * return non-null types. getCalendar defaults to CalendarTypeRequest.DOMESTIC when no type is
 * passed. Query maps are HashMap<String, Any>, so a null value cannot be put in as a parameter.
 */
package kr.solvavik.abouthere.base.remote.source

import java.util.HashMap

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

import retrofit2.Response

interface V5RemoteDataSource {

    /**
     * Wish calls take placeId as Long, while the detail, calendar, theme and room calls take Int,
     * so a caller moving an id between them must convert it.
     */
    suspend fun postWish(placeId: Long): WishStatusResponse?
    suspend fun deleteWish(placeId: Long): WishStatusResponse?

    suspend fun getWishes(query: HashMap<String, Any>): WishListResponse?

    suspend fun getWishesSummary(latestTs: Long): WishListResponse?

    suspend fun getRePurchase(query: HashMap<String, Any>): RentHomeResponse?

    suspend fun getAroundMapItems(filterParams: HashMap<String, Any>): SellerCardsResponse?

    suspend fun getRecommendationInventories(
        inventoryId: String,
        recommendType: String?,
        category: Int,
        searchQuery: String?,
        placeIds: List<Long>?,
        personal: Int?,
        checkIn: String?,
        checkOut: String?,
        page: Int?,
        limit: Int?
    ): SellerCardsResponse?

    suspend fun getSearchAddress(query: HashMap<String, Any>): MapSearchResponse?

    suspend fun getGroupBuyingProduct(url: String): SaleCountResponse?

    suspend fun getCategory(mode: String): CategoryResponse?

    suspend fun getServerTime(): Response<Any>?

    suspend fun getRentHome(query: HashMap<String, Any>): RentHomeResponse?

    suspend fun getColorConfig(): ColorConfig?

    suspend fun getProductDetail(placeId: Int, filterParam: HashMap<String, Any>): PlaceDetailResponse

    /**
     * Unlike getProductDetail, which is non-null, the refresh variant may return null, so a caller
     * can get a full detail and still see no refresh result.
     */
    suspend fun refreshProductDetail(placeId: Int, filterParam: HashMap<String, Any>): RefreshPlaceDetailResponse?

    suspend fun getProductDetailCalendar(placeId: Int): CalendarResponse?

    suspend fun getBlacksHomePlace(query: HashMap<String, Any>): SellerCardsResponse?

    suspend fun getProductDetailCalendarPrice(
        placeId: Int,
        checkIn: String?,
        personalCount: Int
    ): CalendarPriceResponse?

    suspend fun getRoomDetail(placeId: Int, roomId: Int, query: HashMap<String, Any>): RoomDetailResponse
    /**
     * Keyed only by the Int placeId, with no query map, so no filter state reaches this request.
     */
    suspend fun getProductDetailTheme(placeId: Int): ThemeResponse?

    suspend fun getHomeRecommendationModule(url: String): SellerCardsResponse?

    suspend fun getHomeProductModule(url: String): SellerCardsResponse?

    suspend fun getCalendar(
        calendarTypeRequest: CalendarTypeRequest = CalendarTypeRequest.DOMESTIC
    ): CalendarResponse?

    suspend fun getSellerCards(
        path: String,
        filterParam: HashMap<String, Any>
    ): SellerCardsResponse

    /**
     * Takes the same path and filter map as getSellerCards and also returns a non-null response.
     */
    suspend fun getSellerCardsMap(
        path: String,
        filterParam: HashMap<String, Any>
    ): SellerCardsResponse

    /**
     * Returns a bare count instead of a response object, and null is a separate outcome from zero
     * that callers must keep distinct.
     */
    suspend fun getSellerCardsCount(
        path: String,
        filterParam: HashMap<String, Any>
    ): Int?

    suspend fun getSellerCardsWishes(
        query: HashMap<String, Any>
    ): SellerCardsResponse

    /**
     * This is the only call whose result is wrapped in Envelope, so callers unwrap PaymentBenefits
     * from it rather than getting the data directly.
     */
    suspend fun getPaymentBenefits(): Envelope<PaymentBenefits>?

}
