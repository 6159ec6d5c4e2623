/*
 * Declares v1 endpoints as a Retrofit interface, where each method makes one HTTP call built from
 * its annotations. Paths that start with a slash resolve against the host root of the base URL,
 * and the others resolve under the base URL's path. Most methods are suspend functions, but
 * postPushToken returns an RxJava Single. Methods marked UnWrapping return core's Envelope,
 * imported here as UnwrappedEnvelope, or in postCouponCode the response type itself. The rest
 * return network.model's Envelope or a response type directly.
 */
package kr.solvavik.abouthere.network.api

import io.reactivex.Single
import kr.solvavik.abouthere.auth.model.request.ModifyPhoneRequest
import kr.solvavik.abouthere.auth.model.response.MyInfoAlarmResponse
import kr.solvavik.abouthere.base.model.user.UserResponse
import kr.solvavik.abouthere.base.remote.model.response.CsInfoResponse
import kr.solvavik.abouthere.base.remote.model.response.HistoryResponse
import kr.solvavik.abouthere.base.remote.model.response.IssueB2bCouponResponse
import kr.solvavik.abouthere.base.remote.model.response.data.ReserveData
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.model.external.request.AlarmStateRequest
import kr.solvavik.abouthere.model.external.request.ChangePwdRequest
import kr.solvavik.abouthere.model.external.request.CouponCodeRequest
import kr.solvavik.abouthere.model.external.request.FreeCouponRequest
import kr.solvavik.abouthere.model.external.request.GetVerifyDigitRequest
import kr.solvavik.abouthere.model.external.request.LoginRequest
import kr.solvavik.abouthere.model.external.request.MarketingAgreementRequest
import kr.solvavik.abouthere.model.external.request.PushTokenRequest
import kr.solvavik.abouthere.model.external.request.ReferrerRequest
import kr.solvavik.abouthere.model.external.request.RefreshTokenRequest
import kr.solvavik.abouthere.model.external.request.RequestFindPassword
import kr.solvavik.abouthere.model.external.request.SignUpRequest
import kr.solvavik.abouthere.model.external.request.TokenLoginRequest
import kr.solvavik.abouthere.model.external.request.VerifyDigitRequest
import kr.solvavik.abouthere.model.external.response.AlarmStateResponse
import kr.solvavik.abouthere.model.external.response.B2bCouponResponse
import kr.solvavik.abouthere.model.external.response.CheckSignUpResponse
import kr.solvavik.abouthere.model.external.response.CouponDownloadResponse
import kr.solvavik.abouthere.model.external.response.CouponResponse
import kr.solvavik.abouthere.model.external.response.EventResponse
import kr.solvavik.abouthere.model.external.response.ExtendPasswordResponse
import kr.solvavik.abouthere.model.external.response.FavorResponse
import kr.solvavik.abouthere.model.external.response.FullhouseResponse
import kr.solvavik.abouthere.model.external.response.LikeListResponse
import kr.solvavik.abouthere.model.external.response.LoginActiveResponse
import kr.solvavik.abouthere.model.external.response.MarketingAgreementResponse
import kr.solvavik.abouthere.model.external.response.MenuNewResponse
import kr.solvavik.abouthere.model.external.response.MyInfoResponse
import kr.solvavik.abouthere.model.external.response.MyPageResponse
import kr.solvavik.abouthere.model.external.response.NicknameResponse
import kr.solvavik.abouthere.model.external.response.NoticeResponse
import kr.solvavik.abouthere.model.external.response.PointResponse
import kr.solvavik.abouthere.model.external.response.QuickCouponResponse
import kr.solvavik.abouthere.model.external.response.ReserveResponse
import kr.solvavik.abouthere.model.external.response.ReviewLikeResponse
import kr.solvavik.abouthere.model.external.response.ReviewListResponse
import kr.solvavik.abouthere.model.external.response.ReviewRoomResponse
import kr.solvavik.abouthere.model.external.response.ReviewStateResponse
import kr.solvavik.abouthere.model.internal.LeaveData
import kr.solvavik.abouthere.network.model.Envelope
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import kr.solvavik.abouthere.core.data.model.remote.Envelope as UnwrappedEnvelope

/**
 * The app module's v1 API. The paths that base's V1Api (base/remote/api) or auth's UsersApi also
 * call under the same method are taken from there; the others, which no file gives, are named
 * after their method.
 */
interface V1Api {

    @GET("/v1/app/customercheck")
    suspend fun getCsInfo(): CsInfoResponse

    @GET("getExtendPassword")
    suspend fun getExtendPassword(): ExtendPasswordResponse

    @GET("/service/userinfo/status")
    suspend fun getMyInfo(): MyInfoResponse

    /**
     * The whole UserResponse is sent as the request body through the Retrofit converter in use.
     */
    @PUT("putModifyMyInfo")
    suspend fun putModifyMyInfo(@Body body: UserResponse): Envelope<Any>

