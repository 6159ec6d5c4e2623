/*
 * Declares suspend Retrofit calls behind a place's detail screen: rooms and their refresh, themes,
 * affiliate vouchers, special-price coupons, payment benefits, wishes and a full-house ad query.
 * Each call returns the parsed body or throws on a non-2xx response. Adding a wish posts placeId
 * as a form field, while removing one puts it in a DELETE path, and both answer with the wish
 * status.
 */
package kr.solvavik.abouthere.domestic.remote.api

import kr.solvavik.abouthere.domestic.data.model.remote.AffiliatesQuickCouponsResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.AffiliatesVouchersResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.CouponsAffiliatesVouchersTitleInfoResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.FullhouseResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.PaymentBenefitsResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.PlaceDetailResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.QuickCouponsResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.RefreshPlaceDetailResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.ThemeResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.WishStatusResponseData
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DomesticPlaceApi {

    /**
     * The leading slash makes this resolve from the host root even if the base URL carries a path,
     * while the next call, without one, stays under that path.
     */
    @GET("/coupons/affiliates/{affiliateId}/vouchers/title-info")
    suspend fun getCouponsAffiliatesVouchersTitleInfo(@Path("affiliateId") affiliateId: Long): CouponsAffiliatesVouchersTitleInfoResponseData

    @GET("auth-coupons/affiliates/{affiliateId}/vouchers")
    suspend fun getAuthCouponsAffiliatesVouchers(@Path("affiliateId") affiliateId: Long): AffiliatesVouchersResponseData

    /**
     * Every map entry becomes a query parameter, with the value turned into a string; Retrofit
     * throws on a null key or value.
     */
    @GET("v5/places/{placeId}/rooms/refresh")
    suspend fun refreshPlaceDetail(
        @Path("placeId") placeId: Int,
        @QueryMap filterParam: HashMap<String, Any>,
    ): RefreshPlaceDetailResponseData

    /**
     * Same path and filter map as refreshPlaceDetail without the trailing refresh segment, so one
     * filter map can serve both calls.
     */
    @GET("v5/places/{placeId}/rooms")
    suspend fun getPlaceDetail(
        @Path("placeId") placeId: Int,
        @QueryMap filterParam: HashMap<String, Any>
    ): PlaceDetailResponseData

    @GET("v5/payment-benefits")
    suspend fun getPaymentBenefits(): PaymentBenefitsResponseData

    /**
     * 특가 쿠폰 발행 현황
     */
    @GET("/quick-coupons/affiliate/title")
    suspend fun getQuickCouponsAffiliateTitle(
        @Query("affiliateId") affiliateId: Int,
        @Query("saleDay") saleDay: String
    ): QuickCouponsResponseData

    /**
     * 특가 쿠폰 리스트
     */
    @GET("/quick-coupons/affiliates/{affiliateId}/quick-coupons")
    suspend fun getQuickCouponsAffiliateQuickCoupons(
        @Path("affiliateId") affiliateId: Long,
        @Query("saleDay") saleDay: String
    ): AffiliatesQuickCouponsResponseData

    /**
     * 찜하기
     */
    @FormUrlEncoded
    @POST("/v5/users/wishes")
    suspend fun postWish(
        @Field("placeId") placeId: Long,
    ): WishStatusResponseData


    /**
     * 찜하기 삭제
     */
    @DELETE("/v5/users/wishes/{placeId}")
    suspend fun deleteWish(@Path("placeId") placeId: Long): WishStatusResponseData

    /**
     * Only the place id is sent here; unlike the two room calls, no filter map is attached.
     */
    @GET("/v5/places/{placeId}/rooms/themes")
    suspend fun getPlaceDetailTheme(
        @Path("placeId") placeId: Int,
    ): ThemeResponseData

    // Ads 단위
    @GET("/v1/ads/fullhouse")
    suspend fun getAdsFullHouse(
        @QueryMap query: Map<String, String>
    ): FullhouseResponseData
}
