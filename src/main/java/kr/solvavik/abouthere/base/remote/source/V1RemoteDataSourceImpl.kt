/*
 * Implements V1RemoteDataSource by forwarding each suspend call straight to V1Api, with the same
 * arguments in the same order and the API's result returned as is. No mapping, caching or error
 * handling sits in between. Any exception thrown by a V1Api call reaches the caller unchanged, and
 * a null from V1Api passes through wherever the return type is nullable.
 */
package kr.solvavik.abouthere.base.remote.source

import javax.inject.Inject

import kr.solvavik.abouthere.base.remote.api.V1Api
import kr.solvavik.abouthere.base.remote.di.V1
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

class V1RemoteDataSourceImpl @Inject constructor(
    @V1 private val v1Api: V1Api
) : V1RemoteDataSource {

    override suspend fun getCoupon(): CouponResponse? = v1Api.getCoupon()

    override suspend fun postB2bCoupon(): IssueB2bCouponResponse = v1Api.postB2bCoupon()

    override suspend fun getB2bCoupon(): B2bCouponResponse? = v1Api.getB2bCoupon()

    override suspend fun getUsageHistory(): HistoryResponse? = v1Api.getUsageHistory()

    override suspend fun getReserveDetail(query: Map<String, String>): ReserveResponse? = v1Api.getReserveDetail(query)

    /**
     * The return type is narrowed from the interface's Envelope<Any>? to a non-null Envelope<Any>,
     * which Kotlin allows in overrides. Code holding this class directly gets no null, while code
     * holding the interface must still check. postReserveBizTrip, postAccountDelete,
     * postCheckPassword, getFavorDetail and putAlarmState narrow the same way, and getAppFeed does
     * so for Envelope<MenuNewResponse>.
     */
    override suspend fun deleteUsageHistory(query: Map<String, String>): Envelope<Any> = v1Api.deleteUsageHistory(query)

    override suspend fun postReserveBizTrip(body: ReserveData): Envelope<Any> = v1Api.postReserveBizTrip(body)

    override suspend fun getCalendar(): CalendarResponse? = v1Api.getCalendar()

    override suspend fun postAccountDelete(body: LeaveData): Envelope<Any> = v1Api.postAccountDelete(body)

    @Suppress("DEPRECATION")
    @Deprecated("WithdrawActivity 대체되어 사용안함.")
    override suspend fun postCheckPassword(body: RequestFindPassword): Envelope<Any> = v1Api.postCheckPassword(body)

    override suspend fun getFavors(): LikeListResponse? = v1Api.getFavors()

    /**
     * placeId is an Int here, unlike the Long place ids in V5Repository's wish calls, so a Long id
     * must be converted before it reaches this call.
     */
    override suspend fun postFavor(placeId: Int): FavorResponse? = v1Api.postFavor(placeId)

    override suspend fun getFavorDetail(query: Map<String, String>): Envelope<Any> = v1Api.getFavorDetail(query)

    override suspend fun getNotice(page: Int): NoticeResponse? = v1Api.getNotice(page)

    override suspend fun getNewEvents(query: Map<String, String>): EventResponse? = v1Api.getNewEvents(query)

    override suspend fun getAdsFullHouse(query: Map<String, String>): FullhouseResponse? = v1Api.getAdsFullHouse(query)

    override suspend fun getAlarmState(): AlarmStateResponse? = v1Api.getAlarmState()

    override suspend fun putAlarmState(body: AlarmStateRequest): Envelope<Any> = v1Api.putAlarmState(body)

    override suspend fun getCsInfo(): CsInfoResponse? = v1Api.getCsInfo()

    override suspend fun getAppFeed(udlat: String, udlng: String): Envelope<MenuNewResponse> = v1Api.getAppFeed(udlat, udlng)

    override suspend fun getMarketingAgreement(): MarketingAgreementResponse = v1Api.getMarketingAgreement()

    /**
     * The MarketingAgreementResponse comes back still wrapped in its Envelope, so the caller must
     * unwrap it, unlike with getMarketingAgreement.
     */
    override suspend fun postMarketingAgreement(body: MarketingAgreementRequest): Envelope<MarketingAgreementResponse> = v1Api.postMarketingAgreement(body)

}
