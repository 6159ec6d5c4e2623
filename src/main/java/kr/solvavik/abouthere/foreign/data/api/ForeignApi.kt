/*
 * Declares a Retrofit service for overseas-property endpoints: filtered property lists and their
 * count, property rooms, affiliate voucher coupons and coupon issuing, wishes, and icon images.
 * Each method is a suspend function, so it must be called from a coroutine. Path and query
 * annotations build the request URL from the arguments, and the converter decodes each body into
 * the declared response type.
 */
package kr.solvavik.abouthere.foreign.data.api

import java.util.HashMap

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.foreign.model.response.ForeignIconImageResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignLikeResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignNearbyResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailRoomListResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignWishSummaryResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignDownloadAllCouponResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignDownloadCouponResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponButtonTitleResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponResponse

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ForeignApi {
    companion object

    /**
     * Each map entry is sent as one query parameter with its value converted to text, so the
     * caller decides which filters go out.
     */
    @GET("/overseas-product-api/v2/properties")
    suspend fun getForeignProductListQuery(
        @QueryMap query: HashMap<String, Any>
    ): ForeignSellerCardsResponse

    /**
     * The body is decoded straight into a Long, so this endpoint must return a bare number rather
     * than an object.
     */
    @GET("/overseas-product-api/v2/properties/count")
    suspend fun getForeignProductListCount(
        @QueryMap filterMap: HashMap<String, Any>
    ): Long

    /**
     * This method and the next one use the same path and verb. Only the declared return type
     * differs, so the reply is decoded into a different model.
     */
    @GET("/overseas-product-api/v3/properties/{placeId}/rooms")
    suspend fun getForeignProductDetailV3(
        @Path("placeId") placeId: Long,
        @QueryMap query: HashMap<String, Any>
    ): ForeignPlaceDetailResponse

    @GET("/overseas-product-api/v3/properties/{placeId}/rooms")
    suspend fun getForeignProductDetailRoomListV3(
        @Path("placeId") placeId: Long,
        @QueryMap query: HashMap<String, Any>
    ): ForeignPlaceDetailRoomListResponse

    /**
     * The affiliateId path segment is filled from the argument named placeId, so the caller passes
     * a property id here.
     */
    @GET("/auth-coupons/affiliates/{affiliateId}/exstay-vouchers")
    suspend fun getVoucherCouponList(@Path("affiliateId") placeId: Long): ForeignVoucherCouponResponse

    @GET("/coupons/affiliates/{affiliateId}/exstay-vouchers/title")
    suspend fun getVoucherCouponButtonTitle(@Path("affiliateId") placeId: Long): ForeignVoucherCouponButtonTitleResponse

    @GET("/overseas-product-api/around/places/booking")
    suspend fun getForeignAroundBooking(): ForeignNearbyResponse

    /**
     * Retrofit repeats policyIds once per list element, so an empty list sends no policyIds
     * parameter at all.
     */
    @UnWrapping
    @POST("/auth-coupons/multi-issues")
    suspend fun postDownloadAllCoupon(@Query("policyIds") couponIdList: List<Long>): ForeignDownloadAllCouponResponse

    /**
     * The POST here and the DELETE below target the same wish path for one property, and both
     * decode the reply into ForeignWishStatusResponse.
     */
    @POST("/overseas-product-api/wishes/{propertyId}")
    suspend fun postWish(
        @Path("propertyId") placeId: Long
    ): ForeignWishStatusResponse


    // 해외 숙소 쿠폰다운로드
    @UnWrapping
    @POST(value = "/auth-coupons/issues")
    suspend fun postDownloadCoupon(
        @Query("policyId") couponId: Long
    ): Envelope<ForeignDownloadCouponResponse>


    @DELETE("/overseas-product-api/wishes/{propertyId}")
    suspend fun deleteWish(
        @Path("propertyId") placeId: Long
    ): ForeignWishStatusResponse

    @GET("/overseas-product-api/wishes")
    suspend fun getForeignWishList(
        @QueryMap query: HashMap<String, Any>
    ): ForeignLikeResponse

    @GET("/overseas-product-api/wishes/summary")
    suspend fun getForeignWishSummary(): ForeignWishSummaryResponse

    @GET("/overseas-product-api/images/icons")
    suspend fun getForeignIconImageList(): ForeignIconImageResponse
}
