/*
 * Adapts the V1Api network interface to the V1Repository contract, one method per endpoint. Nearly
 * every method passes its api call to networkFlow as a block and returns the resulting
 * Flow<GCResult>, so callers get one result type across endpoints. A few methods shape their
 * arguments before forwarding. Review actions wrap an id in a one-entry map, the review list
 * builds a string query, and multipart uploads add a fixed content type. postPushToken alone skips
 * networkFlow and returns the api's RxJava Single directly. The class keeps no state beyond the
 * injected api, so no call depends on another having run first.
 */
package kr.solvavik.abouthere.data.repository

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.model.user.UserResponse
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.base.remote.model.response.data.ReserveData
import kr.solvavik.abouthere.model.external.request.AlarmStateRequest
import kr.solvavik.abouthere.model.external.request.ChangePwdRequest
import kr.solvavik.abouthere.model.external.request.CouponCodeRequest
import kr.solvavik.abouthere.model.external.request.FreeCouponRequest
import kr.solvavik.abouthere.model.external.request.GetVerifyDigitRequest
import kr.solvavik.abouthere.model.external.request.LoginRequest
import kr.solvavik.abouthere.model.external.request.MarketingAgreementRequest
import kr.solvavik.abouthere.auth.model.request.ModifyPhoneRequest
import kr.solvavik.abouthere.model.external.request.PushTokenRequest
import kr.solvavik.abouthere.model.external.request.ReferrerRequest
import kr.solvavik.abouthere.model.external.request.RefreshTokenRequest
import kr.solvavik.abouthere.model.external.request.RequestFindPassword
import kr.solvavik.abouthere.model.external.request.SignUpRequest
import kr.solvavik.abouthere.model.external.request.TokenLoginRequest
import kr.solvavik.abouthere.model.external.request.VerifyDigitRequest
import kr.solvavik.abouthere.model.internal.LeaveData
import kr.solvavik.abouthere.network.api.V1Api
import kr.solvavik.abouthere.network.converter.networkFlow
import kr.solvavik.abouthere.network.model.Envelope
import kr.solvavik.abouthere.network.model.GCResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The api is supplied by constructor injection and exposed as a public val. Every method forwards
 * to it, so swapping the V1Api binding changes the transport for every method at once.
 */