    /**
     * The token string is sent verbatim as the Authorization header, so any scheme prefix must
     * already be part of it.
     */
    @POST("postTokenLogin")
    suspend fun postTokenLogin(
        @Header("Authorization") token: String,
        @Body body: TokenLoginRequest
    ): UserResponse

    @GET("/v1/my/coupons")
    suspend fun getCoupon(): CouponResponse

    @GET("/v1/my/hasB2bCoupon")
    suspend fun getB2bCoupon(): B2bCouponResponse

    @POST("/v1/my/issueB2bCoupon")
    suspend fun postB2bCoupon(): IssueB2bCouponResponse

    @GET("/v1/my/favors")
    suspend fun getFavors(): LikeListResponse

    /**
     * Each map entry becomes a query parameter, and Retrofit fails the call if a key or value is
     * null.
     */
    @UnWrapping
    @GET("/v1/my/favors_del")
    suspend fun getFavorDetail(@QueryMap query: Map<String, String>): UnwrappedEnvelope<Any>

    /**
     * The id fills the path segment, so 123 gives /v1/my/favors/123.
     */
    @POST("/v1/my/favors/{placeId}")
    suspend fun postFavor(@Path("placeId") placeId: Int): FavorResponse

    /**
     * The page number is sent as page=N in the query.
     */
    @GET("/v1/more/notices")
    suspend fun getNotice(@Query("page") page: Int): NoticeResponse

    @GET("/v1/more/events")
    suspend fun getNewEvents(@QueryMap query: Map<String, String>): EventResponse

    /**
     * Uses the same path as getUsageHistory, with DELETE instead of GET and extra query parameters
     * from the map.
     */
    @UnWrapping
    @DELETE("/v1/more/private_protected")
    suspend fun deleteUsageHistory(@QueryMap query: Map<String, String>): UnwrappedEnvelope<Any>

    @GET("/v1/more/private_protected")
    suspend fun getUsageHistory(): HistoryResponse

    /**
     * Not a suspend function. The Single sends the request only when subscribed, and each
     * subscription sends its own request.
     */
    @POST("postPushToken")
    fun postPushToken(@Body body: PushTokenRequest): Single<Envelope<Any>>

    @GET("/v1/more/marketing_acceptance")
    suspend fun getMarketingAgreement(): MarketingAgreementResponse

    /**
     * Posts to the same path that getMarketingAgreement reads, and gets MarketingAgreementResponse
     * data back.
     */
    @UnWrapping
    @POST("/v1/more/marketing_acceptance")
    suspend fun postMarketingAgreement(@Body body: MarketingAgreementRequest): UnwrappedEnvelope<MarketingAgreementResponse>

    @GET("/v1/more/alarm_recent_state")
    suspend fun getAlarmState(): AlarmStateResponse

    @UnWrapping
    @PUT("/v1/more/alarm_recent_state")
    suspend fun putAlarmState(@Body body: AlarmStateRequest): UnwrappedEnvelope<Any>

    @GET("getPoint")
    suspend fun getPoint(@Query("page") page: Int): PointResponse

    @GET("getQuickCoupon")
    suspend fun getQuickCoupon(@QueryMap query: Map<String, String>): QuickCouponResponse

    @GET("/v1/ads/fullhouse")
    suspend fun getAdsFullHouse(@QueryMap query: Map<String, String>): FullhouseResponse

    @GET("/v1/reservation/reserveDetailInfo")
    suspend fun getReserveDetail(
        @QueryMap query: Map<String, String>
    ): ReserveResponse

    /**
     * Both coordinates are sent as the strings given, for example udlat=37.5&udlng=127.0.
     */
    @UnWrapping
    @GET("/v1/app/feed")
    suspend fun getAppFeed(
        @Query("udlat") udlat: String,
        @Query("udlng") udlng: String
    ): UnwrappedEnvelope<MenuNewResponse>

    /**
     * Has no leading slash, so it resolves under the base URL's path: a base ending in /api/ gives
     * .../api/app/login.
     */
    @POST("app/login")
    suspend fun postLogin(@Body body: LoginRequest): UserResponse

    @POST("postSnsSignUpCheck")
    suspend fun postSnsSignUpCheck(@Body body: LoginRequest): CheckSignUpResponse

    @UnWrapping
    @POST("/v1/users/checkpw")
    suspend fun postCheckPassword(@Body body: RequestFindPassword): UnwrappedEnvelope<Any>

    @POST("postGetVerifyDigit")
    suspend fun postGetVerifyDigit(@Body body: GetVerifyDigitRequest): Envelope<Any>

    @POST("postVerifyDigit")
    suspend fun postVerifyDigit(@Body body: VerifyDigitRequest): Envelope<Any>

