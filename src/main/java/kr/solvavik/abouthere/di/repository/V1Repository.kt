/*
 * Declares the version-one remote calls for accounts, login, alarms, favors, reviews, coupons,
 * points and notices. Each method takes request objects, ids, page numbers or query maps and
 * returns a Flow of GCResult for coroutine collectors. The one exception is postPushToken, which
 * returns an RxJava Single wrapping Envelope<Any>, so its callers need an Rx subscription instead.
 */
package kr.solvavik.abouthere.di.repository

import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.model.user.UserResponse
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
import kr.solvavik.abouthere.network.model.Envelope
import kr.solvavik.abouthere.network.model.GCResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface V1Repository {

    fun getMyAlarms(): Flow<GCResult>

    fun postGetVerifyDigit(body: GetVerifyDigitRequest): Flow<GCResult>

    fun postVerifyDigit(body: VerifyDigitRequest): Flow<GCResult>

    fun postLogin(body: LoginRequest): Flow<GCResult>

    fun getMyInfo(): Flow<GCResult>

    fun getRecommendNicknames(): Flow<GCResult>

    fun postSnsSignUpCheck(body: LoginRequest): Flow<GCResult>

    fun postSignUp(body: SignUpRequest): Flow<GCResult>

    /**
     * The token is its own argument beside the request body, so callers must supply both the
     * stored token and the login payload.
     */
    fun postTokenLogin(token: String, body: TokenLoginRequest): Flow<GCResult>

    /**
     * Same token-plus-body shape as postTokenLogin.
     */
    fun postRefreshToken(token: String, body: RefreshTokenRequest): Flow<GCResult>

    /**
     * This is the only Single here. It must be subscribed through RxJava rather than collected as
     * a Flow, and it yields an Envelope, not a GCResult.
     */
    fun postPushToken(body: PushTokenRequest): Single<Envelope<Any>>

    fun postMarketingAgreement(body: MarketingAgreementRequest): Flow<GCResult>

    /**
     * Takes only a token and no body.
     */
    fun postActiveAccount(token: String): Flow<GCResult>

    /**
     * do_no is an Int here, but getReviewOrderstate and getReviewMy take it as a String, so
     * callers convert between the two.
     */
    fun getReserveDetail(do_no: Int): Flow<GCResult>

    /**
     * Reuses UserResponse as the request body type.
     */
    fun putModifyMyInfo(body: UserResponse): Flow<GCResult>

    fun getAlarmState(): Flow<GCResult>

    fun putAlarmState(body: AlarmStateRequest): Flow<GCResult>

    fun getCalendar(): Flow<GCResult>

    /**
     * Query maps hold string keys and values, so numbers must be turned into strings before the
     * call.
     */
    fun getNewEvents(query: Map<String, String>): Flow<GCResult>

    fun postVerifyPhone(body: ModifyPhoneRequest): Flow<GCResult>

    fun postFavor(placeId: Int): Flow<GCResult>

    fun getFavors(): Flow<GCResult>

    fun getFavorDetail(query: Map<String, String>): Flow<GCResult>

    fun postCheckPassword(body: RequestFindPassword): Flow<GCResult>

    fun postAccountDelete(body: LeaveData): Flow<GCResult>

    fun getNotice(page: Int): Flow<GCResult>

    fun getMyPage(): Flow<GCResult>

    fun getCsInfo(): Flow<GCResult>

    fun getExtendPassword(): Flow<GCResult>

    fun postCouponCode(body: CouponCodeRequest): Flow<GCResult>

    /**
     * postReferrer and postReferrerStore take the same ReferrerRequest, so one built request can
     * serve either call.
     */
    fun postReferrer(body: ReferrerRequest): Flow<GCResult>

    fun postReferrerStore(body: ReferrerRequest): Flow<GCResult>

    fun getAppFeed(udlat: String, udlng: String): Flow<GCResult>

    fun getAdsFullHouse(query: Map<String, String>): Flow<GCResult>

    fun getPoint(page: Int): Flow<GCResult>

    fun getUsageHistory(): Flow<GCResult>

    fun getMarketingAgreement(): Flow<GCResult>

    fun getCoupon(): Flow<GCResult>

    fun getQuickCoupon(query: Map<String, String>): Flow<GCResult>

    fun postB2bCoupon(): Flow<GCResult>

    fun getB2bCoupon(): Flow<GCResult>

    /**
     * ano, page and limitcnt are Ints here, while getUserReview takes uno as a String.
     */
    fun getReviewList(ano: Int, page: Int, limitcnt: Int): Flow<GCResult>

    fun getUserReview(uno: String, page: Int, limitcnt: Int): Flow<GCResult>

    fun getReviewMessages(ano: String): Flow<GCResult>

    fun getReviewOrderstate(do_no: String): Flow<GCResult>

    fun getReviewMy(doNo: String): Flow<GCResult>

    fun getReviewRoom(placeId: Int): Flow<GCResult>

    fun postReviewLike(aepno: String): Flow<GCResult>

    fun postReserveBizTrip(body: ReserveData): Flow<GCResult>

    /**
     * params holds text parts keyed by field name and files holds the upload parts. Both are
     * mutable java.util collections, and callers fill them before the call.
     */
    fun postReviewAdd(
        params: HashMap<String, RequestBody>,
        files: ArrayList<MultipartBody.Part>
    ): Flow<GCResult>

    /**
     * Same multipart shape as postReviewAdd.
     */
    fun postReviewModify(
        params: HashMap<String, RequestBody>,
        files: ArrayList<MultipartBody.Part>
    ): Flow<GCResult>

    fun postReviewDelete(aepno: String): Flow<GCResult>

    fun putChangePassword(body: ChangePwdRequest): Flow<GCResult>

    fun putFreeCoupon(body: FreeCouponRequest): Flow<GCResult>

    /**
     * Deletion is keyed by a string query map rather than a body.
     */
    fun deleteUsageHistory(query: Map<String, String>): Flow<GCResult>
}