class V1RepositoryImpl @Inject constructor(
    val api: V1Api
) : V1Repository {
    /**
     * The api call is written inside a block given to networkFlow rather than made here, so when
     * and how it runs is decided by networkFlow, not by this method.
     */
    override fun getCsInfo(): Flow<GCResult> =
        networkFlow { api.getCsInfo() }

    override fun getExtendPassword(): Flow<GCResult> =
        networkFlow { api.getExtendPassword() }

    override fun getMyInfo(): Flow<GCResult> =
        networkFlow { api.getMyInfo() }

    override fun putModifyMyInfo(body: UserResponse): Flow<GCResult> =
        networkFlow { api.putModifyMyInfo(body) }

    /**
     * The token travels as its own argument next to the body instead of inside it, and both are
     * forwarded unchanged. postRefreshToken and postActiveAccount follow the same pattern.
     */
    override fun postTokenLogin(
        token: String,
        body: TokenLoginRequest
    ): Flow<GCResult> =
        networkFlow { api.postTokenLogin(token, body) }

    override fun getCoupon(): Flow<GCResult> =
        networkFlow { api.getCoupon() }

    override fun getB2bCoupon(): Flow<GCResult> =
        networkFlow { api.getB2bCoupon() }

    override fun postB2bCoupon(): Flow<GCResult> =
        networkFlow { api.postB2bCoupon() }

    override fun getFavors(): Flow<GCResult> =
        networkFlow { api.getFavors() }

    override fun getFavorDetail(query: Map<String, String>): Flow<GCResult> =
        networkFlow { api.getFavorDetail(query) }

    override fun postFavor(placeId: Int): Flow<GCResult> =
        networkFlow { api.postFavor(placeId) }

    override fun getNotice(page: Int): Flow<GCResult> =
        networkFlow { api.getNotice(page) }

    override fun getNewEvents(query: Map<String, String>): Flow<GCResult> =
        networkFlow { api.getNewEvents(query) }

    override fun deleteUsageHistory(query: Map<String, String>): Flow<GCResult> =
        networkFlow { api.deleteUsageHistory(query) }

    override fun getUsageHistory(): Flow<GCResult> =
        networkFlow { api.getUsageHistory() }

    /**
     * This is the one method not wrapped in networkFlow. Callers receive Single<Envelope<Any>>
     * from RxJava rather than a Flow<GCResult>, so they must subscribe to it and handle the
     * envelope themselves.
     */
    override fun postPushToken(body: PushTokenRequest): Single<Envelope<Any>> =
        api.postPushToken(body)

    override fun getMarketingAgreement(): Flow<GCResult> =
        networkFlow { api.getMarketingAgreement() }

    override fun postMarketingAgreement(body: MarketingAgreementRequest): Flow<GCResult> =
        networkFlow { api.postMarketingAgreement(body) }

    override fun getAlarmState(): Flow<GCResult> =
        networkFlow { api.getAlarmState() }

    override fun putAlarmState(body: AlarmStateRequest): Flow<GCResult> =
        networkFlow { api.putAlarmState(body) }

    override fun getPoint(page: Int): Flow<GCResult> =
        networkFlow { api.getPoint(page) }

    override fun getQuickCoupon(query: Map<String, String>): Flow<GCResult> =
        networkFlow { api.getQuickCoupon(query) }

    override fun getAdsFullHouse(query: Map<String, String>): Flow<GCResult> =
        networkFlow { api.getAdsFullHouse(query) }

    /**
     * This method calls fetchReserveDetail instead of going straight to the api, but its result is
     * still wrapped by networkFlow like the others.
     */
    override fun getReserveDetail(do_no: Int): Flow<GCResult> =
        networkFlow { fetchReserveDetail(do_no) }

    override fun getAppFeed(udlat: String, udlng: String): Flow<GCResult> =
        networkFlow { api.getAppFeed(udlat, udlng) }

    override fun postLogin(body: LoginRequest): Flow<GCResult> =
        networkFlow { api.postLogin(body) }

    override fun postSnsSignUpCheck(body: LoginRequest): Flow<GCResult> =
        networkFlow { api.postSnsSignUpCheck(body) }

    override fun postCheckPassword(body: RequestFindPassword): Flow<GCResult> =
        networkFlow { api.postCheckPassword(body) }

    override fun postGetVerifyDigit(body: GetVerifyDigitRequest): Flow<GCResult> =
        networkFlow { api.postGetVerifyDigit(body) }

    override fun postVerifyDigit(body: VerifyDigitRequest): Flow<GCResult> =
        networkFlow { api.postVerifyDigit(body) }

    override fun postRefreshToken(
        token: String,
        body: RefreshTokenRequest
    ): Flow<GCResult> =
        networkFlow { api.postRefreshToken(token, body) }

    override fun postSignUp(body: SignUpRequest): Flow<GCResult> =
        networkFlow { api.postSignUp(body) }

    override fun putChangePassword(body: ChangePwdRequest): Flow<GCResult> =
        networkFlow { api.putChangePassword(body) }

    override fun putFreeCoupon(body: FreeCouponRequest): Flow<GCResult> =
        networkFlow { api.putFreeCoupon(body) }

    /**
     * The review id is sent as a one-entry map under the key "aepno". For example, aepno "77"
     * becomes {"aepno": "77"}. postReviewLike builds the same shape.
     */
    override fun postReviewDelete(aepno: String): Flow<GCResult> =
        networkFlow { api.postReviewDelete(mapOf("aepno" to aepno)) }

    override fun postReviewLike(aepno: String): Flow<GCResult> =
        networkFlow { api.postReviewLike(mapOf("aepno" to aepno)) }

    /**
     * The literal "multipart/form-data" is passed as the first api argument. The params map and
     * the file parts are forwarded as given, so the caller must already have built each
     * RequestBody and MultipartBody.Part.
     */
    override fun postReviewAdd(
        params: HashMap<String, RequestBody>,
        files: ArrayList<MultipartBody.Part>
    ): Flow<GCResult> =
        networkFlow { api.postReviewAdd("multipart/form-data", params, files) }

    override fun postReviewModify(
        params: HashMap<String, RequestBody>,
        files: ArrayList<MultipartBody.Part>
    ): Flow<GCResult> =
        networkFlow { api.postReviewModify("multipart/form-data", params, files) }

    /**
     * The three ints are turned into strings by templates, and the sort key is always "LATEST".
     * For example, ano=12, page=1, limitcnt=20 gives {"ano":"12", "page":"1", "limitcnt":"20",
     * "sort":"LATEST"}. Callers therefore cannot choose another order through this method.
     */
    override fun getReviewList(
        ano: Int,
        page: Int,
        limitcnt: Int
    ): Flow<GCResult> =
        networkFlow { api.getReviewList(mapOf("ano" to "$ano", "page" to "$page", "limitcnt" to "$limitcnt", "sort" to "LATEST")) }

    override fun getMyAlarms(): Flow<GCResult> =
        networkFlow { api.getMyAlarms() }

    /**
     * The repository name is plural while the api method it calls, getRecommendNickname, is
     * singular. The call is a plain pass-through with no arguments.
     */
    override fun getRecommendNicknames(): Flow<GCResult> =
        networkFlow { api.getRecommendNickname() }

    override fun postAccountDelete(body: LeaveData): Flow<GCResult> =
        networkFlow { api.postAccountDelete(body) }

    override fun getReviewRoom(placeId: Int): Flow<GCResult> =
        networkFlow { api.getReviewRoom(placeId) }

    /**
     * The repository method name spells Orderstate in lower case but forwards to
     * api.getReviewOrderState. The order number is passed as a String here, whereas
     * getReserveDetail takes it as an Int.
     */
    override fun getReviewOrderstate(do_no: String): Flow<GCResult> =
        networkFlow { api.getReviewOrderState(do_no) }

    override fun getReviewMessages(ano: String): Flow<GCResult> =
        networkFlow { api.getReviewMessages(ano) }

    override fun postVerifyPhone(body: ModifyPhoneRequest): Flow<GCResult> =
        networkFlow { api.postVerifyPhone(body) }

    override fun postCouponCode(body: CouponCodeRequest): Flow<GCResult> =
        networkFlow { api.postCouponCode(body) }

    override fun postActiveAccount(token: String): Flow<GCResult> =
        networkFlow { api.postActiveAccount(token) }

    override fun postReferrer(body: ReferrerRequest): Flow<GCResult> =
        networkFlow { api.postReferrer(body) }

    override fun postReserveBizTrip(body: ReserveData): Flow<GCResult> =
        networkFlow { api.postReserveBizTrip(body) }

    override fun postReferrerStore(body: ReferrerRequest): Flow<GCResult> =
        networkFlow { api.postReferrerStore(body) }

    /**
     * Unlike getReviewList, this forwards uno, page and limitcnt as separate typed arguments
     * rather than as a string map, and it adds no sort key.
     */
    override fun getUserReview(
        uno: String,
        page: Int,
        limitcnt: Int
    ): Flow<GCResult> =
        networkFlow { api.getUserReview(uno, page, limitcnt) }

    override fun getCalendar(): Flow<GCResult> =
        networkFlow { api.getCalendar() }

    override fun getMyPage(): Flow<GCResult> =
        networkFlow { api.getMyPage() }

    /**
     * The order number is forwarded unchanged as a String to fetch the caller's own review for
     * that order.
     */
    override fun getReviewMy(doNo: String): Flow<GCResult> =
        networkFlow { api.getReviewMy(doNo) }
}
