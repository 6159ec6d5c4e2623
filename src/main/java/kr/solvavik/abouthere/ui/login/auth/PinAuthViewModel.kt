package kr.solvavik.abouthere.ui.login.auth

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.CertificationType
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthPhoneConfirmRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthRequest
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.domain.LoginUseCase
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager

@HiltViewModel
class PinAuthViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val v1Repository: V1Repository,
    private val usersRepository: UsersRepository,
    private val twoFactorAuthUseCase: TwoFactorAuthUseCase,
    private val loginUseCase: LoginUseCase,
    @BaseQualifier private val firebaseCrashlytics: IFirebaseCrashlytics,
    @BaseQualifier private val firebaseAnalyticsManager: FirebaseAction,
) : AppBaseViewModel() {

    val isEnableConfirm = ObservableBoolean(false)

    private var titleFlow = MutableStateFlow("")
    var titleState = titleFlow.asLiveDataForBinding()

    val _subTitleState = MutableStateFlow("")
    val subTitleState = _subTitleState.asLiveDataForBinding()

    /**
     * One-shot navigation outcomes. Each is wrapped in SingleEvent so a re-observing screen does
     * not replay it.
     */
    sealed class UiFlow {
        data class ResetPassword(val token: String) : UiFlow()
        class InactiveAccount(val token: String) : UiFlow()
        data object Finish : UiFlow()
        data object Resend : UiFlow()
        data object ExpiredPassword : UiFlow()
        data object SuccessTwoFactorAuthDisable  : UiFlow()
    }

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow = mutableUiFlow as LiveData<SingleEvent<UiFlow>>

    private val mutableShowToastMessage = MutableLiveData<SingleEvent<String>>()
    val showToastMessage: LiveData<SingleEvent<String>> = mutableShowToastMessage

    /**
     * Null arguments leave the current title or subtitle unchanged instead of clearing it.
     */
    fun initialize(title: String?, subTitle: String?) {
        title?.let { titleFlow.value = it }
        subTitle?.let { _subTitleState.value = it }
    }

    /**
     * A toast is shown on success and on failure alike. Only failures are recorded to Crashlytics.
     */
    fun resetPasswordPhone(euno: String) = viewModelIn(usersRepository.postPasswordResetAuthPhone(PasswordResetAuthRequest(euno))) {
        progress = {
            showBaseContentLoading(it)
        }

        onSuccess = {
            mutableShowToastMessage.value = SingleEvent("입력한 번호로 인증번호를 전송했습니다.")
        }

        onError = {
            firebaseCrashlytics.recordException(it)
            mutableShowToastMessage.value = SingleEvent("휴대폰번호 인증 실패", duration = ToastBuilder.Duration.LONG)
        }
    }

    fun verifyPhone(euno: String, pin: String) = viewModelIn(usersRepository.postPasswordResetAuthPhoneConfirm(PasswordResetAuthPhoneConfirmRequest(euno = euno, certphone = pin))) {
        progress = {
            showBaseContentLoading(it)
        }

        onSuccess = {

            when(it.code) {
                200 -> {
                    // Only an explicit "N" leads to password reset. "Y", null or any other value
                    // is treated as an expired password.
                    when(it.periodYn) {
                        "Y" -> {
                            mutableUiFlow.value = SingleEvent(UiFlow.ExpiredPassword)
                        }
                        "N" -> {
                            // If the token is missing on an "N" response, nothing is emitted and
                            // the screen gets no event and no toast.
                            it.token?.let { it1 -> mutableUiFlow.value = SingleEvent(UiFlow.ResetPassword(it1)) }
                        }
                        else -> {
                            mutableUiFlow.value = SingleEvent(UiFlow.ExpiredPassword)
                        }
                    }
                }

                // NOT_FOUND here means a wrong pin. Every other non-200 code falls through to the
                // generic failure toast.
                NetworkBase.NOT_FOUND -> {
                    mutableShowToastMessage.value = SingleEvent("인증번호를 확인해 주세요", duration = ToastBuilder.Duration.LONG)
                }

                else -> {
                    mutableShowToastMessage.value = SingleEvent("휴대폰번호 인증 실패", duration = ToastBuilder.Duration.LONG)
                }
            }
        }

        onError = {
            firebaseCrashlytics.recordException(it)
            mutableShowToastMessage.value = SingleEvent("휴대폰번호 인증 실패", duration = ToastBuilder.Duration.LONG)
        }
    }

    /**
     * Which of userId, loginSeq or phone is needed depends on certificationType. All of them
     * default to null.
     */
    fun sendTwoFactorPhoneAuth(certificationType: CertificationType, userId: Long? = null, loginSeq: Long? = null, phone: String? = null) = viewModelIn(twoFactorAuthUseCase.postTwoFactorAuthPhoneCertification(
        certificationType = certificationType, userId = userId, loginSeq = loginSeq, phone = phone
    )) {
        progress = {
            showBaseContentLoading(it)
        }

        onSuccess = {
            mutableShowToastMessage.value = SingleEvent(TWO_FACTOR_AUTH_SEND_SUCCESS_MESSAGE)
        }

        // A RequestException shows the message mapped from its server error code. Anything else
        // shows the generic send-failure text. Neither case is reported to Crashlytics.
        onError = {
            if (it is RequestException) {
                mutableShowToastMessage.value = SingleEvent(TextFormat.getStringByErrorCode(it.error.code.toString()), duration = ToastBuilder.Duration.LONG)
            } else {
                mutableShowToastMessage.value = SingleEvent(TWO_FACTOR_AUTH_SEND_FAIL_MESSAGE, duration = ToastBuilder.Duration.LONG)
            }
        }
    }

    fun confirmTwoFactorAuthPhoneCertification(pin: String, userId: Long, loginSeq: Long) = viewModelIn(twoFactorAuthUseCase.postTwoFactorAuthPhoneCertificationConfirm(
        certificationType = CertificationType.TWO_FACTOR_AUTH, pin = pin, userId = userId, loginSeq = loginSeq
    )) {
        progress = {
            showBaseContentLoading(it)
        }

        // A null response is ignored silently, with no toast and no navigation.
        onSuccess = {
            it?.let {
                when(it.code) {
                    200  -> {
                        // A confirmed pin alone does not finish the flow. The two-factor login for
                        // the same loginSeq must also succeed before Finish is emitted.
                        loginTwoFactor(loginSeq)
                    }
                    NetworkBase.NOT_FOUND -> {
                        mutableShowToastMessage.value = SingleEvent("인증번호를 확인해 주세요", duration = ToastBuilder.Duration.LONG)
                    }
                    else -> {
                        mutableShowToastMessage.value = SingleEvent(TWO_FACTOR_AUTH_FAIL_MESSAGE, duration = ToastBuilder.Duration.LONG)
                    }
                }
            }
        }

        // The message is wrapped in a new Throwable, so the recorded stack trace points here
        // rather than at the original failure.
        onError = {
            firebaseCrashlytics.recordException(Throwable("${FIREBASE_EXCEPTION_HEADER}${it.message.orEmpty()}"))
            mutableShowToastMessage.value = SingleEvent(TWO_FACTOR_AUTH_FAIL_MESSAGE, duration = ToastBuilder.Duration.LONG)
        }
    }

    fun confirmTwoFactorAuthDisablePhoneCertification(pin: String, phone: String? = null) = viewModelIn(twoFactorAuthUseCase.postTwoFactorAuthPhoneCertificationConfirm(
        certificationType = CertificationType.TWO_FACTOR_DISABLE, pin = pin, phone = phone
    )) {
        progress = {
            showBaseContentLoading(it)
        }

        // A successful pin confirmation triggers the preference change to "N". The screen only
        // learns of success once that second call also succeeds.
        onSuccess = {
            disableTwoFactorAuth()
        }

        onError = {
            when (it) {
                is RequestException -> {
                    // The error code arrives as a string, so the Int constants are converted
                    // before matching.
                    when(it.error.code) {
                        AUTH_CERT_FAILED_CODE.toString() -> {
                            mutableShowToastMessage.value = SingleEvent(AUTH_CERT_FAILED)
                        }
                        AUTH_RETRY_FAILED_CODE.toString() -> {
                            mutableShowToastMessage.value = SingleEvent(AUTH_RETRY_FAILED)
                        }
                        else -> {
                            mutableShowToastMessage.value = SingleEvent(NETWORK_ERROR_UNKNOWN)
                            firebaseCrashlytics.recordException(Throwable("${FIREBASE_EXCEPTION_HEADER}${it.error}"))
                        }
                    }
                }
                else -> {
                    mutableShowToastMessage.value = SingleEvent(NETWORK_ERROR_UNKNOWN)
                    firebaseCrashlytics.recordException(Throwable("${FIREBASE_EXCEPTION_HEADER}${it.message}"))
                }
            }
        }
    }

    /**
     *  2단계 인증 비활성화
     */
    fun disableTwoFactorAuth() = viewModelIn(twoFactorAuthUseCase.postUserPrefTwoFactorAuth("N")) {
        // Unlike the other calls, this one uses the full-screen progress view.
        progress = {
            shoFullScreenProgressView(it)
        }

        onSuccess = {
            firebaseAnalyticsManager.triggerAuthenticationOff()
            mutableUiFlow.value = SingleEvent(UiFlow.SuccessTwoFactorAuthDisable)
        }

        onError = {
            mutableShowToastMessage.value = SingleEvent(NETWORK_ERROR_UNKNOWN)
            firebaseCrashlytics.recordException(Throwable("${FIREBASE_EXCEPTION_HEADER}${it.message}"))
        }
    }

    /**
     *  2단계 인증 로그인
     */
    fun loginTwoFactor(loginSeq: Long) = viewModelIn(loginUseCase.postTwoFactorLogin(loginSeq = loginSeq)) {
        progress = {
            showBaseContentLoading(it)
        }

        onSuccess = {
            mutableUiFlow.value = SingleEvent(UiFlow.Finish)
        }

        onError = {
            if (it is RequestException) {
                mutableShowToastMessage.value = SingleEvent(TextFormat.getStringByErrorCode(it.error.code.toString()), duration = ToastBuilder.Duration.LONG)
            } else {
                mutableShowToastMessage.value = SingleEvent(NETWORK_ERROR, duration = ToastBuilder.Duration.LONG)
            }
        }
    }

    /**
     * Runs onCompleted exactly once for each outcome: with the server's "Y" flag when the code is
     * 200, and with false for any other code or on error. It is launched on a new IO scope that is
     * not tied to the ViewModel, so the callback can outlive it.
     */
    fun getMarketingAgreementApi(onCompleted: suspend (isAgreement: Boolean) -> Unit) =
        viewModelIn(v1Repository.getMarketingAgreement()) {
            onSuccess = { response ->
                when (response.code) {
                    200 -> {
                        CoroutineScope(Dispatchers.IO).launch {
                            onCompleted(response.isMarketingAgreementNeeded == "Y")
                        }
                    }
                    else -> {
                        CoroutineScope(Dispatchers.IO).launch {
                            onCompleted(false)
                        }
                    }
                }
            }

            onError = {
                mutableShowToastMessage.value = SingleEvent("마케팅 동의 실패")
                CoroutineScope(Dispatchers.IO).launch { onCompleted(false) }
            }
        }

    fun setEnableConfirm(pin: String?, isShowErrorMsg: Boolean) {
        // Null or shorter than PIN_MIN_LENGTH (4) keeps confirm disabled. For example, "123" gives
        // false and "1234" gives true.
        var enable = pin != null && pin.length >= PIN_MIN_LENGTH
        // A visible error message always disables confirm, whatever the pin length.
        if (isShowErrorMsg) {
            enable = false
        }
        isEnableConfirm.set(enable)
    }

    companion object {
        const val PIN_MIN_LENGTH = 4
    }
}
