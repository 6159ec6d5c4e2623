/*
 * Declares the user-account operations of the auth module. These cover two-factor settings and
 * checks, sign-up and login, logout, and profile, alarm and nickname reads. They also cover push
 * tokens, password reset and change, email verification and change, phone change, dormant
 * activation and token refresh. Every operation returns a Flow of GCResult around an Envelope, and
 * the caller collects that flow to get the outcome. Payloads are nullable everywhere except in
 * postSignUp, postLogin and putPhone, so most successes may still carry no data. Calls typed Any
 * or Any? yield no fields, only the outcome.
 */
package kr.solvavik.abouthere.auth.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.auth.model.request.ChangePwdRequest
import kr.solvavik.abouthere.auth.model.request.EmailAuthVerificationRequest
import kr.solvavik.abouthere.auth.model.request.EmailChangeRequest
import kr.solvavik.abouthere.auth.model.request.EmailTwoFactorAuthRequest
import kr.solvavik.abouthere.auth.model.request.EmailTwoFactorAuthVerificationRequest
import kr.solvavik.abouthere.auth.model.request.EmailVerificationSendRequest
import kr.solvavik.abouthere.auth.model.request.MaskingAuthRequest
import kr.solvavik.abouthere.auth.model.request.ModifyPhoneRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthPhoneConfirmRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationConfirmRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationResponse
import kr.solvavik.abouthere.auth.model.request.PushTokenRequest
import kr.solvavik.abouthere.auth.model.request.TwoFactorCheckRequest
import kr.solvavik.abouthere.auth.model.request.TwoFactorLoginRequest
import kr.solvavik.abouthere.auth.model.request.UserInfoRequest
import kr.solvavik.abouthere.auth.model.request.VerifyDigitRequest
import kr.solvavik.abouthere.auth.model.response.AuthInfo
import kr.solvavik.abouthere.auth.model.response.AuthPhoneConfirmResponse
import kr.solvavik.abouthere.auth.model.response.DormantActivateResponse
import kr.solvavik.abouthere.auth.model.response.EmailAuthVerificationResponse
import kr.solvavik.abouthere.auth.model.response.EmailChangeInProgressResponse
import kr.solvavik.abouthere.auth.model.response.EmailChangeResponse
import kr.solvavik.abouthere.auth.model.response.EmailDuplicateCheckResponse
import kr.solvavik.abouthere.auth.model.response.EmailTwoFactorAuthResponse
import kr.solvavik.abouthere.auth.model.response.EmailTwoFactorAuthVerificationResponse
import kr.solvavik.abouthere.auth.model.response.EmailVerificationSendResponse
import kr.solvavik.abouthere.auth.model.response.MaskingAuthResponse
import kr.solvavik.abouthere.auth.model.response.MyInfoAlarmResponse
import kr.solvavik.abouthere.auth.model.response.NicknameResponse
import kr.solvavik.abouthere.auth.model.response.PasswordResetResponse
import kr.solvavik.abouthere.auth.model.response.PasswordResponse
import kr.solvavik.abouthere.auth.model.response.SignUpCheckResponse
import kr.solvavik.abouthere.auth.model.response.TwoFactorAuthVerificationResponse
import kr.solvavik.abouthere.auth.model.response.TwoFactorCheckResponse
import kr.solvavik.abouthere.auth.model.response.UserAuthInfoResponse
import kr.solvavik.abouthere.auth.model.response.UserPrefTwoFactorAuthResponse
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult

/**
 * The defaults on postSignUp, postLogin and postSignUpCheck are declared here. Implementations
 * inherit them and may not restate them, and any parameter a caller omits arrives as null.
 */
interface UsersRepository {
    /**
     * 2FA 토글 설정 조회
     */
    fun getUserPrefTwoFactorAuth(
    ): Flow<GCResult<Envelope<UserPrefTwoFactorAuthResponse?>>>

    /**
     * 2FA 토글 설정 변경
     */
    fun postUserPrefTwoFactorAuth(
        prefValue: String
    ): Flow<GCResult<Envelope<UserPrefTwoFactorAuthResponse?>>>

