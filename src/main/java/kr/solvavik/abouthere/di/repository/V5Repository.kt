/*
 * Declares the version-five remote calls for home modules, categories, product and room detail,
 * seller cards, wishes, coupons, reports and server time. Filters and queries are passed as
 * HashMap<String, Any>, so values of mixed types travel in one map. Every method returns
 * Flow<GCResult> except getProductDetail, which yields a typed PlaceDetailResponse stream.
 */
package kr.solvavik.abouthere.di.repository

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.model.external.request.UserBlockRequest
import kr.solvavik.abouthere.model.external.response.CategoryResponse
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.network.model.GCResult

interface V5Repository {

    fun getColorConfig(): Flow<GCResult>

    fun getHomeProductModule(url: String): Flow<GCResult>

    fun getCalendar(): Flow<GCResult>

    fun getRentHome(query: HashMap<String, Any>): Flow<GCResult>

    fun getBlacksHomePlace(filterParam: HashMap<String, Any>): Flow<GCResult>

    fun getMpNearProduct(query: HashMap<String, Any>): Flow<GCResult>

    fun getAroundMapItems(filterParams: HashMap<String, Any>): Flow<GCResult>

    fun getCategory(mode: CategoryResponse.CategoryPath): Flow<GCResult>

    /**
     * Callers receive PlaceDetailResponse directly and do not unwrap a GCResult here.
     */
    fun getProductDetail(placeId: Int, filterParam: HashMap<String, Any>): Flow<PlaceDetailResponse>

    fun getProductDetailCalendar(placeId: Int): Flow<GCResult>

    fun getBlindReport(): Flow<GCResult>

    fun getProductDetailTheme(placeId: Int): Flow<GCResult>

    fun getProductBestReview(placeId: Int): Flow<GCResult>

    fun getProductQuickCoupons(placeId: Int): Flow<GCResult>

    fun getRoomDetail(placeId: Int, roomId: Int, filterParam: HashMap<String, Any>): Flow<GCResult>

    fun getSellerCards(path: String, filterParam: HashMap<String, Any>): Flow<GCResult>

    fun getSearchAddress(query: HashMap<String, Any>): Flow<GCResult>

    //장소 위시리스트 확인
    fun getWishes(query: HashMap<String, Any>): Flow<GCResult>

    fun getWishesSummary(latestTs: Long): Flow<GCResult>

    //장소 위시리스트 삭제
    fun deleteWishes(placeIds: List<Long>): Flow<GCResult>

    fun deleteWish(placeId: Long): Flow<GCResult>

    fun postWish(placeId: Long): Flow<GCResult>

    fun getRePurchase(query: HashMap<String, Any>): Flow<GCResult>

    /**
     * getSellerCards, getSellerCardsCount and getSellerCardsMap share the path-plus-filter
     * signature, so one filter map can feed all three.
     */
    fun getSellerCardsCount(
        path: String,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult>

    fun getSellerCardsMap(
        path: String,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult>

    fun getTicketsIssueCoupon(couponId: Long): Flow<GCResult>

    /**
     * The bulk issue call takes a List<Long> of coupon ids, while getTicketsIssueCoupon takes a
     * single one.
     */
    fun getTicketsIssueCoupons(couponIds: List<Long>): Flow<GCResult>

    fun getTicketsProductsCoupons(productId: Int): Flow<GCResult>

    fun postUserReport(body: UserBlockRequest): Flow<GCResult>

    /**
     * reason is nullable, so a report may be sent with only reviewId and type.
     */
    fun postReviewReport(reviewId: Int, type: Int, reason: Int?): Flow<GCResult>

    fun getServerTime(): Flow<GCResult>
}
