/*
 * Runs the login screen: email login, social login through Facebook, Google, Kakao and Naver, the
 * two signup entry points, and sending two-factor codes. Social handlers get a token from the
 * provider SDK and hand it to snsLogin. Email login first goes through a two-factor check. Every
 * login result ends in handleLoginSuccess or handleLoginError. Events the screen must act on are
 * emitted on uiFlow, while page moves use the NavController of the fragment that owns the clicked
 * view. The click handlers read gtmValues, which only checkLastUserTypeToolTip creates, so their
 * category analytics are skipped until that call has run.
 */
package kr.solvavik.abouthere.ui.login

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.hackle.HackleLogin
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.CertificationType
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.exception.KakaoException
import kr.solvavik.abouthere.base.exception.NaverException
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.isBrowserInstalled
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseUiFlow
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.fragmentOrNull
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.domain.LoginUseCase
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.amplitude.SignUp
import kr.solvavik.abouthere.manager.analytics.data.event.LoginMainEvent
import kr.solvavik.abouthere.ui.login.email.EmailLoginFragmentDirections
import kr.solvavik.lib.facebook.extensions.facebookAccessToken
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.gclog.gcLogI
import kr.solvavik.lib.kakao.KakaoResult
import kr.solvavik.lib.kakao.loginWithKakao
import kr.solvavik.lib.naver.extensions.startOauthLoginActivity

/**
 * Hilt-injected view model for the login screens. Most actions go through viewModelIn, whose
 * progress, onSuccess and onError blocks are wired per call below.
 */