    /**
     * 2FA 인증 - 비밀번호 확인
     */
    fun postTwoFactorCheck(
        twoFactorCheckRequest: TwoFactorCheckRequest
    ): Flow<GCResult<Envelope<TwoFactorCheckResponse?>>>

    /**
     * 2FA 인증 - 회원 정보 확인
     */
    fun postTwoFactorAuthVerification(
    ): Flow<GCResult<Envelope<TwoFactorAuthVerificationResponse?>>>


    /**
     * 2FA 인증 - 전화번호 인증
     */
    fun postTwoFactorAuthPhoneCertification(
        body: PhoneCertificationRequest
    ): Flow<GCResult<Envelope<PhoneCertificationResponse?>>>

    /**
     * Takes a confirm body and yields the same PhoneCertificationResponse as
     * postTwoFactorAuthPhoneCertification and getPhoneCertification.
     */
    fun postTwoFactorAuthPhoneCertificationConfirm(
        body: PhoneCertificationConfirmRequest
    ): Flow<GCResult<Envelope<PhoneCertificationResponse?>>>

    /**
     * 2FA 로그인
     */
    fun postTwoFactorLogin(
        twoFactorLoginRequest: TwoFactorLoginRequest
    ): Flow<GCResult<Envelope<UsersResponse?>>>

    /**
     * 회원 가입
     */
    fun postSignUp(
        uType: Int,
        upw: String? = null,
        unick: String,
        phoneNumber: String,
        rooting: String? = null,
        uid: String? = null,
        uname: String? = null,
        snsAgree: String? = null,
        socialToken: String? = null,
        locationPolicy: Boolean,
        privacyAuxiliaryPolicy: Boolean,
        marketingAcceptance: Boolean,
        ugender: String,
        ubirth: String,
        appsflyerId: String? = null,
        adid: String? = null,
        inviteCode: String? = null
    ): Flow<GCResult<Envelope<UsersResponse>>>

    /**
     * 로그인
     */
    fun postLogin(
        uType: Int,
        upw: String? = null,
        uid: String? = null,
        socialToken: String? = null,
    ): Flow<GCResult<Envelope<UsersResponse>>>

    /**
     * 핸드폰 휴대폰번호 인증
     */
    fun postPhoneCertification(
        body: VerifyDigitRequest
    ): Flow<GCResult<Envelope<Any?>>>

    /**
     * 회원가입 중복 체크
     */
    fun postSignUpCheck(
        uType: Int,
        uid: String? = null,
        socialToken: String? = null,
    ): Flow<GCResult<Envelope<SignUpCheckResponse?>>>

    /**
     * Takes no arguments and has an untyped payload, so only the result state matters to callers.
     */
    fun postLogout(

    ): Flow<GCResult<Envelope<Any?>>>

    /**
     * Has the same argument-free, untyped shape as postLogout.
     */
    fun postLogoutAll(

    ): Flow<GCResult<Envelope<Any?>>>

    /**
     * Has the same signature as getUserInfo. Unlike the payload of postLogin, its UsersResponse
     * may be null on success.
     */
    fun getMyInfo(): Flow<GCResult<Envelope<UsersResponse?>>>

    /**
     * A success may hold a null MyInfoAlarmResponse.
     */
    fun getMyAlarms(): Flow<GCResult<Envelope<MyInfoAlarmResponse?>>>

    /**
     * The untyped result returns no updated fields, so fresh values need another call such as
     * getMyInfo.
     */
    fun patchUserInfo(
        body: UserInfoRequest
    ): Flow<GCResult<Envelope<Any?>>>

    /**
     * Only the outcome of sending the PushTokenRequest is usable from the untyped result.
     */
    fun postAppPushToken(
        body: PushTokenRequest
    ): Flow<GCResult<Envelope<Any?>>>

    /**
     * Takes no input; only the GCResult outcome carries meaning.
     */
    fun getPasswordExtend(
    ): Flow<GCResult<Envelope<Any?>>>

    /**
     * Passes the phone number as a plain string rather than as a request body.
     */
    fun getPhoneCertification(
        phoneNumber: String,
    ): Flow<GCResult<Envelope<PhoneCertificationResponse?>>>