    /**
     * The token is sent as the Authorization header exactly as passed, the same way postTokenLogin
     * sends it.
     */
    @POST("postRefreshToken")
    suspend fun postRefreshToken(
        @Header("Authorization") token: String,
        @Body body: RefreshTokenRequest
    ): UserResponse

    @POST("app/signup")
    suspend fun postSignUp(@Body body: SignUpRequest): UserResponse

    @PUT("putChangePassword")
    suspend fun putChangePassword(@Body body: ChangePwdRequest): Envelope<Any>

    @PUT("putFreeCoupon")
    suspend fun putFreeCoupon(@Body body: FreeCouponRequest): Envelope<Any>

    /**
     * FormUrlEncoded sends the map as an application/x-www-form-urlencoded body. FieldMap requires
     * it, and null keys or values fail the call.
     */
    @FormUrlEncoded
    @POST("postReviewDelete")
    suspend fun postReviewDelete(@FieldMap body: Map<String, String>): Envelope<Any>

    @FormUrlEncoded
    @POST("postReviewLike")
    suspend fun postReviewLike(@FieldMap body: Map<String, String>): ReviewLikeResponse

    /**
     * Each PartMap key becomes the name of its part, and the file parts are added in list order
     * after those entries.
     */
    @Multipart
    @POST("postReviewAdd")
    suspend fun postReviewAdd(
        @Header("Content-Type") contentType: String,
        @PartMap params: HashMap<String, RequestBody>,
        @Part files: ArrayList<MultipartBody.Part>
    ): Envelope<Any>

    /**
     * Takes the same arguments as postReviewAdd and sends them to a different path.
     */
    @Multipart
    @POST("postReviewModify")
    suspend fun postReviewModify(
        @Header("Content-Type") contentType: String,
        @PartMap params: HashMap<String, RequestBody>,
        @Part files: ArrayList<MultipartBody.Part>
    ): Envelope<Any>

    @GET("getReviewList")
    suspend fun getReviewList(@QueryMap query: Map<String, String>): ReviewListResponse

    /**
     * This path is not under /v1, and its leading slash still anchors it at the host root.
     */
    @UnWrapping
    @GET("/yeogi/myinfo/alarm")
    suspend fun getMyAlarms(): UnwrappedEnvelope<NoticeResponse>

    @GET("getRecommendNickname")
    suspend fun getRecommendNickname(): NicknameResponse

    @UnWrapping
    @POST("/v1/users/out")
    suspend fun postAccountDelete(@Body body: LeaveData): UnwrappedEnvelope<Any>

    @GET("getReviewRoom")
    suspend fun getReviewRoom(@Query("placeId") placeId: Int): ReviewRoomResponse

    @GET("getReviewOrderState")
    suspend fun getReviewOrderState(@Query("do_no") do_no: String): ReviewStateResponse

    /**
     * The envelope's data is parsed as a list of strings.
     */
    @GET("getReviewMessages")
    suspend fun getReviewMessages(@Query("ano") ano: String): Envelope<List<String>>

    @POST("postVerifyPhone")
    suspend fun postVerifyPhone(@Body body: ModifyPhoneRequest): Envelope<Any>

    // The whole answer is the coupon's: its msg is shown and its data holds the issued coupon.
    @UnWrapping
    @POST("postCouponCode")
    suspend fun postCouponCode(@Body body: CouponCodeRequest): CouponDownloadResponse

    /**
     * There is no body parameter, so the POST goes out with an empty body and only the header.
     */
    @POST("postActiveAccount")
    suspend fun postActiveAccount(@Header("Authorization") token: String): LoginActiveResponse

    @POST("postReferrer")
    suspend fun postReferrer(@Body body: ReferrerRequest): Envelope<Any>

    /**
     * Sends the same ReferrerRequest type as postReferrer to a different path.
     */
    @POST("postReferrerStore")
    suspend fun postReferrerStore(@Body body: ReferrerRequest): Envelope<Any>

    @UnWrapping
    @POST("/v1/reservation/updateBiztrip")
    suspend fun postReserveBizTrip(@Body body: ReserveData): UnwrappedEnvelope<Any>

    /**
     * The three values become query parameters, so uno=u1, page=2, limitcnt=20 gives
     * ?uno=u1&page=2&limitcnt=20.
     */
    @GET("getUserReview")
    suspend fun getUserReview(
        @Query("uno") uno: String,
        @Query("page") page: Int,
        @Query("limitcnt") limitcnt: Int
    ): ReviewListResponse

    /**
     * Returns the same CalendarResponse type as V5Api.getCalendar, but from the v1 path.
     */
    @GET("/v1/ads/calendar")
    suspend fun getCalendar(): CalendarResponse

    @GET("getMyPage")
    suspend fun getMyPage(): MyPageResponse

    /**
     * The query key is doNo here, while getReviewOrderState uses do_no.
     */
    @GET("getReviewMy")
    suspend fun getReviewMy(@Query("doNo") doNo: String): ReviewListResponse
}