@HiltViewModel
@FlowPreview
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    internal val toastManager: ToastManager,
    private val v1Repository: V1Repository,
    internal val analyticsManager: AnalyticsManager,
    @BaseQualifier
    private val firebaseAnalyticsManager: FirebaseAction,
    private val amplitudeManager: AmplitudeManager,
    private val eventBus: EventBus,
    savedStateHandle: SavedStateHandle,
    @BaseQualifier
    internal val firebaseCrashlytics: IFirebaseCrashlytics,
    private val twoFactorAuthUseCase: TwoFactorAuthUseCase,
    private val usersRepository: UsersRepository,
) : AppBaseViewModel() {

    val isFinishLogin = MutableLiveData(false)

    /**
     * Bound to the login button's enabled state and changed only through setEnableLogin.
     */
    val isEnableLogin = ObservableBoolean(false)

    /**
     * One-shot events for the fragment, sent through uiFlow rather than held as state.
     */
    sealed class UiFlow {
        object ExpiredPassword : UiFlow()
        class InactiveAccount(val token : String) : UiFlow()

        object AuthenticateGoogle : UiFlow()

        object Finish : UiFlow()

        object BrowserNotInstalled : UiFlow()

        // Sent twice for the same type: first with isShow true, then with false once the tooltip's
        // delay has run out.
        class LastLoginToolTip(
            val userType: Int,
            val isShow: Boolean
        ) : UiFlow()

        class AcceptTerms(
            val userType: UserType,
            val socialToken: String?,
            val inviteCode: String?,
        ) : UiFlow()

        // Carries the login sequence and user number along with masked phone and uid strings meant
        // for display.
        class ShowAuthSelectDialog(
            val loginSeq: Long,
            val uno: Long,
            val maskingPhone: String,
            val maskingUid: String,
        ) : UiFlow()

        /**
         * @param loginSeq 로그인 시퀀스
         * @param userId Ano or Uno
         */
        class ShowPhoneAuthScreen(
            val loginSeq: Long,
            val userId: Long,
        ) : UiFlow()

        /**
         * 이메일 인증 화면 이동
         * @param uno 유노
         * @param maskingUid 가리기 처리된 uid, 화면 표시용
         * @param loginSeq 로그인 시퀀스
         */
        class ShowEmailAuthScreen(
            val uno: Long,
            val maskingUid: String,
            val token: String,
            val loginSeq: Long,
        ) : UiFlow()
    }

    /**
     * Bound to viewModelScope, so its suspending emit is always called from a coroutine or suspend
     * callback in this class.
     */
    val uiFlow = BaseUiFlow<UiFlow>(viewModelScope)

    /**
     * Read from the navigation arguments held in SavedStateHandle and may be null. It is forwarded
     * unchanged to the email login page and the accept-terms page.
     */
    val inviteCode by argument<String?>(savedStateHandle)

    /**
     * Stays null until checkLastUserTypeToolTip runs. While it is null, each social and email
     * category click skips its YP_AS_4 and HackleLogin events, and emailLogin logs an empty title.
     */
    var gtmValues: GtmValues? = null

    /**
     * Mutable on purpose: the tooltip coroutine and handleDismissLoginToolTip change these fields
     * in place, and each click handler reads them at click time.
     */
    data class GtmValues(
        var isTooltip: Boolean = false,
        var tooltipCategory: String? = null,
        var title: String = "",
    )

    /**
     * Creates gtmValues only once, so later calls keep the title and tooltip fields already set.
     * When the use case has no last user type, no tooltip is emitted and isTooltip stays false.
     */
    fun checkLastUserTypeToolTip() {
        if (gtmValues == null) {
            gtmValues = GtmValues()
        }

        val lastUserType = loginUseCase.getLastUserTypeToolTip()?.toInt()
        /**
         * For example, a stored type of "3" becomes 3, which is shown at once. The category is set
         * from getUserTypeStr(3), and after 20,000 ms a hide event follows. isTooltip is not reset
         * here when the tooltip is hidden.
         */
        lastUserType?.let {
            viewModelScope.launch {
                uiFlow.emit(
                    UiFlow.LastLoginToolTip(it, true)
                )

                gtmValues?.apply {
                    isTooltip = true
                    tooltipCategory = UserType.getUserTypeStr(it)
                }

                delay(20_000)
                uiFlow.emit(
                    UiFlow.LastLoginToolTip(it, false)
                )
            }
        }
    }

    /**
     * isTooltip is cleared 200 ms after dismissal, so a category click logged within that window
     * still reports the tooltip as TRUE.
     */
    fun handleDismissLoginToolTip() {
        viewModelScope.launch {
            delay(200L)
            gtmValues?.isTooltip = false
        }
    }

    /**
     * Errors are handled as UserType.Email whatever userType is passed. The YP_AS_12 event is
     * logged before the request starts.
     */
    fun emailLogin(
        userType: Int,
        email: String,
        password: String
    ) {
        firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_12(gtmValues?.title ?: ""))
        viewModelIn(
            loginUseCase.postEmailLogin(
                userType,
                email,
                password,
            )
        ) {
            progress = { showProgress(it) }
            onSuccess = { handleLoginSuccess(it) }
            onError = { handleLoginError(it, UserType.Email) }
        }
    }

    internal suspend fun handleLoginError(error: ErrorEntity, userType: UserType, socialToken: String? = null) {
        // The use case logs the failure; errorLogin then sends an unregistered user to the terms
        // (with the social token and invite code), an inactive account to its screen, and shows
        // any other error.
        loginUseCase.errorLogin(error) {
            errorLogin(error, userType, socialToken)
        }
    }

    /**
     * Calls onCompleted on both paths, with false on error, so the login-success continuation runs
     * even if the agreement request fails.
     */
    private fun fetchMarketingAgreement(user: User, onCompleted: (Boolean) -> Unit) = viewModelIn(v1Repository.getMarketingAgreement()) {
        onSuccess = { marketingAgreementSuccess(it, onCompleted) }
        onError = { onCompleted(false) }
    }

    fun handleLoginSuccess(user: User) {
        // Finish (or the expired-password screen) is emitted only after the marketing-agreement
        // request has returned, whether or not it succeeded.
        loginUseCase.successLogin {
            // SuccessLoginPasswordCheck is passed as the (Boolean) -> Unit completion, getting the
            // agreement result together with the user and this view model.
            fetchMarketingAgreement(user, SuccessLoginPasswordCheck(user, this))
        }
    }

    /**
     * Runs the two-factor check first. handleTwoFactorCheck then gets the response along with the
     * original credentials.
     */
    fun onClickEmailLogin(
        userType: Int,
        email: String,
        password: String
    ) {
        gcLogD()
        viewModelIn(twoFactorAuthUseCase.postTwoFactorCheck(userType, email, password)) {
            onSuccess = { handleTwoFactorCheck(it, userType, email, password) }
            // Maps the raw type for error handling: a value equal to UserType.Email.type becomes
            // Email, and any other int, not only the business type, becomes Business.
            onError = {
                handleLoginError(it, if (userType == UserType.Email.type) UserType.Email else UserType.Business)
            }
        }
    }

    /**
     * Analytics are sent before the fragment lookup, so a click is logged even when the view has
     * no fragment and the method returns silently.
     */
    fun onClickFacebookLogin(view: View) {
        gcLogD()
        analyticsManager.onClick(SignUp.ClickSignUpMethod("${UserType.Facebook.name}"))

        gtmValues?.let {
            // The method name is lowercased and the tooltip flag uppercased, so Facebook with a
            // tooltip shown logs "facebook", "TRUE" and the tooltip category, which may be null.
            firebaseAnalyticsManager.logEvent(
                YP_AS.YP_AS_4(
                    "${UserType.Facebook.name}".lowercase(Locale.getDefault()),
                    "${it.isTooltip}".uppercase(Locale.getDefault()),
                    it.tooltipCategory
                )
            )

            analyticsManager.onClick(HackleLogin.ClickLoginCategoryBtn(it.isTooltip, it.tooltipCategory, "${UserType.Facebook.name}".lowercase(Locale.getDefault())))
        }

        val fragment = fragmentOrNull(view) ?: return

        // The token callback goes to snsLogin, which drops a null token without any request.
        facebookAccessToken(
            { token ->
                snsLogin(UserType.Facebook, token)
            },
            FacebookLoginAction(fragment)
        )
    }

    /**
     * Performs no authentication itself. It emits AuthenticateGoogle and leaves the Google sign-in
     * to whatever collects uiFlow.
     */
    fun onClickGoogleLogin(v: View) {
        analyticsManager.onClick(SignUp.ClickSignUpMethod("${UserType.Google.name}"))
        gtmValues?.let {
            firebaseAnalyticsManager.logEvent(
                YP_AS.YP_AS_4(
                    "${UserType.Google.name}".lowercase(Locale.getDefault()),
                    "${it.isTooltip}".uppercase(Locale.getDefault()),
                    it.tooltipCategory
                )
            )
            analyticsManager.onClick(HackleLogin.ClickLoginCategoryBtn(it.isTooltip, it.tooltipCategory, "${UserType.Google.name}".lowercase(Locale.getDefault())))
        }
        viewModelScope.launch {
            uiFlow.emit(UiFlow.AuthenticateGoogle)
        }
    }

    fun onClickKakaoLogin(
        view: View
    ) {
        gcLogD()
        analyticsManager.onClick(SignUp.ClickSignUpMethod("${UserType.Kakao.name}"))
        gtmValues?.let {
            firebaseAnalyticsManager.logEvent(
                YP_AS.YP_AS_4(
                    "${UserType.Kakao.name}".lowercase(Locale.getDefault()),
                    "${it.isTooltip}".uppercase(Locale.getDefault()),
                    it.tooltipCategory
                )
            )
            analyticsManager.onClick(HackleLogin.ClickLoginCategoryBtn(it.isTooltip, it.tooltipCategory, "${UserType.Kakao.name}".lowercase(Locale.getDefault())))
        }

        val fragment = fragmentOrNull(view) ?: return
        val context = fragment.context ?: return
        // If loginWithKakao returns null, the safe calls skip the whole chain and nothing is
        // launched. flowOn moves only the upstream SDK work to IO, so onEach runs in
        // viewModelScope's context.
        context.loginWithKakao()
            ?.flowOn(Dispatchers.IO)
            ?.onEach {
                when (it) {
                    is KakaoResult.Error -> {
                        gcLogE("카카오 로그인 실패", it.error)
                        // 로그인 취소 시 별도의 안내메시지 없도록 처리
                        val reason = (it.error as? ClientError)?.reason
                        // A cancelled login returns without a crash report or a message.
                        if (reason == ClientErrorCause.Cancelled) {
                            return@onEach
                        }
                        firebaseCrashlytics.sendCrashReport(
                            KakaoException(it.error.toString())
                        )
                        // Other errors are reported, then the screen gets BrowserNotInstalled when
                        // no browser exists, or else a generic error dialog.
                        if (!view.context.isBrowserInstalled()) {
                            uiFlow.emit(UiFlow.BrowserNotInstalled)
                        } else {
                            setErrorDialog(
                                message = "카카오 로그인 실패"
                            )
                        }
                    }

                    is KakaoResult.Success<*> -> {
                        // Success data that is not an OAuthToken is ignored without any message.
                        val success = it.data as? OAuthToken
                        if (success != null) {
                            gcLogI("카카오 로그인 성공", "accesstoken received")
                            snsLogin(UserType.Kakao, success.accessToken)
                        }
                    }

                }
            }
            ?.launchIn(viewModelScope)
    }

    fun onClickMoveLoginPage(view: View, userType: Int) {
        gcLogD()

        // Only Email.type is logged as the email category. Every other value is logged as
        // Business, while the raw userType is still passed to the navigation below.
        when (userType) {
            UserType.Email.type -> {
                gtmValues?.let {
                    firebaseAnalyticsManager.logEvent(
                        YP_AS.YP_AS_4(
                            "${UserType.Email.name}".lowercase(Locale.getDefault()),
                            "${it.isTooltip}".uppercase(Locale.getDefault()),
                            it.tooltipCategory
                        )
                    )
                    analyticsManager.onClick(HackleLogin.ClickLoginCategoryBtn(it.isTooltip, it.tooltipCategory, "${UserType.Email.name}".lowercase(Locale.getDefault())))
                }
            }

            else -> {
                gtmValues?.let {
                    firebaseAnalyticsManager.logEvent(
                        YP_AS.YP_AS_4(
                            "${UserType.Business.name}".lowercase(Locale.getDefault()),
                            "${it.isTooltip}".uppercase(Locale.getDefault()),
                            it.tooltipCategory
                        )
                    )
                    analyticsManager.onClick(HackleLogin.ClickLoginCategoryBtn(it.isTooltip, it.tooltipCategory, "${UserType.Business.name}".lowercase(Locale.getDefault())))
                }
            }
        }

        val fragment = fragmentOrNull(view) ?: return
        val navController = fragment.findNavControllerOrNull() ?: return
        navController.navigateSafe(
            LoginMainFragmentDirections.actionLoginMainToEmail(
                userType,
                inviteCode = inviteCode,
            )
        )
    }

    /**
     * Both SDK failure callbacks send a crash report. Only onError also tells the screen, and only
     * when no browser is installed. Otherwise the user gets no message.
     */
    fun onClickNaverLogin(view: View) {
        gcLogD()
        analyticsManager.onClick(SignUp.ClickSignUpMethod("${UserType.Naver.name}"))
        gtmValues?.let {
            firebaseAnalyticsManager.logEvent(
                YP_AS.YP_AS_4(
                    "${UserType.Naver.name}".lowercase(Locale.getDefault()),
                    "${it.isTooltip}".uppercase(Locale.getDefault()),
                    it.tooltipCategory
                )
            )
            analyticsManager.onClick(HackleLogin.ClickLoginCategoryBtn(it.isTooltip, it.tooltipCategory, "${UserType.Naver.name}".lowercase(Locale.getDefault())))
        }
        val fragment = fragmentOrNull(view) ?: return
        (fragment.activity ?: return).startOauthLoginActivity(
            onSuccess = { accessToken: String? ->
                this.snsLogin(UserType.Naver, accessToken)
            },
            onError = { errorCode, errorDesc ->
                firebaseCrashlytics.sendCrashReport(
                    NaverException("errorCode:$errorCode, message:$errorDesc")
                )
                if (!view.context.isBrowserInstalled()) {
                    uiFlow.emit(UiFlow.BrowserNotInstalled)
                }
            },
            onFail = { httpStatus, status ->
                firebaseCrashlytics.sendCrashReport(
                    NaverException("httpStatus:$httpStatus, message:$status")
                )
            }
        )
    }

    /**
     * The page URL comes from WhiteUrlInfo.webviewInfo and may be null. The ClickSignUpBusiness
     * event is logged only if the fragment and its context were found, because both lookups return
     * early.
     */
    fun onClickSignUpByBusiness(view: View) {
        gcLogD()
        analyticsManager.onClick(SignUp.ClickSignUpMethod("${UserType.B2b.name}"))

        val fragment = fragmentOrNull(view) ?: return
        GCWebNavigation.startCommonWebPage(
            fragment.context ?: return,
            WebRandingModel(
                title = WebviewTitleUiData(ResourceContext.getString(R.string.login_business_join_page_title)),
                url = WhiteUrlInfo.webviewInfo?.business_join,
            )
        )

        analyticsManager.onClick(LoginMainEvent.ClickSignUpBusiness)
    }

    /**
     * Goes straight to accept terms as an email user with a null social token.
     */
    fun onClickSignUpByEmail(view: View) {
        gcLogD()
        val userType = UserType.Email
        analyticsManager.onClick(SignUp.ClickSignUpMethod("${userType.name}"))
        val fragment = fragmentOrNull(view) ?: return

        val navigator = fragment.findNavControllerOrNull() ?: return
        navigator.navigateSafe(
            EmailLoginFragmentDirections.actionLoginToAcceptTerms(
                userType,
                null,
                inviteCode = inviteCode,
            )
        )
    }

    /**
     * WARNING :: 이메일 인증번호 발송하기 API 요청, 성공 시 이메일 인증화면으로 이동
     */
    fun sendTwoFactorEmailAuth(
        uno: Long,
        loginSeq: Long,
        maskingUid: String
    ) = viewModelIn(twoFactorAuthUseCase.postEmailAuthVerification(uno, loginSeq)) {
        // The verification response is handed to showEmailAuthScreen along with the ids and the
        // masked uid from the caller.
        onSuccess = { showEmailAuthScreen(it, uno, maskingUid, loginSeq) }
        progress = { showProgress(it) }
    }

    /**
     * WARNING :: 인증번호 받기 API 요청, 성공 시 전화 인증화면으로 이동
     *
     * @param userId Ano or Uno
     */
    fun sendTwoFactorPhoneAuth(
        userId: Long,
        loginSeq: Long
    ) = viewModelIn(
        twoFactorAuthUseCase.postTwoFactorAuthPhoneCertification(
            CertificationType.TWO_FACTOR_AUTH,
            userId,
            loginSeq,
        )
    ) {
        // The response body is not used. The screen event reuses the loginSeq and userId the
        // caller passed in, and failures are shown in an error dialog.
        onSuccess = { uiFlow.emit(UiFlow.ShowPhoneAuthScreen(loginSeq, userId)) }
        onError = { setErrorDialog(it) }
        progress = { showProgress(it) }
    }

    /**
     * 로그인 버튼 활성화
     */
    fun setEnableLogin(isValid: Boolean) {
        isEnableLogin.set(isValid)
    }

    /**
     * Shared by the Facebook, Kakao and Naver handlers. userType.type is sent to the use case.
     */
    fun snsLogin(
        userType: UserType,
        token: String?,
    ) {
        token ?: return
        viewModelIn(loginUseCase.snsLogin(userType.type, token)) {
            progress = { showProgress(it) }
            onSuccess = { handleLoginSuccess(it) }
            // The token goes on to error handling so that an unregistered social user can carry it
            // into the terms flow.
            onError = { handleLoginError(it, userType, token) }
        }
    }

    companion object {
        /**
         * The Facebook permission list holds only "email".
         */
        val FACEBOOK_PERMISSIONS: List<String> = listOf(
            "email",
        )
    }
}
