/*
 * Declares the suspend calls the app makes to the V1 remote API. They cover coupons, usage history
 * and reservations, account withdrawal, favorites, notices, events, ads, push settings,
 * customer-center info, the app feed and marketing consent. The interface holds no state, so no
 * call depends on another having run first, and each takes all its inputs as arguments, a request
 * body or a String-to-String query map. Every function must be called from a coroutine or another
 * suspend function. V1RemoteDataSourceImpl answers each one by handing its arguments to V1Api
 * unchanged.
 */
package kr.solvavik.abouthere.base.remote.source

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

/**
 * Most returns are declared nullable here, so code that holds this interface type must check for
 * null. That holds even where V1RemoteDataSourceImpl narrows a return to a non-null type, because
 * callers only see the types declared here.
 */
interface V1RemoteDataSource {

    /**
     * 쿠폰
     */
    suspend fun getCoupon(): CouponResponse?

    suspend fun postB2bCoupon(): IssueB2bCouponResponse

    /**
     * b2b coupon
     */
    suspend fun getB2bCoupon(): B2bCouponResponse?

    /**
     * 이용내역 리스트
     */
    suspend fun getUsageHistory(): HistoryResponse?

    /**
     * 이용내역 hotel, fnb 예약 완료 데이터 가져오기
     */
    suspend fun getReserveDetail(query: Map<String, String>): ReserveResponse?

    /**
     * 이용내역 리스트 삭제
     */
    suspend fun deleteUsageHistory(query: Map<String, String>): Envelope<Any>?

    suspend fun postReserveBizTrip(body: ReserveData): Envelope<Any>?

    suspend fun getCalendar(): CalendarResponse?

    /**
     * 회원탈퇴 신청 (실제 삭제는 아님)
     */
    suspend fun postAccountDelete(body: LeaveData): Envelope<Any>?

    /**
     * 회원 가입 확인 (패스워드)
     * 회원 탈퇴 - 마지막 단계 패스워드 확인 부분 삭제 예정
     */
    @Deprecated("WithdrawActivity 대체되어 사용안함.")
    suspend fun postCheckPassword(body: RequestFindPassword): Envelope<Any>?

    /**
     * 즐겨찾기
     */
    suspend fun getFavors(): LikeListResponse?

    /**
     * 즐겨찾기 등록
     */
    suspend fun postFavor(placeId: Int): FavorResponse?

    /**
     * 즐겨찾기 삭제
     */
    suspend fun getFavorDetail(query: Map<String, String>): Envelope<Any>?

    /**
     * 공지 사항
     */
    suspend fun getNotice(page: Int): NoticeResponse?

    /**
     * new 이벤트 목록
     */
    suspend fun getNewEvents(query: Map<String, String>): EventResponse?


    /**
     * 광고 목록 데이터
     */
    suspend fun getAdsFullHouse(query: Map<String, String>): FullhouseResponse?

    /**
     * push 설정
     */
    suspend fun getAlarmState(): AlarmStateResponse?

    suspend fun putAlarmState(body: AlarmStateRequest): Envelope<Any>?

    /**
     * customer center 목록
     */
    suspend fun getCsInfo(): CsInfoResponse?

    suspend fun getAppFeed(udlat: String, udlng: String): Envelope<MenuNewResponse>?

    suspend fun getMarketingAgreement(): MarketingAgreementResponse

    /**
     * Together with postB2bCoupon and getMarketingAgreement, this is one of only three calls
     * declared with a non-null return, so callers get the value directly with no null case to
     * check.
     */
    suspend fun postMarketingAgreement(body: MarketingAgreementRequest): Envelope<MarketingAgreementResponse>
}
