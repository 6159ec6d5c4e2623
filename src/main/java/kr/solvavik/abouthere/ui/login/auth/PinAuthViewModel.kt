/*
 * ViewModel for a PIN entry screen that verifies a phone number for a password reset, a two-factor
 * login or turning two-factor authentication off. Each public request wraps a repository or
 * use-case call in viewModelIn and hands its progress, success and error to a matching handler.
 * Outcomes reach the screen as one-shot UiFlow events or toast messages through LiveData.
 * Confirming a two-factor pin leads to a second request: the login for the same loginSeq, or the
 * preference update that disables two-factor authentication.
 */
package kr.solvavik.abouthere.ui.login.auth

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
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

/**
 * Hilt supplies every constructor argument, so the screen obtains this ViewModel through the Hilt
 * ViewModel factory rather than constructing it.
 */
@HiltViewModel
class PinAuthViewModel @Inject constructor(
    internal val analyticsManager: AnalyticsManager,
    private val v1Repository: V1Repository,
    private val usersRepository: UsersRepository,
    private val twoFactorAuthUseCase: TwoFactorAuthUseCase,
    internal val loginUseCase: LoginUseCase,
    @BaseQualifier internal val firebaseCrashlytics: IFirebaseCrashlytics,
    @BaseQualifier internal val firebaseAnalyticsManager: FirebaseAction,
) : AppBaseViewModel() {

    /**
     * Starts false, so confirm stays disabled until setEnableConfirm sees a long enough pin.
     */
    val isEnableConfirm = ObservableBoolean(false)

    /**
     * Written only by initialize; titleState is the binding-facing view of it.
     */
    private var titleFlow = MutableStateFlow("")
    var titleState = titleFlow.asLiveDataForBinding()

    val _subTitleState = MutableStateFlow("")
    val subTitleState = _subTitleState.asLiveDataForBinding()

    /**
     * Outcomes the screen reacts to; ResetPassword and InactiveAccount carry a token that the next
     * step needs.
     */
    sealed class UiFlow {
        data class ResetPassword(val token: String) : UiFlow()
        class InactiveAccount(val token: String) : UiFlow()
        data object Finish : UiFlow()
        data object Resend : UiFlow()
        data object ExpiredPassword : UiFlow()
        data object SuccessTwoFactorAuthDisable  : UiFlow()
    }

    /**
     * Each value is wrapped in SingleEvent; uiFlow is the same object, typed as read-only LiveData
     * for observers.
     */
    internal val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow = mutableUiFlow as LiveData<SingleEvent<UiFlow>>

    internal val mutableShowToastMessage = MutableLiveData<SingleEvent<String>>()
    val showToastMessage: LiveData<SingleEvent<String>> = mutableShowToastMessage

    /**
     * A null argument leaves the current value unchanged, so initialize(null, "x") keeps the title
     * at its previous value, "" on first use.
     */
    fun initialize(title: String?, subTitle: String?) {
        title?.let { titleFlow.value = it }
        subTitle?.let { _subTitleState.value = it }
    }

    /**
     * The euno is the only field of the request; the handlers react to the send before the user
     * types the pin.
     */
    fun resetPasswordPhone(euno: String) = viewModelIn(usersRepository.postPasswordResetAuthPhone(PasswordResetAuthRequest(euno))) {
        progress = { resetPasswordPhoneProgress(it) }
        onSuccess = { resetPasswordPhoneSuccess(it) }
        onError = { resetPasswordPhoneError(it) }
    }

    /**
     * Uses the same euno as resetPasswordPhone, paired with the typed pin as certificationNumber.
     */
    fun verifyPhone(euno: String, pin: String) = viewModelIn(usersRepository.postPasswordResetAuthPhoneConfirm(PasswordResetAuthPhoneConfirmRequest(euno = euno, certificationNumber = pin))) {
        progress = { verifyPhoneProgress(it) }
        onSuccess = { verifyPhoneSuccess(it) }
        onError = { verifyPhoneError(it) }
    }

    /**
     * Which of userId, loginSeq or phoneNum is needed depends on certificationType. All of them
     * default to null.
     */
    fun sendTwoFactorPhoneAuth(type: CertificationType, userId: Long? = null, loginSeq: Long? = null, phoneNum: String? = null) = viewModelIn(twoFactorAuthUseCase.postTwoFactorAuthPhoneCertification(
        certificationType = type, userId = userId, loginSeq = loginSeq, phone = phoneNum
    )) {
        progress = { sendTwoFactorPhoneAuthProgress(it) }
        onSuccess = { sendTwoFactorPhoneAuthSuccess(it) }
        onError = { sendTwoFactorPhoneAuthError(it) }
    }

    /**
     * The certification type is fixed to TWO_FACTOR_AUTH; loginSeq is used twice, here and again
     * for the follow-up login.
     */
    fun confirmTwoFactorAuthPhoneCertification(authNumber: String, userId: Long, loginSeq: Long) = viewModelIn(twoFactorAuthUseCase.postTwoFactorAuthPhoneCertificationConfirm(
        certificationType = CertificationType.TWO_FACTOR_AUTH, pin = authNumber, userId = userId, loginSeq = loginSeq
    )) {
        progress = ConfirmTwoFactorAuthPhoneCertificationProgress(this@PinAuthViewModel)
        // A confirmed pin alone does not finish the flow: the two-factor login for the same
        // loginSeq must also succeed.
        onSuccess = ConfirmTwoFactorAuthPhoneCertificationSuccess(this@PinAuthViewModel, loginSeq)
        onError = ConfirmTwoFactorAuthPhoneCertificationError(this@PinAuthViewModel)
    }

    /**
     * The certification type is fixed to TWO_FACTOR_DISABLE, and no user id or loginSeq is sent.
     */
    fun confirmTwoFactorAuthDisablePhoneCertification(authNumber: String, phoneNum: String? = null) = viewModelIn(twoFactorAuthUseCase.postTwoFactorAuthPhoneCertificationConfirm(
        certificationType = CertificationType.TWO_FACTOR_DISABLE, pin = authNumber, phoneNumber = phoneNum
    )) {
        progress = ConfirmTwoFactorAuthDisablePhoneCertificationProgress(this@PinAuthViewModel)
        // The preference is changed only after the pin is confirmed, and that second request
        // reports through its own handlers.
        onSuccess = { disableTwoFactorAuth() }
        onError = ConfirmTwoFactorAuthDisablePhoneCertificationError(this@PinAuthViewModel)
    }

    /**
     *  2단계 인증 비활성화
     */
    fun disableTwoFactorAuth() = viewModelIn(twoFactorAuthUseCase.postUserPrefTwoFactorAuth("N")) {
        // Sends "N" as the two-factor preference; it runs after a confirmed disable pin, and
        // because it is public it can also be called directly.
        progress = DisableTwoFactorAuthProgress(this@PinAuthViewModel)
        onSuccess = DisableTwoFactorAuthSuccess(this@PinAuthViewModel)
        onError = DisableTwoFactorAuthError(this@PinAuthViewModel)
    }

    /**
     *  2단계 인증 로그인
     */
    fun loginTwoFactor(loginSeq: Long) = viewModelIn(loginUseCase.postTwoFactorLogin(loginSeq = loginSeq)) {
        // The login request is keyed only by loginSeq.
        progress = { loginTwoFactorProgress(it) }
        onSuccess = { loginTwoFactorSuccess(it) }
        onError = { loginTwoFactorError(it) }
    }

    /**
     * Runs onCompleted once: with true after the agreement is fetched and reported, with false on
     * error.
     */
    fun getMarketingAgreementApi(onCompleted: suspend (isAgreement: Boolean) -> Unit) =
        viewModelIn(v1Repository.getMarketingAgreement()) {
            // The same callback goes to both handlers, which run it with true or false.
            onSuccess = MarketingAgreementSuccess(this@PinAuthViewModel, onCompleted)
            onError = MarketingAgreementError(this@PinAuthViewModel, onCompleted)
        }

    /**
     * Examples: null or "123" gives false, "1234" gives true, and "1234" with isShowErrorMsg set
     * gives false, because a shown error always disables confirm.
     */
    fun setEnableConfirm(pin: String?, isShowErrorMsg: Boolean) {
        var enable = pin != null && pin.length >= PIN_MIN_LENGTH
        if (isShowErrorMsg) {
            enable = false
        }
        isEnableConfirm.set(enable)
    }

    companion object {
        /**
         * A minimum length, not an exact one, so longer pins also enable confirm.
         */
        const val PIN_MIN_LENGTH = 4
    }
}
