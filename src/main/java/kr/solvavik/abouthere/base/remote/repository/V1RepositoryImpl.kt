/*
 * Implements the V1Repository contract as a thin layer over V1RemoteDataSource. Every override
 * hands networkFlow a lambda that calls the data-source method of the same name, and returns the
 * resulting Flow of GCResult. The only state is the injected data source, which all methods share,
 * and no call depends on another having run first. Arguments are forwarded as given, except in
 * getReserveDetail, which builds its own query map from a single id.
 */
package kr.solvavik.abouthere.base.remote.repository

import javax.inject.Inject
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
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSource
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow

/**
 * Built through javax.inject constructor injection; the data source is the sole dependency, so
 * replacing it changes where every request goes.
 */
class V1RepositoryImpl @Inject constructor(
    private val remoteDataSource: V1RemoteDataSource,
): V1Repository {

    /**
     * The query map is forwarded as received, and the repository adds, removes or checks no keys;
     * the same holds for getAdsFullHouse, getFavorDetail and getNewEvents.
     */
    override fun deleteUsageHistory(query: Map<String, String>): Flow<GCResult<Envelope<Any>>>
    = networkFlow{ remoteDataSource.deleteUsageHistory(query) }

    override fun getAdsFullHouse(query: Map<String, String>): Flow<GCResult<FullhouseResponse>>
    = networkFlow{ remoteDataSource.getAdsFullHouse(query) }

    override fun getAlarmState(): Flow<GCResult<AlarmStateResponse>>
    = networkFlow{ remoteDataSource.getAlarmState() }

    /**
     * Latitude and longitude arrive as strings and reach the data source unparsed, so any format
     * rules belong to the caller or the data source.
     */
    override fun getAppFeed(udlat: String, udlng: String): Flow<GCResult<Envelope<MenuNewResponse>>>
    = networkFlow{ remoteDataSource.getAppFeed(udlat, udlng) }

    override fun getB2bCoupon(): Flow<GCResult<B2bCouponResponse>>
    = networkFlow{ remoteDataSource.getB2bCoupon() }

    override fun getCalendar(): Flow<GCResult<CalendarResponse>>
    = networkFlow{ remoteDataSource.getCalendar() }

    override fun getCoupon(): Flow<GCResult<CouponResponse>>
    = networkFlow{ remoteDataSource.getCoupon() }

    override fun getCsInfo(): Flow<GCResult<CsInfoResponse>>
    = networkFlow{ remoteDataSource.getCsInfo() }

    override fun getFavorDetail(query: Map<String, String>): Flow<GCResult<Envelope<Any>>>
    = networkFlow{ remoteDataSource.getFavorDetail(query) }

    override fun getFavors(): Flow<GCResult<LikeListResponse>>
    = networkFlow{ remoteDataSource.getFavors() }

    override fun getMarketingAgreement(): Flow<GCResult<MarketingAgreementResponse>>
    = networkFlow{ remoteDataSource.getMarketingAgreement() }

    override fun getNewEvents(query: Map<String, String>): Flow<GCResult<EventResponse>>
    = networkFlow{ remoteDataSource.getNewEvents(query) }

    /**
     * There is no bounds check on page here, so zero or negative values go through unchanged.
     */
    override fun getNotice(page: Int): Flow<GCResult<NoticeResponse>>
    = networkFlow{ remoteDataSource.getNotice(page) }

    /**
     * linkedMapOf keeps insertion order, so ver comes before do_no. For doNo = 42 the data source
     * receives {ver=3, do_no=42}, with the id turned into its decimal string. Callers cannot pass
     * extra query keys for this request.
     */
    override fun getReserveDetail(doNo: Int): Flow<GCResult<ReserveResponse>>
    = networkFlow{ remoteDataSource.getReserveDetail(linkedMapOf("ver" to "3" ,"do_no" to doNo.toString())) }

    override fun getUsageHistory(): Flow<GCResult<HistoryResponse>>
    = networkFlow{ remoteDataSource.getUsageHistory() }

    /**
     * The LeaveData body is handed over as is, and whatever the Envelope in the result reports is
     * left to the collector of the Flow.
     */
    override fun postAccountDelete(body: LeaveData): Flow<GCResult<Envelope<Any>>>
    = networkFlow{ remoteDataSource.postAccountDelete(body) }

    override fun postB2bCoupon(): Flow<GCResult<IssueB2bCouponResponse>>
    = networkFlow{ remoteDataSource.postB2bCoupon() }

    override fun postCheckPassword(body: RequestFindPassword): Flow<GCResult<Envelope<Any>>>
    = networkFlow{ remoteDataSource.postCheckPassword(body) }

    override fun postFavor(placeId: Int): Flow<GCResult<FavorResponse>>
    = networkFlow{ remoteDataSource.postFavor(placeId) }

    override fun postMarketingAgreement(body: MarketingAgreementRequest): Flow<GCResult<Envelope<MarketingAgreementResponse>>>
    = networkFlow{ remoteDataSource.postMarketingAgreement(body) }

    override fun postReserveBizTrip(body: ReserveData): Flow<GCResult<Envelope<Any>>>
    = networkFlow{ remoteDataSource.postReserveBizTrip(body) }

    /**
     * As with the other methods that take a body, the request object goes to the data source
     * untouched and nothing is cached, so each call builds its own networkFlow.
     */
    override fun putAlarmState(body: AlarmStateRequest): Flow<GCResult<Envelope<Any>>>
    = networkFlow{ remoteDataSource.putAlarmState(body) }

}
