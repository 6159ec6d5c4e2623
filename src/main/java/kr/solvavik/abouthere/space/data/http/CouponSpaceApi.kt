/*
 * Declares the Retrofit endpoints for coupon vouchers at a place: one lists the vouchers and two
 * issue them, either several policies at once or one request described by a map. Every method
 * suspends and is marked UnWrapping. CouponRepositoryImpl calls each one and reads the `data` of
 * its result.
 */
package kr.solvavik.abouthere.space.data.http

import java.util.HashMap

import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.space.model.response.SpaceVoucherResponse
import kr.solvavik.abouthere.space.model.response.VoucherMultiResponse
import kr.solvavik.abouthere.space.model.response.VoucherSingleResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CouponSpaceApi {
    @GET("auth-coupons/places/{placeId}/vouchers")
    @UnWrapping
    suspend fun getVoucherList(
        @Path("placeId") placeId: Int,
    ): SpaceVoucherResponse

    /**
     * The request is sent form-encoded, so Retrofit writes one `policyIds` field for each id in
     * the list. An empty list sends no `policyIds` field at all.
     */
    @POST("auth-coupons/multi-issues")
    @UnWrapping
    @FormUrlEncoded
    suspend fun postVoucherAllDownload(
        @Field("policyIds") policyIds: List<Long>,
    ): VoucherMultiResponse


    /**
     * The issue request travels in the query string, not the body. Each map entry becomes one
     * query parameter, with its value turned into text by `toString()`.
     */
    @POST("auth-coupons/issues")
    @UnWrapping
    suspend fun postVoucherDownload(
        @QueryMap filterParam: HashMap<String, Any>
    ): VoucherSingleResponse


}
