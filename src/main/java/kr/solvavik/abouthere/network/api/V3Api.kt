/*
 * Declares v3 endpoints as a Retrofit interface of suspend functions. Methods with an Url argument
 * have no path in their annotation, and the caller supplies the URL or path at call time. A
 * relative URL resolves against the base URL. The other methods use fixed paths, with {placeId} or
 * {couponId} filled from Path arguments. All return the parsed body directly except
 * putResetPassword, which wraps it in Envelope.
 */
package kr.solvavik.abouthere.network.api

import kr.solvavik.abouthere.base.model.AppInitData
import kr.solvavik.abouthere.base.remote.model.response.HomeEvenListResponse
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.model.external.data.QRCodeResultData
import kr.solvavik.abouthere.model.external.request.CouponMultiDownload
import kr.solvavik.abouthere.model.external.request.CouponSingleDownload
import kr.solvavik.abouthere.model.external.request.QRCodeRequest
import kr.solvavik.abouthere.model.external.request.ResetPasswordRequest
import kr.solvavik.abouthere.model.external.request.VerifyPhoneRequest
import kr.solvavik.abouthere.model.external.response.CouponDownloadData
import kr.solvavik.abouthere.model.external.response.PasswordTokenResponse
import kr.solvavik.abouthere.model.external.response.ResetPasswordResponse
import kr.solvavik.abouthere.model.external.response.TwentyInfoResponse
import kr.solvavik.abouthere.model.external.response.UserSignInfoResponse
import kr.solvavik.abouthere.model.external.response.VoucherListResponse
import kr.solvavik.abouthere.model.external.response.VoucherTitlePriceModel
import kr.solvavik.abouthere.network.model.Envelope
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app module's v3 API. The paths that base's V3Api (base/remote/api) also calls are taken
 * from there; the others, which no file gives, are named after their method.
 */
interface V3Api {

    /**
     * The url replaces any annotation path, and the four values become query parameters. Retrofit
     * leaves out a query parameter whose value is null, so a null deviceid is not sent.
     */
    @GET
    suspend fun initApi(
        @Url url: String,
        @Query("mode") mode: String,
        @Query("adid") adid: String,
        @Query("deviceid") deviceid: String?,
        @Query("olddeviceid") olddeviceid: String
    ): AppInitData

    @GET
    suspend fun getHomeProductModule(@Url url: String): ProductsResponse

    @GET("/v3/event/godTwentyInfo")
    suspend fun getGodTwentyInfo(): TwentyInfoResponse

    /**
     * The body is parsed as a bare list rather than an object.
     */
    @GET
    suspend fun getHomeEventListModule(@Url url: String): List<HomeEvenListResponse>

    @GET("getSignUpInfo")
    suspend fun getSignUpInfo(@Query("email") email: String): UserSignInfoResponse

    /**
     * The id fills the relative path, so 42 gives getBenefitVoucher/42.
     */
    @GET("getBenefitVoucher/{placeId}")
    suspend fun getBenefitVoucher(@Path("placeId") placeId: Int): VoucherTitlePriceModel

    @GET("getVoucherList")
    suspend fun getVoucherList(@QueryMap query: Map<String, String>): VoucherListResponse

    @POST("postQRCode")
    suspend fun postQRCode(@Body request: QRCodeRequest): QRCodeResultData

    @POST("postSingleDownloadCoupon/{couponId}")
    suspend fun postSingleDownloadCoupon(@Path("couponId") couponId: Int): CouponDownloadData

    /**
     * A List in Query repeats the key once per element: ["1","2"] gives couponIds=1&couponIds=2.
     * The POST has no body.
     */
    @POST("postAllDownloadCoupon")
    suspend fun postAllDownloadCoupon(@Query("couponIds") couponIds: List<String>): List<CouponDownloadData>

    /**
     * The voucher downloads send body objects, while postAllDownloadCoupon sends its ids in the
     * query.
     */
    @POST("postSingleDownloadVoucher")
    suspend fun postSingleDownloadVoucher(@Body body: CouponSingleDownload): CouponDownloadData

    @POST("postAllDownloadVoucher")
    suspend fun postAllDownloadVoucher(@Body body: CouponMultiDownload): List<CouponDownloadData>

    /**
     * Declared as Any, as postVerifyPhone below is, so no model type is given for the body.
     */
    @GET("getResetPasswordEmail")
    suspend fun getResetPasswordEmail(@Query("uid") uId: String): Any

    @GET("getResetPasswordPhone")
    suspend fun getResetPasswordPhone(@Query("uid") uId: String): PasswordTokenResponse

    /**
     * Same path name as V1Api.postVerifyPhone, but it sends a VerifyPhoneRequest instead of a
     * ModifyPhoneRequest.
     */
    @POST("postVerifyPhone")
    suspend fun postVerifyPhone(@Body request: VerifyPhoneRequest): Any

    /**
     * The only method in this interface whose result is wrapped in network.model's Envelope.
     */
    @PUT("putResetPassword")
    suspend fun putResetPassword(@Body request: ResetPasswordRequest): Envelope<ResetPasswordResponse>
}
