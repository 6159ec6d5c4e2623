/*
 * Declares the account endpoints a Retrofit client calls: login and two-factor login, sign-up,
 * password reset and change, email and phone verification, push token, logout, dormant
 * reactivation, and reads and edits of user info. Every method is a suspend function tagged
 * @UnWrapping and returns a nullable Envelope, with Envelope<Any> where the caller needs no typed
 * payload. Request data goes in request bodies, query parameters or a {prefValue} path segment;
 * postDormantActivate alone takes an Authorization header as an argument. Retrofit builds the
 * implementation at runtime from these annotations, so each annotation and path string is the
 * contract with the server.
 */
package kr.solvavik.abouthere.auth.data.api

import kr.solvavik.abouthere.auth.model.request.AuthTokenRequest
import kr.solvavik.abouthere.auth.model.request.ChangePwdRequest
import kr.solvavik.abouthere.auth.model.request.EmailAuthVerificationRequest
import kr.solvavik.abouthere.auth.model.request.EmailChangeRequest
import kr.solvavik.abouthere.auth.model.request.EmailTwoFactorAuthRequest
import kr.solvavik.abouthere.auth.model.request.EmailTwoFactorAuthVerificationRequest
import kr.solvavik.abouthere.auth.model.request.EmailVerificationSendRequest
import kr.solvavik.abouthere.auth.model.request.LoginRequest
import kr.solvavik.abouthere.auth.model.request.MaskingAuthRequest
import kr.solvavik.abouthere.auth.model.request.ModifyPhoneRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthPhoneConfirmRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationConfirmRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationResponse
import kr.solvavik.abouthere.auth.model.request.PushTokenRequest
import kr.solvavik.abouthere.auth.model.request.SignUpCheckRequest
import kr.solvavik.abouthere.auth.model.request.SignUpRequest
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
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UsersApi {
    /**[사용자관리] 로그인 성공시 유저에 FCM토큰 설정 전용*/
    @UnWrapping
    @POST("/yeogi/app-push-token")
    suspend fun postAppPushToken(@Body body: PushTokenRequest): Envelope<Any>?

    /**[사용자관리] UserInfo(Email 인증)*/
    @UnWrapping
    @POST("yeogi/email/auth/verification")
    suspend fun postEmailTwoFactorAuthEnableVerification(@Body body: EmailTwoFactorAuthRequest): Envelope<EmailTwoFactorAuthResponse>?

    /**[사용자관리] UserInfo(Email 인증 해제)*/
    @UnWrapping
    @POST("yeogi/email-auth/verification/two-factor-disable")
    suspend fun postEmailTwoFactorAuthDisableVerification(@Body body: EmailTwoFactorAuthRequest): Envelope<EmailTwoFactorAuthResponse>?

    /**[사용자관리] UserInfo(Email 인증)*/
    @UnWrapping
    @POST("yeogi/email-auth/verification/two-factor-auth")
    suspend fun postEmailTwoFactorAuthVerification(@Body body: EmailTwoFactorAuthVerificationRequest): Envelope<EmailTwoFactorAuthVerificationResponse>?

    /**[사용자관리] 로그인 유저 정보 조회*/
    @UnWrapping
    @GET("app/userinfo")
    suspend fun getUserInfo(): Envelope<UsersResponse>?

    /**[사용자관리] 2차인증 사용하기 여부조회*/
    @UnWrapping
    @GET("solvavik/user-pref/2-factor-auth")
    suspend fun getUserPrefTwoFactorAuth(): Envelope<UserPrefTwoFactorAuthResponse>?

    /**[사용자관리] 2차인증 사용하기 여부 업데이트*/
    @UnWrapping
    @POST("solvavik/user-pref/2-factor-auth/{prefValue}")
    suspend fun postUserPrefTwoFactorAuth(@Path("prefValue") prefValue: String): Envelope<UserPrefTwoFactorAuthResponse>?

    /**[사용자관리] Email인증 mail 다시보내기*/
    @UnWrapping
    @POST("yeogi/email/verification-send")
    suspend fun postEmailVerificationSend(@Body body: EmailVerificationSendRequest): Envelope<EmailVerificationSendResponse>?

    /**[사용자관리] Email인증 mail 취소*/
    @UnWrapping
    @HTTP(method = "DELETE", path = "yeogi/email/verification-send", hasBody = true)
    suspend fun deleteEmailVerificationSend(@Body body: EmailVerificationSendRequest): Envelope<EmailVerificationSendResponse>?

    /** [사용자관리] 2채널 인증 상태*/
    @UnWrapping
    @GET("yeogi/two-factor-auth/verification")
    suspend fun postTwoFactorAuthVerification(): Envelope<TwoFactorAuthVerificationResponse>?

    /** [사용자관리] 이메일 중복 체크*/
    @UnWrapping
    @GET("yeogi/email/duplicate-check")
    suspend fun getEmailDuplicateCheck(
        @Query("email") email: String
    ): Envelope<EmailDuplicateCheckResponse>?

    /** [사용자관리] 닉네임 추천 */
    @UnWrapping
    @GET("/yeogi/nickname-recommendation")
    suspend fun getNickNameRecommendation(): Envelope<NicknameResponse>?

    /** [사용자관리] 인증번호 확인 */
    @UnWrapping
    @POST("/yeogi/phone/certification")
    suspend fun postPhoneCertification(@Body body: VerifyDigitRequest): Envelope<Any>?

    /** [사용자관리] 알람정보 조회  */
    @UnWrapping
    @GET("/yeogi/myinfo/alarm")
    suspend fun getMyAlarms(): Envelope<MyInfoAlarmResponse>?

    /** [사용자관리] 변경 가능 이메일 조회 */
    @UnWrapping
    @GET("yeogi/email/change-in-progress")
    suspend fun getEmailChangeInProgress(): Envelope<EmailChangeInProgressResponse>?

    /** [사용자관리] 이메일 변경 */
    @UnWrapping
    @PUT("yeogi/email")
    suspend fun putEmail(@Body body: EmailChangeRequest): Envelope<EmailChangeResponse>?

    /** [사용자관리] 휴면 유저 재활성화 */
    @UnWrapping
    @POST("/service/dormant/activate")
    suspend fun postDormantActivate(@Header("Authorization") token: String)
    : Envelope<DormantActivateResponse>?

    /** [사용자관리] 본인인증 생년월일 확인 */
    @UnWrapping
    @POST("yeogi/masking/authentication")
    suspend fun postMaskingAuth(@Body body: MaskingAuthRequest): Envelope<MaskingAuthResponse>?

    /** [사용자관리] 휴대폰 인증번호 요청 */
    @UnWrapping
    @GET("/yeogi/phone/certification")
    suspend fun getPhoneCertification(@Query("phoneNumber") phoneNumber: String): Envelope<PhoneCertificationResponse>?

    /** [사용자관리] 비밀번호 변경 */
    @UnWrapping
    @PUT("/yeogi/password")
    suspend fun putPassword(@Body body: ChangePwdRequest): Envelope<PasswordResponse>?

    /**[사용자관리] 유저 정보 수정*/
    @UnWrapping
    @PATCH("/yeogi/userinfo")
    suspend fun patchUserInfo(@Body body: UserInfoRequest): Envelope<Any>?

    /** [사용자관리] 유저 정보 상태 조회 */
    @UnWrapping
    @GET("/service/userinfo/status")
    suspend fun getMyInfo(): Envelope<UsersResponse>?

    /** [사용자관리] 로그아웃 */
    @UnWrapping
    @POST("/yeogi/logout")
    suspend fun postLogout(): Envelope<Any>?

    /** [사용자관리] 다른 기기 로그아웃 */
    @UnWrapping
    @POST("/yeogi/logout/all")
    suspend fun postLogoutAll(): Envelope<Any>?

    /** [사용자관리] 인증 토큰 갱신 */
    @UnWrapping
    @PUT("auth/token")
    suspend fun putAuthToken(@Body body: AuthTokenRequest): Envelope<AuthInfo>?

    @UnWrapping
    @PUT("/yeogi/password/extend")
    suspend fun getPasswordExtend(): Envelope<Any>?

    @UnWrapping
    @POST("app/login")
    suspend fun postLogin(@Body body: LoginRequest): Envelope<UsersResponse>?

    @UnWrapping
    @POST("yeogi/password/reset/auth/mail")
    suspend fun postPasswordResetAuthMail(@Body body: PasswordResetAuthRequest
    ): Envelope<Any>?

    @UnWrapping
    @POST("yeogi/password/reset/auth/phone-confirm")
    suspend fun postPasswordResetAuthPhoneConfirm(@Body body: PasswordResetAuthPhoneConfirmRequest)
    : Envelope<AuthPhoneConfirmResponse>?

    @UnWrapping
    @POST("yeogi/password/reset/auth/phone")
    suspend fun postPasswordResetAuthPhone(@Body body: PasswordResetAuthRequest
    ): Envelope<Any>?

    @UnWrapping
    @POST("yeogi/password/reset")
    suspend fun postPasswordReset(@Body body: PasswordResetRequest): Envelope<PasswordResetResponse>?

    @UnWrapping
    @GET("yeogi/password/reset/info")
    suspend fun getPasswordResetInfo(@Query("uid") email: String): Envelope<UserAuthInfoResponse>?

    @UnWrapping
    @POST("app/two-factor/login")
    suspend fun postTwoFactorLogin(@Body twoFactorLoginRequest: TwoFactorLoginRequest
    ): Envelope<UsersResponse>?

    @UnWrapping
    @POST("app/two-factor/check")
    suspend fun postTwoFactorCheck(@Body twoFactorCheckRequest: TwoFactorCheckRequest
    ): Envelope<TwoFactorCheckResponse>?

    @UnWrapping
    @POST("app/signup")
    suspend fun postSignUp(@Body body: SignUpRequest?): Envelope<UsersResponse>?

    @UnWrapping
    @POST("app/signup-check")
    suspend fun postSignUpCheck(@Body body: SignUpCheckRequest):  Envelope<SignUpCheckResponse>?

    @UnWrapping
    @POST("yeogi/email-auth/verification")
    suspend fun postEmailAuthVerification(@Body body: EmailAuthVerificationRequest)
    : Envelope<EmailAuthVerificationResponse>?

    @UnWrapping
    @POST("service/phone/certification-request")
    suspend fun postTwoFactorAuthPhoneCertification(@Body body: PhoneCertificationRequest
    ): Envelope<PhoneCertificationResponse>?

    @UnWrapping
    @POST("service/phone/certification-confirm")
    suspend fun postTwoFactorAuthPhoneCertificationConfirm(
        @Body body: PhoneCertificationConfirmRequest
    ): Envelope<PhoneCertificationResponse>?

    @UnWrapping
    @PUT("/yeogi/phone")
    suspend fun putPhone(@Body body: ModifyPhoneRequest): Envelope<Any>?
}
