/*
 * Implements V5Repository by passing each call to the injected V5Api and returning the result as a
 * Flow instead of a direct response. Most methods wrap their call in networkFlow. getProductDetail
 * is the one exception: it uses the plain flow builder and emits the API result unchanged. The
 * class keeps no state besides api. A few methods reshape their arguments first, building
 * seller-card sub-paths or joining coupon ids into one string.
 */
package kr.solvavik.abouthere.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kr.solvavik.abouthere.di.repository.V5Repository
import kr.solvavik.abouthere.model.external.request.UserBlockRequest
import kr.solvavik.abouthere.model.external.response.CategoryResponse
import kr.solvavik.abouthere.network.api.V5Api
import kr.solvavik.abouthere.network.converter.networkFlow

/**
 * Created by injection; api is the only dependency, and every method reads it.
 */
class V5RepositoryImpl @Inject constructor(
    private val api: V5Api
): V5Repository {

    /**
     * v5 공통 영역
     */
    override fun getCategory(mode: CategoryResponse.CategoryPath) = networkFlow {
        api.getCategory(mode.path)
    }

    //서버 시간 조회
    override fun getServerTime() = networkFlow {
        api.getServerTime()
    }

    /**
     * 상세
     */
    override fun getProductDetail(placeId:Int, filterParam: HashMap<String, Any>) = flow {
        emit(api.getProductDetail(placeId, filterParam))
    }
    //조회 api
    //베스트 리뷰 조회
    override fun getProductBestReview(placeId:Int) = networkFlow{
        api.getProductBestReview(placeId)
    }

    //상세 캘린더 조회
    override fun getProductDetailCalendar(placeId: Int) = networkFlow {
        api.getProductDetailCalendar(placeId)
    }

    //테마 조회
    override fun getProductDetailTheme(placeId: Int) = networkFlow {
        api.getProductDetailTheme(placeId)
    }

    //객실 상세 조회
    override fun getRoomDetail(placeId : Int, roomId : Int, filterParam : HashMap<String, Any>) = networkFlow {
        api.getRoomDetail(placeId, roomId, filterParam)
    }

    //빠른 쿠폰 조회
    override fun getProductQuickCoupons(placeId: Int) = networkFlow {
        api.getProductQuickCoupons(placeId)
    }

    /**
     * 리스트
     */
    override fun getSellerCards(path : String, filterParam : HashMap<String, Any>) = networkFlow {
        api.getSellerCards(path, filterParam)
    }

    //카드 리스트 Count
    override fun getSellerCardsCount(path : String, filterParam : HashMap<String, Any>) = networkFlow{
        api.getSellerCardsCount("$path/count", filterParam)
    }

    /**
     * Same scheme as the count call, so path "stay" becomes "stay/map" while filterParam is
     * forwarded unchanged.
     */
    override fun getSellerCardsMap(path : String, filterParam : HashMap<String, Any> ) = networkFlow{
        api.getSellerCardsMap("$path/map", filterParam)
    }

    override fun getRentHome(query : HashMap<String, Any> ) = networkFlow{
        api.getRentHome(query)
    }

    /**
     * 지도
     */
    //주변 지도 리스트
    override fun getAroundMapItems(filterParams: HashMap<String, Any>) = networkFlow {
        api.getAroundMapItems(filterParams)
    }

    //주소 검색
    override fun getSearchAddress(query: HashMap<String, Any>) = networkFlow {
        api.getSearchAddress(query)
    }

    /**
     * 홈
     *
     * **/
    override fun getHomeProductModule(url: String) = networkFlow {
        api.getHomeProductModule(url)
    }

    override fun getColorConfig() = networkFlow {
        api.getColorConfig()
    }

    override fun getMpNearProduct(query: HashMap<String, Any>) = networkFlow {
        api.getMpNearProduct(query)
    }

    /**
     * 예약
     */
    //캘린더 조회
    override fun getCalendar() = networkFlow {
        api.getCalendar()
    }

    /**
     * 쿠폰
     */
    override fun getTicketsProductsCoupons(productId: Int) = networkFlow {
        api.getTicketsProductsCoupons(productId)
    }

    //다중 쿠폰 카드 다운로드
    override fun getTicketsIssueCoupons(couponIds : List<Long>) = networkFlow {
        api.getTicketsIssueCoupons(couponIds.joinToString(","))
    }

    //단일 쿠폰 카드 다운로드
    override fun getTicketsIssueCoupon(couponId: Long) = networkFlow {
        api.getTicketsIssueCoupon(couponId)
    }

    /**
     * 신고
     */
    override fun getBlindReport() = networkFlow {
        api.getBlindReport()
    }

    /**
     * reason is nullable and passed through as it is, so a review report can be sent without one.
     */
    override fun postReviewReport(reviewId: Int, type: Int, reason: Int?) = networkFlow {
        api.postReviewReport(reviewId, type, reason)
    }

    override fun postUserReport(body : UserBlockRequest) = networkFlow {
        api.postUserReport(body)
    }

    /**
     * 위시
     * **/
    override fun getBlacksHomePlace(filterParam: HashMap<String, Any>) = networkFlow {
        api.getBlacksHomePlace(filterParam)
    }

    /**
     * Unlike getTicketsIssueCoupons, this forwards the id list to the API as a List, without
     * joining it into a string.
     */
    override fun deleteWishes(placeIds : List<Long>) = networkFlow {
        api.deleteWishes(placeIds)
    }

    override fun deleteWish(placeId: Long) = networkFlow{
        api.deleteWish(placeId)
    }

    override fun postWish(placeId: Long) = networkFlow {
        api.postWish(placeId)
    }

    override fun getWishes(query : HashMap<String, Any>) = networkFlow{
        api.getWishes(query)
    }

    /**
     * Only the timestamp is sent here, with no query map, unlike getWishes.
     */
    override fun getWishesSummary(latestTs: Long) = networkFlow {
        api.getWishesSummary(latestTs)
    }

    override fun getRePurchase(query: HashMap<String, Any>) = networkFlow{
        api.getRePurchase(query)
    }
}
