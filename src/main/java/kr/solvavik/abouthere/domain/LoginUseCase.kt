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
    private val wishDao: WishDao,
    private val foreignWishDao: ForeignWishDao,
    private val spaceWishDao: SpaceWishDao,
    private val preferencesManager: PreferencesManager,
    private val analyticsManager: AnalyticsManager,
    private val amplitudeManager: AmplitudeManager,
    private val toastManager: ToastManager,
    @BaseQualifier private val firebaseAnalyticsManager: FirebaseAction,
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier private val firebaseCrashlytics: IFirebaseCrashlytics,
) {

    fun postEmailLogin(userType: Int, uid: String, upw: String): Flow<GCResult<User>> {
        return usersRepository.postLogin(
            utype = userType,
            upw = upw,
            uid = uid,
        ).map {
            when(it) {
                is GCResult.Success -> {
                    // The last type and email id are saved only after a Success. They are saved
                    // before toLoginResult, so they are kept even when the account turns out to be
                    // inactive.
                    userManager.lastUserType = userType
                    userManager.lastEmailId = uid

                    toLoginResult(it.data)
                }
                is GCResult.Error -> GCResult.Error(it.exception)
                is GCResult.Loading -> GCResult.Loading
            }
        }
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
        return usersRepository.postSignUp(
            utype = UserType.Email.type,
            upw = upw,
            unick = unick,
            uPhone = phoneNumber,
            isUrooted = DeviceUtil.isDeviceRooting().toYesOrNo(),
            uid = uid,
            locationPolicy = locationPolicy,
            privacyAuxiliaryPolicy = privacyAuxiliaryPolicy,
            marketingAcceptance = marketingAcceptance,
            ugender = ugender,
            ubirth = ubirth,
            appsFlyerUId = analyticsManager.appsflyerUId,
            deviceId = preferencesManager.getString("pref_device_ad_id") ?: "",
            inviteCode = inviteCode,
        ).map {
            when(it) {
                is GCResult.Success -> {
                    // Email sign-up always records UserType.Email.type, whatever type the caller
                    // may use elsewhere.
                    userManager.lastUserType = UserType.Email.type
                    userManager.lastEmailId = uid

                    toLoginResult(it.data)
                }
                is GCResult.Error -> GCResult.Error(it.exception)
                is GCResult.Loading -> GCResult.Loading
            }
        }
    }

    fun postEmailTwoFactorAuthVerification(
        uno: Long,
        loginSeq: Long,
        token: String,
    ): Flow<GCResult<EmailTwoFactorAuthVerificationResponse>> {
        return usersRepository.postEmailTwoFactorAuthVerification(
            EmailTwoFactorAuthVerificationRequest(
                uno = uno,
                loginSeq = loginSeq,
                token = token,
            )
        )
            .map {
                when(it) {
                    is GCResult.Success -> {
                        // The !! throws NullPointerException inside the flow when a successful
                        // response has no data.
                        GCResult.Success(it.data.data!!)
                    }
                    is GCResult.Error -> GCResult.Error(it.exception)
                    is GCResult.Loading -> GCResult.Loading
                }
            }
    }

    fun postSocialLogin(utype: Int, socialToken: String): Flow<GCResult<User>> {
        return usersRepository.postLogin(
            utype = utype,
            token = socialToken,
        ).map {
            when (it) {
                is GCResult.Success -> {
                    // Social logins record only the type; lastEmailId is left as it was.
                    userManager.lastUserType = utype

                    toLoginResult(it.data,)
                }
                is GCResult.Error -> GCResult.Error(it.exception)
                is GCResult.Loading -> GCResult.Loading
            }
        }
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
        return usersRepository.postSignUp(
            utype = uType,
            unick = unick,
            uPhone = phoneNumber,
            isUrooted = DeviceUtil.isDeviceRooting().toYesOrNo(),
            token = socialToken,
            locationPolicy = locationPolicy,
            privacyAuxiliaryPolicy = privacyAuxiliaryPolicy,
            marketingAcceptance = marketingAcceptance,
            ugender = ugender,
            ubirth = ubirth,
            appsFlyerUId = analyticsManager.appsflyerUId,
            deviceId = preferencesManager.getString("pref_device_ad_id") ?: "",
            inviteCode = inviteCode,
        )
            .map {
                when(it) {
                    is GCResult.Success -> {
                        userManager.lastUserType = uType

                        toLoginResult(it.data)
                    }
                    is GCResult.Error -> GCResult.Error(it.exception)
                    is GCResult.Loading -> GCResult.Loading
                }
            }
    }

    /**
     * 2단계 로그인 API
     */
    fun postTwoFactorLogin(loginSeq: Long): Flow<GCResult<User>> {
        return usersRepository.postTwoFactorLogin(
            TwoFactorLoginRequest(
                loginSeq = loginSeq
            )
        ).map {
            when (it) {
                is GCResult.Success -> toLoginResult(it.data.data)
                is GCResult.Error -> GCResult.Error(it.exception)
                // The object is matched by equality here, while the other branches use `is`.
                GCResult.Loading -> GCResult.Loading
            }
        }
    }

    fun snsLogin(utype: Int, socialToken: String): Flow<GCResult<User>> {
        // flatMapConcat waits for each inner flow to finish before taking the next check result.
        // Only a Success from the sign-up check starts postSocialLogin; Loading and Error are
        // re-emitted unchanged.
        return observeSignUpCheck(utype, socialToken)
            .flatMapConcat {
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

    sealed class Error(message: String? = null) : Throwable(message) {
        object StartSignUp : Error("회원가입 필요")
        class CompleteSignUp(val isUserCouponEvent: Boolean) : Error("회원가입 완료")
        class InActiveUser(val token:String) : Error("휴먼계정")
    }

    fun observeSignUpCheck(utype: Int, socialToken: String): Flow<GCResult<Boolean>> {
        return usersRepository.postSignUpCheck(
            utype = utype,
            token = socialToken
        ).map {
            when (it) {
                is GCResult.Success -> {
                    // Only an explicit true counts as registered. Both false and null become a
                    // StartSignUp error, which tells the caller to begin sign-up instead of
                    // logging in.
                    if (it.data.isSignUp == true) {
                        GCResult.Success(true)
                    } else {
                        // 미회원
                        GCResult.Error(ErrorEntity.Unknown(originalException = Error.StartSignUp))
                    }
                }
                is GCResult.Error -> {
                    // A CompleteSignUp from the repository is rebuilt as a fresh CompleteSignUp
                    // inside an UnknownError. Only isUserCouponEvent is kept, and every other
                    // error passes through unchanged.
                    when (val exception = it.exception?.originalException) {
                        is Error.CompleteSignUp -> {
                            GCResult.Error(ErrorEntity.Unknown(originalException = Error.CompleteSignUp(exception.isUserCouponEvent)))
                        }
                        else -> {
                            GCResult.Error(it.exception)
                        }
                    }
                }
                is GCResult.Loading -> GCResult.Loading
            }
        }
    }

    /**
     * 로그인 성공
     */
    fun successLogin(block: () -> Unit) {
        toastManager.show(R.string.login_complete)
        firebaseAnalyticsManager.logEvent(YZ_AS.YZ_AS_1(ResourceContext.getString(R.string.login_complete)))
        analyticsManager.onLoad(HackleLogin.CompleteLogin)

        // The toast and analytics events always fire before the caller's block runs.
        block()
    }

    /**
     * 로그인 실패
     */
    suspend fun errorLogin(error: ErrorEntity, block: suspend (Throwable?) -> Unit) {
        // 로그인 실패 로그
        amplitudeManager.sendEvent(Login.ErrorSignIn(error.originalException.message ?: ""))

        // The callback gets the cause of the original exception, not the exception itself, so it
        // may be null.
        block(error.originalException.cause)
    }


    /**
     * 마지막 로그인 타입 가져오기
     */
    fun getLastUserTypeToolTip(): Int? {
        // Only the five known login types are returned for the tooltip; any other stored value,
        // for example one never set, gives null.
        with(userManager.lastUserType) {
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
        v5Repository.getWishesSummary(spaceId = 0L)
            .onEachResultState {
                onSuccess = { envelope ->
                    appScope.launch {
                        val data = envelope.data

                        // Nothing is stored unless the summary is a MutableList. Entries whose
                        // minimum sale price is missing, zero or negative are dropped, and an
                        // empty list never reaches insertWishList.
                        if (data is MutableList) {
                            if (data.isNotEmpty()) {
                                data.removeAll { wish ->
                                    (wish.salePrice.minPrice ?: 0) <= 0
                                }

                                // Only this domestic list is converted before insert; the foreign
                                // and space lists are stored as returned.
                                wishDao.insertWishList(data.convertToWishList())
                            }
                        }
                    }

                }
            }.launchIn(appScope)


        // 해외 Wish API 호출
        foreignRepository.getForeignWishSummary()
            .onEachResultState {
                onSuccess = { envelope ->
                    appScope.launch {
                        val data = envelope.data

                        // Unlike the domestic list, the filter here is skipped when the list is
                        // not mutable, but the data is still inserted unfiltered. An empty list is
                        // also passed to the DAO.
                        if (data is MutableList) {
                            data.removeAll { wish ->
                                (wish.salePrice?.minPrice ?: 0) <= 0
                            }
                        }

                        foreignWishDao.insertWishList(data)
                    }
                }
            }.launchIn(appScope)


        // Space Wish API 호출
        spaceRepository.getSpaceWishSummary()
            .onEachResultState {
                onSuccess = { envelope ->
                    appScope.launch {
                        val data = envelope.data

                        // Same rule as the foreign list: filter only when mutable, then always
                        // insert.
                        if (data is MutableList) {
                            data.removeAll { wish ->
                                (wish.salePrice?.minPrice ?: 0) <= 0
                            }
                        }

                        spaceWishDao.insertWishList(data)
                    }
                }
            }.launchIn(appScope)
    }

    /**
     * Network - 로그인, 회원가입 → 유저 정보로 변환
     */
    private suspend fun toLoginResult(users : UsersResponse?,) : GCResult<User> {
        if (users != null) {
            // A user whose ustate is 3 is never logged in: nothing is stored in userManager and
            // the wish list is not refreshed. The caller gets an InActiveUser error that carries
            // the access token (empty when authInfo or the token is missing).
            return if (users.ustate == 3) {
                firebaseCrashlytics.sendLoginError(
                    errorTag = "USER_STATE_INACTIVE",
                    userInfo = toJsonOrNull(users.convertToUser()),
                    exception = Exception("Error.InActiveUser")
                )

                GCResult.Error(ErrorEntity.InActiveUser(Exception(Error.InActiveUser(users.authInfo?.accessToken ?: ""))))
            } else {
                val user = users.convertToUser()

                // The local session is written before updateWishList, so the wish summary requests
                // run after login is recorded. The three requests are launched in appScope and are
                // not awaited, so this returns Success while they are still in flight.
                userManager.login(user, false)

                updateWishList()

                GCResult.Success(user)
            }
        } else {
            // A successful response with a null body is reported as an error, and no session is
            // stored.
            return GCResult.Error(ErrorEntity.NullPointError(NullPointerException()))
        }
    }
}
