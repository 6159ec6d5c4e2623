/*
 * Declares the account, coupon, favorite, reservation, calendar, alarm, notice and event calls as
 * one contract. Each call returns a Flow of GCResult, so callers collect the Flow to get the
 * outcome. Some calls return a response type directly, and others keep an Envelope around it. The
 * caller must unwrap each kind in its own way.
 */
package kr.solvavik.abouthere.base.remote.repository

import kotlinx.coroutines.flow.Flow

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
import kr.solvavik.abouthere.core.domain.model.GCResult

interface V1Repository {
    fun getFavors() : Flow<GCResult<LikeListResponse>>

    fun getMarketingAgreement() : Flow<GCResult<MarketingAgreementResponse>>

    /**
     * Unlike getMarketingAgreement, this call keeps the Envelope around
     * MarketingAgreementResponse, so callers unwrap the payload themselves.
     */
    fun postMarketingAgreement(body : MarketingAgreementRequest) : Flow<GCResult<Envelope<MarketingAgreementResponse>>>

    fun getCsInfo() : Flow<GCResult<CsInfoResponse>>

    /**
     * The query map is passed whole, so the caller picks every key and value, and a Map cannot
     * hold the same key twice.
     */
    fun getAdsFullHouse(query : Map<String, String>) : Flow<GCResult<FullhouseResponse>>

    fun getCoupon() : Flow<GCResult<CouponResponse>>

    /**
     * This call reads B2bCouponResponse, while postB2bCoupon returns IssueB2bCouponResponse, so
     * the read and the issue results are separate types.
     */
    fun getB2bCoupon(): Flow<GCResult<B2bCouponResponse>>

    fun getUsageHistory() : Flow<GCResult<HistoryResponse>>

    /**
     * Latitude and longitude come in as strings, so their format and precision are set entirely by
     * the caller.
     */
    fun getAppFeed(udlat: String, udlng: String) : Flow<GCResult<Envelope<MenuNewResponse>>>

    fun postFavor(placeId: Int) : Flow<GCResult<FavorResponse>>

    /**
     * Envelope<Any> gives the payload no compile-time type, so callers must check or cast it
     * before use, and the same holds for the later Envelope<Any> calls.
     */
    fun getFavorDetail(query: Map<String, String>) : Flow<GCResult<Envelope<Any>>>

    fun getReserveDetail(doNo : Int) : Flow<GCResult<ReserveResponse>>

    fun getCalendar(): Flow<GCResult<CalendarResponse>>

    fun getAlarmState(): Flow<GCResult<AlarmStateResponse>>

    fun putAlarmState(body : AlarmStateRequest) : Flow<GCResult<Envelope<Any>>>

    fun postCheckPassword(body : RequestFindPassword) : Flow<GCResult<Envelope<Any>>>

    fun postAccountDelete(body : LeaveData) : Flow<GCResult<Envelope<Any>>>

    fun postReserveBizTrip(body: ReserveData) : Flow<GCResult<Envelope<Any>>>

    /**
     * The contract sets no lower bound on page; which value is the first page depends on the
     * implementation.
     */
    fun getNotice(page : Int) : Flow<GCResult<NoticeResponse>>

    fun deleteUsageHistory(query: Map<String,String>) : Flow<GCResult<Envelope<Any>>>
    /**
     * Unlike the other post calls, this one takes no request body.
     */
    fun postB2bCoupon(): Flow<GCResult<IssueB2bCouponResponse>>
    fun getNewEvents(query: Map<String, String>): Flow<GCResult<EventResponse>>
}
