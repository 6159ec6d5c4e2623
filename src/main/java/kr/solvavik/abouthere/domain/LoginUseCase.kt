/*
 * Drives email and social login, sign-up and two-factor verification, exposing each as a flow of
 * GCResult for callers. Each public entry point passes the repository's request flow to a wrapper
 * flow along with this use case, whose internal members (the wish DAOs, preferences, crashlytics
 * and toLoginResult) are visible to those wrappers. snsLogin runs a sign-up check before the
 * social login itself. toLoginResult turns a user response into a User, stores the session and
 * starts a background refresh of three wish lists in the application scope. successLogin and
 * errorLogin send toast and analytics events, then run the caller's block.
 */
package kr.solvavik.abouthere.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.hackle.HackleLogin
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.EmailTwoFactorAuthVerificationRequest
import kr.solvavik.abouthere.auth.model.request.TwoFactorLoginRequest
import kr.solvavik.abouthere.auth.model.response.EmailTwoFactorAuthVerificationResponse
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.model.user.convertToUser
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Login
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.lib.preference.PreferencesManager

/**
 * 로그인
 */
class LoginUseCase @Inject constructor(
    @ApplicationScope private val appScope: CoroutineScope,
    private val v5Repository: V5Repository,
    private val foreignRepository: ForeignRepository,
    private val usersRepository: UsersRepository,
    private val spaceRepository: Repository,
    internal val wishDao: WishDao,
    internal val foreignWishDao: ForeignWishDao,
    internal val spaceWishDao: SpaceWishDao,
    internal val preferencesManager: PreferencesManager,
    private val analyticsManager: AnalyticsManager,
    private val amplitudeManager: AmplitudeManager,
    private val toastManager: ToastManager,
    @BaseQualifier private val firebaseAnalyticsManager: FirebaseAction,
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier internal val firebaseCrashlytics: IFirebaseCrashlytics,
) {

    /**
     * Email login with the caller's user type; the wrapper also receives uid and userType
     * alongside the request flow.
     */
    fun postEmailLogin(userType: Int, uid: String, upw: String): Flow<GCResult<User>> {
        return PostEmailLoginFlow(
            usersRepository.postLogin(uType = userType, upw = upw, uid = uid),
            this, userType, uid
        )
    }

    fun postEmailSignUp(
        upw: String,
        unick: String,
        phoneNumber: String,
        uid: String,
        locationPolicy: Boolean,
        privacyAuxiliaryPolicy: Boolean,
        marketingAcceptance: Boolean,
        ugender: String,
        ubirth: String,
        inviteCode: String?,
    ): Flow<GCResult<User>> {
        // uType is always UserType.Email.type here, whatever the caller chose. The rooting flag is
        // converted by toYesOrNo, and adid falls back to an empty string when the preference has
        // no stored ad id.
        return PostEmailSignUpFlow(
            usersRepository.postSignUp(
                uType = UserType.Email.type,
                upw = upw,
                unick = unick,
                phoneNumber = phoneNumber,
                rooting = DeviceUtil.isDeviceRooting().toYesOrNo(),
                uid = uid,
                locationPolicy = locationPolicy,
                privacyAuxiliaryPolicy = privacyAuxiliaryPolicy,
                marketingAcceptance = marketingAcceptance,
                ugender = ugender,
                ubirth = ubirth,
                appsflyerId = analyticsManager.getAppsflyerUId(),
                adid = preferencesManager.getString("pref_device_ad_id") ?: "",
                inviteCode = inviteCode,
            ),
            this, unick, uid
        )
    }

    fun postEmailTwoFactorAuthVerification(
        uno: Long,
        loginSeq: Long,
        token: String,
    ): Flow<GCResult<EmailTwoFactorAuthVerificationResponse>> {
        // Builds the verification request with userId taken from uno; unlike the login flows, this
        // wrapper receives only the request flow and not this use case.
        return PostEmailTwoFactorAuthVerificationFlow(
            usersRepository.postEmailTwoFactorAuthVerification(
                EmailTwoFactorAuthVerificationRequest(
                    userId = uno,
                    loginSeq = loginSeq,
                    token = token,
                )
            )
        )
    }

    /**
     * Same repository call as email login, but it sends a social token instead of uid and
     * password.
     */
    fun postSocialLogin(utype: Int, socialToken: String): Flow<GCResult<User>> {
        return PostSocialLoginFlow(
            usersRepository.postLogin(uType = utype, socialToken = socialToken),
            this, utype, socialToken
        )
    }

    fun postSocialSignUp(
        uType: Int,
        unick: String,
        phoneNumber: String,
        socialToken: String,
        locationPolicy: Boolean,
        privacyAuxiliaryPolicy: Boolean,
        marketingAcceptance: Boolean,
        ugender: String,
        ubirth: String,
        inviteCode: String?,
    ): Flow<GCResult<User>> {
        // Differs from email sign-up only in taking the caller's uType and sending socialToken in
        // place of uid and password. The device and ad id fields are filled the same way.
        return PostSocialSignUpFlow(
            usersRepository.postSignUp(
                uType = uType,
                unick = unick,
                phoneNumber = phoneNumber,
                rooting = DeviceUtil.isDeviceRooting().toYesOrNo(),
                socialToken = socialToken,
                locationPolicy = locationPolicy,
                privacyAuxiliaryPolicy = privacyAuxiliaryPolicy,
                marketingAcceptance = marketingAcceptance,
                ugender = ugender,
                ubirth = ubirth,
                appsflyerId = analyticsManager.getAppsflyerUId(),
                adid = preferencesManager.getString("pref_device_ad_id") ?: "",
                inviteCode = inviteCode,
            ),
            this, uType, socialToken
        )
    }

    /**
     * 2단계 로그인 API
     */
    fun postTwoFactorLogin(loginSeq: Long): Flow<GCResult<User>> {
        // The loginSeq is passed both inside the request and to the wrapper.
        return PostTwoFactorLoginFlow(
            usersRepository.postTwoFactorLogin(TwoFactorLoginRequest(loginSeq = loginSeq)),
            this, loginSeq
        )
    }

    /**
     * Emits the sign-up check's Loading and Error results as they are, and starts a social login
     * for each Success.
     */
    fun snsLogin(utype: Int, socialToken: String): Flow<GCResult<User>> {
        return observeSignUpCheck(utype, socialToken)
            .flatMapConcat {
                // A Success triggers login whatever Boolean it carries; the value is not inspected
                // here.
                when (it) {
                    is GCResult.Success -> postSocialLogin(utype, socialToken)
                    is GCResult.Error -> flow {
                        emit(it)
                    }
                    is GCResult.Loading -> flow {
                        emit(it)
                    }
                }
            }
    }

    /**
     * Throwable cases for sign-up and account states; being a sealed class, it lets a when over
     * them be exhaustive.
     */
    sealed class Error(message: String? = null) : Throwable(message) {
        object StartSignUp : Error("회원가입 필요")
        class CompleteSignUp(val isUserCouponEvent: Boolean) : Error("회원가입 완료")
        /**
         * Carries the access token of the inactive account; toLoginResult passes an empty string
         * when the response has none.
         */
        class InActiveUser(val token:String) : Error("휴먼계정")
    }

    /**
     * The wrapper receives the repository's check flow, this use case, the user type and the
     * social token; snsLogin depends on its Success result.
     */
    fun observeSignUpCheck(utype: Int, socialToken: String): Flow<GCResult<Boolean>> {
        return PostSignUpCheckFlow(
            usersRepository.postSignUpCheck(uType = utype, socialToken = socialToken),
            this, utype, socialToken
        )
    }

    /**
     * 로그인 성공
     */
    fun successLogin(block: () -> Unit) {
        // The toast and the YZ_AS_1 event use the same localized login_complete string.
        toastManager.show(R.string.login_complete)
        firebaseAnalyticsManager.logEvent(YZ_AS.YZ_AS_1(ResourceContext.getString(R.string.login_complete)))
        analyticsManager.onLoad(HackleLogin.CompleteLogin)

        // The caller's block runs only after all three events have been sent.
        block()
    }

    /**
     * 로그인 실패
     */
    suspend fun errorLogin(error: ErrorEntity, block: suspend (Throwable?) -> Unit) {
        // 로그인 실패 로그
        amplitudeManager.sendEvent(Login.ErrorSignIn(error.originalException.message ?: ""))

        // The block receives the cause of the original exception, which can be null, rather than
        // the exception itself.
        block(error.originalException.cause)
    }


    /**
     * 마지막 로그인 타입 가져오기
     */
    fun getLastUserTypeToolTip(): Int? {
        // Inside with, this is the stored last user type.
        with(userManager.lastUserType) {
            // Only the five known login types are returned unchanged; any other value yields null.
            return when (this) {
                UserType.Email.type -> this
                UserType.Facebook.type -> this
                UserType.Kakao.type -> this
                UserType.Naver.type -> this
                UserType.Google.type -> this
                else -> null
            }
        }
    }


    /**
     * 위시 목록 갱신 - UI 없이 백그라운드에서 작업
     */
    fun updateWishList() {
        // Wish API 호출
        v5Repository.getWishesSummary(latestTs = preferencesManager.getLong("pref_wish_list_latest_time", 0))
            .onEachResultState {
                // Only the success path is handled, so a failed request leaves the stored wishes
                // as they are. The timestamp defaults to 0 when none has been saved.
                onSuccess = { updateWishListItems(it) }
            }.launchIn(appScope)

        // 해외 Wish API 호출
        foreignRepository.getForeignWishSummary()
            .onEachResultState {
                // Runs in appScope at the same time as the other two requests, so it is not
                // cancelled when the caller's scope ends.
                onSuccess = { updateForeignWishList(it) }
            }.launchIn(appScope)

        // Space Wish API 호출
        spaceRepository.getSpaceWishSummary()
            .onEachResultState {
                // Third independent request; the three can finish in any order.
                onSuccess = { updateSpaceWishList(it) }
            }.launchIn(appScope)
    }

    /**
     * Network - 로그인, 회원가입 → 유저 정보로 변환
     */
    internal suspend fun toLoginResult(data : UsersResponse?,) : GCResult<User> {
        val users = data
        if (users != null) {
            // A ustate of 3 counts as an inactive account; the user is not logged in and the wish
            // lists are not refreshed.
            return if (users.ustate == 3) {
                firebaseCrashlytics.sendLoginError(
                    sessionStatus = "USER_STATE_INACTIVE",
                    json = users.convertToUser().toJsonOrNull(),
                    exception = Exception("Error.InActiveUser")
                )

                // The access token is wrapped as Error.InActiveUser inside an Exception inside
                // ErrorEntity.InActiveUser, so readers must unwrap two levels to reach it.
                GCResult.Error(ErrorEntity.InActiveUser(Exception(Error.InActiveUser(users.authInfo?.accessToken ?: ""))))
            } else {
                val user = users.convertToUser()

                // The session is stored before the wish refresh is started.
                userManager.login(user, false)

                // This returns as soon as the three requests are launched, so the Success below
                // does not wait for them.
                updateWishList()

                GCResult.Success(user)
            }
        } else {
            // A missing response body becomes a NullPointError instead of throwing.
            return GCResult.Error(ErrorEntity.NullPointError(NullPointerException()))
        }
    }
}