    /**
     * A success may still carry a null NicknameResponse.
     */
    fun getNickNameRecommendation(): Flow<GCResult<Envelope<NicknameResponse?>>>

    /**
     * Keyed by a raw email string; the payload is UserAuthInfoResponse, not a password-reset type.
     */
    fun getPasswordResetInfo(email: String): Flow<GCResult<Envelope<UserAuthInfoResponse?>>>

    /**
     * Takes no arguments and returns a nullable EmailChangeInProgressResponse.
     */
    fun getEmailChangeInProgress(): Flow<GCResult<Envelope<EmailChangeInProgressResponse?>>>

    /**
     * Sends the email as a plain string; the payload needs a null check before its fields are
     * read.
     */
    fun getEmailDuplicateCheck(email: String): Flow<GCResult<Envelope<EmailDuplicateCheckResponse?>>>

    fun postMaskingAuth(body: MaskingAuthRequest): Flow<GCResult<Envelope<MaskingAuthResponse?>>>

    /**
     * Shares PasswordResetAuthRequest with postPasswordResetAuthMail, and both return an untyped
     * payload.
     */
    fun postPasswordResetAuthPhone(body: PasswordResetAuthRequest): Flow<GCResult<Envelope<Any?>>>

    /**
     * Returns AuthPhoneConfirmResponse, a type separate from the PhoneCertificationResponse used
     * elsewhere.
     */
    fun postPasswordResetAuthPhoneConfirm(body: PasswordResetAuthPhoneConfirmRequest): Flow<GCResult<Envelope<AuthPhoneConfirmResponse?>>>

    fun postPasswordReset(body: PasswordResetRequest): Flow<GCResult<Envelope<PasswordResetResponse?>>>

    fun postPasswordResetAuthMail(body: PasswordResetAuthRequest): Flow<GCResult<Envelope<Any?>>>

    /**
     * Has the same signature as getMyInfo, so the two are interchangeable at the type level only.
     */
    fun getUserInfo(): Flow<GCResult<Envelope<UsersResponse?>>>

    fun postEmailAuthVerification(body: EmailAuthVerificationRequest): Flow<GCResult<Envelope<EmailAuthVerificationResponse?>>>

    /**
     * Uses the same request and response types as deleteEmailVerificationSend.
     */
    fun postEmailVerificationSend(body: EmailVerificationSendRequest): Flow<GCResult<Envelope<EmailVerificationSendResponse?>>>

    fun deleteEmailVerificationSend(body: EmailVerificationSendRequest): Flow<GCResult<Envelope<EmailVerificationSendResponse?>>>

    /**
     * The token is a plain string, with no request wrapper.
     */
    fun postDormantActivate(token: String): Flow<GCResult<Envelope<DormantActivateResponse?>>>

    /**
     * Shares EmailTwoFactorAuthRequest and its response type with
     * postEmailTwoFactorAuthDisableVerification.
     */
    fun postEmailTwoFactorAuthEnableVerification(body: EmailTwoFactorAuthRequest): Flow<GCResult<Envelope<EmailTwoFactorAuthResponse?>>>

    fun postEmailTwoFactorAuthDisableVerification(body: EmailTwoFactorAuthRequest): Flow<GCResult<Envelope<EmailTwoFactorAuthResponse?>>>

    fun postEmailTwoFactorAuthVerification(body: EmailTwoFactorAuthVerificationRequest): Flow<GCResult<Envelope<EmailTwoFactorAuthVerificationResponse?>>>

    fun putEmail(body: EmailChangeRequest): Flow<GCResult<Envelope<EmailChangeResponse?>>>

    fun putPassword(body: ChangePwdRequest): Flow<GCResult<Envelope<PasswordResponse?>>>

    /**
     * Declares a non-null Any payload, unlike the Any? of the other untyped calls.
     */
    fun putPhone(body: ModifyPhoneRequest): Flow<GCResult<Envelope<Any>>>

    /**
     * Takes the refresh token as a string; a success may still carry a null AuthInfo.
     */
    fun putAuthToken(refreshToken: String): Flow<GCResult<Envelope<AuthInfo?>>>
}
