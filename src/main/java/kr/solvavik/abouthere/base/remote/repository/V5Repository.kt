package kr.solvavik.abouthere.base.remote.repository

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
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
import kr.solvavik.abouthere.core.domain.model.GCResult

import retrofit2.Response

/**
 * Every call returns a cold Flow wrapped in GCResult, so failures arrive as a result value rather
 * than a thrown exception, except getProductDetail, whose Flow emits PlaceDetailResponse directly
 * and so surfaces errors through the flow itself. Nothing runs until a caller collects the flow,
 * and each new collection repeats the request. Query maps are passed as HashMap<String, Any>, so
 * the caller decides which keys are sent.
 */
interface V5Repository {

    /**
     * 그 밖에 응답만 있는 함수들
     */
    fun getCalendar(): Flow<GCResult<CalendarResponse>>

    /**
     * 관심상품 전체조회
     */
    fun getWishes(query: HashMap<String, Any>): Flow<GCResult<WishListResponse>>

    /**
     * 관심상품 요약조회
     * latestTs 유니크 값 반드시 전달
     */
    fun getWishesSummary(latestTs: Long): Flow<GCResult<WishListResponse>>

    /**
     * 관심상품 등록
     */
    fun postWish(placeId: Long): Flow<GCResult<WishStatusResponse>>

    /**
     * 관심상품 삭제
     */
    fun deleteWish(placeId: Long): Flow<GCResult<WishStatusResponse>>

    /**
     * 주소검색
     */
    fun getSearchAddress(query: HashMap<String, Any>): Flow<GCResult<MapSearchResponse>>

    /**
     * 숙소 상세 - 이용일 캘린더 데이터
     */
    fun getProductDetailCalendar(
        placeId: Int
    ): Flow<GCResult<CalendarResponse>>

    /**
     * 숙소 상세 - 이용일 캘린더 데이터 '다름날짜보기'
     */
    fun getProductDetailCalendarPrice(
        placeId: Int,
        checkIn: String?,
        personCount: Int
    ): Flow<GCResult<CalendarPriceResponse>>

    /**
     * 카테고리 목록 조회
     */
    fun getCategory(mode: CategoryResponse.CategoryPath): Flow<GCResult<CategoryResponse>>

    /**
     * 블랙스 숙소 조회
     */
    fun getBlacksHomePlace(
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<SellerCardsResponse>>

    /**
     * 어라운드 맵 조회
     */
    fun getAroundMapItems(
        filterParams: HashMap<String, Any>
    ): Flow<GCResult<SellerCardsResponse>>

    /**
     * 단기숙소 조회
     */
    fun getRentHome(
        query: HashMap<String, Any>
    ): Flow<GCResult<RentHomeResponse>>

    /**
     * 재구매 숙소 조회
     */
    fun getRePurchase(
        query: HashMap<String, Any>
    ): Flow<GCResult<RentHomeResponse>>

    /**
     * 결제 혜택 조회
     */
    fun getPaymentBenefits(): Flow<GCResult<Envelope<PaymentBenefits>>>

    /**
     * 숙소 상세 - 테마 조회
     */
    fun getProductDetailTheme(
        placeId: Int,
    ): Flow<GCResult<ThemeResponse>>

    /**
     * 숙소 상세 - 상품 조회
     */
    fun getProductDetail(
        placeId: Int,
        filterParam: HashMap<String, Any>
    ): Flow<PlaceDetailResponse>

    /**
     * 숙소 상세 - 상품 정보 갱신
     */
    fun refreshProductDetail(
        placeId: Int,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<RefreshPlaceDetailResponse>>

    /**
     * 숙소 상세 - 특정 상품의 최신 가격 및 재고 조회
     */
    fun getRoomDetail(
        placeId: Int,
        roomId: Int,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<RoomDetailResponse>>

    /**
     * 숙소 리스트 조회
     */
    fun getSellerCards(
        path: String,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<SellerCardsResponse>>

    /**
     * 숙소 리스트 지도 조회
     */
    fun getSellerCardsMap(
        path: String,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<SellerCardsResponse>>

    /**
     * 관심 숙소 리스트 조회
     */
    fun getSellerCardsWishes(
        query: HashMap<String, Any>
    ): Flow<GCResult<SellerCardsResponse>>

    /**
     * 숙소 상세 - 필터 카운트
     */
    fun getSellerCardsCount(
        path: String,
        filterParam: HashMap<String, Any>
    ): Flow<GCResult<Int>>

    /**
     * 홈 추천 상품 모듈
     */
    fun getHomeRecommendationModule(
        url: String
    ): Flow<GCResult<SellerCardsResponse>>

    /**
     * 홈 추천 상품 모듈
     */
    fun getHomeProductModule(
        url: String
    ): Flow<GCResult<SellerCardsResponse>>

    /**
     * 모듈별 추천 상품 목록
     * @param inventoryId   RecommendType - eventId
     * @param checkIn       체크인 날짜. yyyy-MM-dd
     * @param checkOut      체크아웃 날짜. yyyy-MM-dd
     */
    fun getRecommendationInventories(
        inventoryId: String,
        category: Int,
        searchQuery: String?,
        personal: Int,
        checkIn: String,
        checkOut: String
    ): Flow<GCResult<SellerCardsResponse>>

    /**
     * The url argument is a full request address chosen by the caller, and the result carries a
     * sale count for that product. Like the other url-based calls here, it does not build any path
     * from ids.
     */
    fun getGroupBuyingProduct(
        url: String
    ): Flow<GCResult<SaleCountResponse>>

    /**
     * ServerTime 가져오기위한 년 월 일
     */
    fun getServerTime(): Flow<GCResult<Response<Any>>>

    /**
     * 컬러 코드 가져오기
     */
    fun getColorConfig(): Flow<GCResult<ColorConfig>>
}
