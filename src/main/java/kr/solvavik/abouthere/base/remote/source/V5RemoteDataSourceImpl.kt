/*
 * Implements the remote data source by forwarding each call to an injected V5Api with the same
 * arguments and returning its result unchanged. The class holds no state beyond the api reference,
 * so calls can be made in any order and concurrently without ordering rules. Nothing is caught,
 * retried, cached or mapped here, so any exception thrown by the api propagates to the caller.
 * Null handling is left to the callers as well.
 */
package kr.solvavik.abouthere.base.remote.source

import java.util.HashMap

import javax.inject.Inject

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.di.V5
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

class V5RemoteDataSourceImpl @Inject constructor(
    @V5 val api: V5Api
): V5RemoteDataSource {


    /**
     * Passes the Long placeId straight through, and a null result from the api reaches the caller
     * as null.
     */
    override suspend fun postWish(placeId: Long): WishStatusResponse? {
        return api.postWish(placeId)
    }

    /**
     * Mirrors postWish with the same id type and the same pass-through of the result.
     */
    override suspend fun deleteWish(placeId: Long): WishStatusResponse? {
        return api.deleteWish(placeId)
    }

    override suspend fun getWishes(query: HashMap<String, Any>): WishListResponse? {
        return api.getWishes(query)
    }

    /**
     * latestTs is forwarded untouched; this class does not check or convert it.
     */
    override suspend fun getWishesSummary(latestTs: Long): WishListResponse? {
        return api.getWishesSummary(latestTs)
    }

    override suspend fun getRePurchase(query: HashMap<String, Any>): RentHomeResponse? {
        return api.getRePurchase(query)
    }

    /**
     * The filter map object is passed by reference, so any change the caller makes to it before
     * the request runs is what gets sent.
     */
    override suspend fun getAroundMapItems(filterParams: HashMap<String, Any>): SellerCardsResponse? {
        return api.getAroundMapItems(filterParams)
    }

    override suspend fun getRecommendationInventories(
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
    ): SellerCardsResponse? {
        // Named arguments keep same-typed neighbours from being swapped: for example, checkIn and
        // checkOut are both String?, and page and limit are both Int?, so a positional reorder
        // would still compile.
        return api.getRecommendationInventories(
            inventoryId = inventoryId,
            recommendType = recommendType,
            category = category,
            searchQuery = searchQuery,
            placeIds = placeIds,
            personal = personal,
            checkIn = checkIn,
            checkOut = checkOut,
            page = page,
            limit = limit
        )
    }

    override suspend fun getSearchAddress(query: HashMap<String, Any>): MapSearchResponse? {
        return api.getSearchAddress(query)
    }

    override suspend fun getGroupBuyingProduct(url: String): SaleCountResponse? {
        return api.getGroupBuyingProduct(url)
    }

    override suspend fun getCategory(mode: String): CategoryResponse? {
        return api.getCategory(mode)
    }

    /**
     * The raw Retrofit Response is returned so the caller can read the status and headers instead
     * of only a parsed body.
     */
    override suspend fun getServerTime(): Response<Any>? {
        return api.getServerTime()
    }

    override suspend fun getRentHome(query: HashMap<String, Any>): RentHomeResponse? {
        return api.getRentHome(query)
    }

    override suspend fun getColorConfig(): ColorConfig? {
        return api.getColorConfig()
    }

    /**
     * The signature has no null path, so a failed request can only show up as an exception thrown
     * to the caller.
     */
    override suspend fun getProductDetail(placeId: Int, filterParam: HashMap<String, Any>): PlaceDetailResponse {
        return api.getProductDetail(placeId, filterParam)
    }

    override suspend fun refreshProductDetail(placeId: Int, filterParam: HashMap<String, Any>): RefreshPlaceDetailResponse? {
        return api.refreshProductDetail(placeId, filterParam)
    }

    override suspend fun getProductDetailCalendar(placeId: Int): CalendarResponse? {
        return api.getProductDetailCalendar(placeId)
    }

    override suspend fun getBlacksHomePlace(query: HashMap<String, Any>): SellerCardsResponse? {
        return api.getBlacksHomePlace(query)
    }

    /**
     * A null checkIn is forwarded as null, while personalCount is always a non-null Int.
     */
    override suspend fun getProductDetailCalendarPrice(placeId: Int, checkIn: String?, personalCount: Int): CalendarPriceResponse? {
        return api.getProductDetailCalendarPrice(placeId, checkIn, personalCount)
    }

    override suspend fun getRoomDetail(placeId: Int, roomId: Int, query: HashMap<String, Any>): RoomDetailResponse {
        return api.getRoomDetail(placeId, roomId, query)
    }

    override suspend fun getProductDetailTheme(placeId: Int): ThemeResponse? {
        return api.getProductDetailTheme(placeId)
    }

    override suspend fun getHomeRecommendationModule(url:String): SellerCardsResponse? {
        return api.getHomeRecommendationModule(url)
    }

    override suspend fun getHomeProductModule(url:String): SellerCardsResponse? {
        return api.getHomeProductModule(url)
    }

    /**
     * An override cannot restate a default value, so calls that omit the argument still get
     * DOMESTIC from the interface declaration.
     */
    override suspend fun getCalendar(calendarTypeRequest: CalendarTypeRequest): CalendarResponse? {
        return api.getCalendar(calendarTypeRequest)
    }

    override suspend fun getSellerCards(path: String, filterParam: HashMap<String, Any>): SellerCardsResponse {
        return api.getSellerCards(path, filterParam)
    }

    override suspend fun getSellerCardsMap(
        path: String,
        filterParam: HashMap<String, Any>
    ): SellerCardsResponse {
        // Same path and filter forwarding as getSellerCards, sent to the api's map endpoint
        // method.
        return api.getSellerCardsMap(path, filterParam)
    }

    override suspend fun getSellerCardsCount(
        path: String,
        filterParam: HashMap<String, Any>
    ): Int? {
        // Returns the api's Int? as is, with no fallback to zero.
        return api.getSellerCardsCount(path, filterParam)
    }

    override suspend fun getSellerCardsWishes(query: HashMap<String, Any>): SellerCardsResponse {
        return api.getSellerCardsWishes(query)
    }

    /**
     * The Envelope is passed through without unwrapping, so callers read PaymentBenefits out of it
     * themselves.
     */
    override suspend fun getPaymentBenefits(): Envelope<PaymentBenefits>? {
        return api.getPaymentBenefits()
    }

}
