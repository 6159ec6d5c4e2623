/*
 * Declares Retrofit suspend endpoints under /v1 for coupons, favorites, notices, marketing and
 * alarm consent, usage history, reservations, events, ads and account removal. Each call suspends
 * until the HTTP exchange finishes and then returns the converted body. Methods marked @UnWrapping
 * declare an Envelope<...> return type, while the others return a response model directly.
 */
package kr.solvavik.abouthere.base.remote.api

import kr.solvavik.abouthere.base.remote.model.request.AlarmStateRequest
import kr.solvavik.abouthere.base.remote.model.request.LeaveData
import kr.solvavik.abouthere.base.remote.model.request.MarketingAgreementRequest
import kr.solvavik.abouthere.base.remote.model.request.RequestFindPassword
import kr.solvavik.abouthere.base.remote.model.response.AlarmStateResponse
import kr.solvavik.abouthere.base.remote.model.response.B2bCouponResponse
import kr.solvavik.abouthere.base.remote.model.response.CouponResponse
import kr.solvavik.abouthere.base.remote.model.response.CsInfoResponse
import kr.solvavik.abouthere.base.remote.model.response.EventResponse
import kr.solvavik.abouthere.base.remote.model.response.FavorResponse
import kr.solvavik.abouthere.base.remote.model.response.FullhouseResponse
import kr.solvavik.abouthere.base.remote.model.response.HistoryResponse
import kr.solvavik.abouthere.base.remote.model.response.IssueB2bCouponResponse
import kr.solvavik.abouthere.base.remote.model.response.LikeListResponse
import kr.solvavik.abouthere.base.remote.model.response.MarketingAgreementResponse
import kr.solvavik.abouthere.base.remote.model.response.MenuNewResponse
import kr.solvavik.abouthere.base.remote.model.response.NoticeResponse
import kr.solvavik.abouthere.base.remote.model.response.ReserveResponse
import kr.solvavik.abouthere.base.remote.model.response.data.ReserveData
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface V1Api {

    // 쿠폰 목록조회(v1/my/coupons)
    @GET("/v1/my/coupons")
    suspend fun getCoupon(): CouponResponse

    // B2b쿠폰 조회(v1/my/hasB2bCoupon)
    @GET("/v1/my/hasB2bCoupon")
    suspend fun getB2bCoupon(): B2bCouponResponse

    /**
     *  /v1/app/customercheck
     */
    @GET("/v1/app/customercheck")
    suspend fun getCsInfo(): CsInfoResponse

    /**
     * 좋아요 목록 조회
     * /v1/my/favors
     */
    @GET("/v1/my/favors")
    suspend fun getFavors(): LikeListResponse

    /**
     * placeId is substituted into the path; for example, placeId 42 posts to /v1/my/favors/42.
     */
    @POST("/v1/my/favors/{placeId}")
    suspend fun postFavor(
        @Path("placeId") placeId: Int
    ): FavorResponse

    /**
     * page is sent as a query parameter; for example, page 2 requests /v1/more/notices?page=2.
     */
    @GET("/v1/more/notices")
    suspend fun getNotice(@Query("page") page: Int): NoticeResponse

    /**
     * The response type comes from the common calendar module rather than from this package's
     * response models.
     */
    @GET("/v1/ads/calendar")
    suspend fun getCalendar(): CalendarResponse

    /***
     * 앱피드 조회
     */
    @UnWrapping
    @GET("/v1/app/feed")
    suspend fun getAppFeed(
        @Query("udlat") udlat: String,
        @Query("udlng") udlng: String
    ):Envelope<MenuNewResponse>

    /**
     * 마케팅수신 동의
     * /v1/more/marketing_acceptance
     */
    @UnWrapping
    @POST("/v1/more/marketing_acceptance") // 마케팅수신 동의
    suspend fun postMarketingAgreement(@Body body: MarketingAgreementRequest): Envelope<MarketingAgreementResponse>

    /**
     * 마케팅수신 동의 조회
     * /v1/more/marketing_acceptance
     */
    @GET("/v1/more/marketing_acceptance")
    suspend fun getMarketingAgreement(): MarketingAgreementResponse

    /**
     * 이용내역 조회
     */
    @GET("/v1/more/private_protected")
    suspend fun getUsageHistory(): HistoryResponse

    // 예약 상세 조회
    @GET("/v1/reservation/reserveDetailInfo")
    suspend fun getReserveDetail(
        @QueryMap query: Map<String, String>
    ): ReserveResponse

    /**
     * 이벤트 조회
     * /v1/more/events
     */
    @GET("/v1/more/events")
    suspend fun getNewEvents(
        @QueryMap() query: Map<String, String>
    ): EventResponse

    /**
     * 알림 소식 동의 조회
     */
    @GET("/v1/more/alarm_recent_state")
    suspend fun getAlarmState(): AlarmStateResponse

    /**
     * Uses the same path as getAlarmState, but sends the new state as the request body.
     * Envelope<Any> leaves the payload untyped, so callers can rely only on the envelope's own
     * fields.
     */
    @UnWrapping
    @PUT("/v1/more/alarm_recent_state")
    suspend fun putAlarmState(@Body body: AlarmStateRequest): Envelope<Any>

    /**
     * 이용내역 - 비즈트립 처리
     * /v1/reservation/updateBiztrip
     */
    @UnWrapping
    @POST("/v1/reservation/updateBiztrip")
    suspend fun postReserveBizTrip(@Body body: ReserveData): Envelope<Any>

    // B2b 쿠폰 발급
    @POST("/v1/my/issueB2bCoupon")
    suspend fun postB2bCoupon(): IssueB2bCouponResponse

    /**
     * Shares its path with getUsageHistory. The entries to remove are chosen only through the
     * query map, because this DELETE carries no body.
     */
    @UnWrapping
    @DELETE("/v1/more/private_protected")
    suspend fun deleteUsageHistory(@QueryMap() query: Map<String, String>): Envelope<Any>

    /**
     * Every key/value pair in query is appended as a query parameter, and an empty map sends the
     * bare path.
     */
    @UnWrapping
    @GET("/v1/my/favors_del")
    suspend fun getFavorDetail(@QueryMap() query: Map<String, String>): Envelope<Any>

    /**
     * Posts the LeaveData body and gets back only the envelope, with an untyped payload.
     */
    @UnWrapping
    @POST("/v1/users/out")
    suspend fun postAccountDelete(@Body body: LeaveData): Envelope<Any>

    @GET("/v1/ads/fullhouse")
    suspend fun getAdsFullHouse(@QueryMap query: Map<String, String>): FullhouseResponse

    /**
     * Marked deprecated, so calls still compile but produce a warning.
     */
    @UnWrapping
    @Deprecated("WithdrawActivity 대체되어 사용안함.")
    @POST("/v1/users/checkpw")
    suspend fun postCheckPassword(@Body body: RequestFindPassword): Envelope<Any>
}
