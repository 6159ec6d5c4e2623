package kr.solvavik.abouthere.ticket.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.model.external.response.TicketRecommendSearchResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.model.response.BrandStoreResponse
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.ProductOptionPreviewResponse
import kr.solvavik.abouthere.ticket.model.response.StatusResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBrandListResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBundlesResponse
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse
import kr.solvavik.abouthere.ticket.model.response.TicketFavoriteResponse
import kr.solvavik.abouthere.ticket.model.response.TicketNearbyProductResponse
import kr.solvavik.abouthere.ticket.model.response.TicketNearbyProductsResponse
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPolicyResponse
import kr.solvavik.abouthere.ticket.model.response.TicketProductOptionsResponse

/**
 * Product, brand, category and favorite queries. Where page, size or sort are nullable, null
 * leaves the choice to the implementation. The documented starting values are page 1 and size 10.
 * Sort strings are expected to be one of NEW, BEST, PRICE_ASC or PRICE_DESC. Dates use the
 * yyyy-MM-dd form, for example 2023-01-01.
 */
interface TicketProductRepository {

    /**
     * 티켓 추천 연관 검색어
     */
    fun getRecommendSearches(): Flow<GCResult<TicketRecommendSearchResponse>>

    /**
     * 티켓 브랜드 목록
     * @param page // 페이지  1이 최초값
     * @param size // 사이즈  10이 최초값
     * @param name 브랜드 명
     * @param sort 정렬 타입  (NEW, BEST, PRICE_ASC, PRICE_DESC)
     */
    fun getBrandList(page: Int, size: Int, name: String?, sort: String?): Flow<GCResult<TicketBrandListResponse>>

    /**
     * 티켓 브랜드 상세
     * @param brandUid 브랜드 Uid
     * @param page // 페이지  1이 최초값
     * @param listSize // 사이즈  10이 최초값
     * @param sortCode 정렬 타입  (NEW, BEST, PRICE_ASC, PRICE_DESC)
     */
    fun getBrand(brandUid: Int, page: Int?, listSize: Int?, sortCode: String?): Flow<GCResult<TicketBrandResponse>>

    /**
     * 티켓 브랜드 상품 조회
     * @param brandUid 브랜드 Uid
     * @param page // 페이지  1이 최초값
     * @param listSize // 사이즈  10이 최초값
     * @param sortCode 정렬 타입  (NEW, BEST, PRICE_ASC, PRICE_DESC)
     */
    fun getBrandProducts(brandUid: Int, page: Int?, listSize: Int?, sortCode: String?): Flow<GCResult<TicketBrandResponse>>

    /**
     * 브랜드 판매자 정보 조회
     * @param brandUid 브랜드 UID
     */
    fun getBrandStore(brandUid: Int): Flow<GCResult<BrandStoreResponse>>

    /**
     * 티켓 카테고리 조회
     */
    fun getCategories(): Flow<GCResult<TicketCategoryResponse>>

    /**
     * 카테고리 상세
     * @param uid 카테고리 uid
     * @param sort // 정렬 BEST, NEW, PRICE_ASC, PRICE_DESC
     * @param page // 페이지  1이 최초값
     * @param size // 사이즈 10이 최초값
     * @param subCategoryUid // 소 분류 uid
     */
    fun getCategoryDetail(uid: Int, sort: String?, page: Int?, size: Int?, subCategoryUid: Int?): Flow<GCResult<TicketCategoryDetailResponse>>

    /**
     * 카테고리 별 상품 정보 조회 API
     * @param uid 카테고리 uid
     * @param page // 페이지  1이 최초값
     * @param size // 사이즈 10이 최초값
     * @param sort // 정렬 BEST, NEW, PRICE_ASC, PRICE_DESC
     * @param subCategoryUid // 소 분류 uid
     * @param brandUid // 브랜드 uid
     */
    fun getCategoryProducts(uid: Int, page: Int, size: Int, sort: String?, brandUid: Int?, subCategoryUid: Int?): Flow<GCResult<TicketCategoryDetailResponse>>

    /**
     * 티켓 상품 상세
     * @param uid 상품 uid
     */
    fun getProductDetail(uid: Int): Flow<GCResult<ProductDetailResponse>>

    /**
     * 판매 item option list 리턴
     * @param uid 상품 uid
     * @param date 기준일자 ex: 2023-01-01
     */
    fun getOptionItemLists(uid: Int, date: String?): Flow<GCResult<TicketOptionSelectResponse>>

    /**
     * 테마/호텔/렌터카 상품 API
     * @param uid 상품 uid
     */
    fun getSaleItemLists(uid: Int, date: String?): Flow<GCResult<TicketProductOptionsResponse>>

    /**
     * 베이직 item list 조회 (최저가)
     * @param uid 상품 uid
     * @param itemCount 얻어 오고자 하는 아이템 카운트
     * @param date 기준일자 ex: 2023-01-01
     */
    fun getSaleItemPreviewLists(uid: Int, itemCount: Int?, date: String?): Flow<GCResult<ProductOptionPreviewResponse>>

    /**
     * 즐겨찾기 리스트
     * @param page 페이지 번호 (1이 최초)
     * @param size 페이지 당 개수 (10이 최초)
     */
    fun getFavorites(page: Int, size: Int): Flow<GCResult<TicketFavoriteResponse>>

    /**
     * 티켓 상품 즐겨찾기
     * @param uid 상품 uid
     */
    fun postProductFavorite(uid: Int): Flow<GCResult<Envelope<StatusResponse>>>

    /**
     * 상품 번들(bundle) 조회
     */
    fun getBundles(bundleCode: String, brandUid: Int): Flow<GCResult<TicketBundlesResponse>>

    /**
     * 문의 카운트 증가
     * @param uid 상품 uid
     */
    fun postCallCount(uid: Int): Flow<GCResult<Envelope<Any?>>>

    /**
     * 쿠폰 다운로드
     * @param uid 상품 uid
     * @param couponTypeCode 상품유형 코드
     * @param cid 쿠폰 cid
     */
    fun postDownloadCoupon(uid: Int, couponTypeCode: String, cid: Int): Flow<GCResult<Envelope<Any?>>>

    /**
     * 주변 옵션 상품 노출
     */
    fun getProductsNears(productUid: Int): Flow<GCResult<TicketNearbyProductResponse>>

    /**
     * 상품 취소 정책
     * @param uid 상품 uid
     */
    fun getPolicy(uid: Int): Flow<GCResult<TicketPolicyResponse>>

    /**
     * 맞춤 추천 상품 조회 (캐러셀)
     * @param latitude 위도 
     * @param longitude 경도 
     */
    fun getNearbyTicketProducts(latitude: Double, longitude: Double): Flow<GCResult<TicketNearbyProductsResponse>>


}
