/*
 * Runs the change-email screen and the email-based two-factor screens. Each public method starts
 * one server call through viewModelIn, with progress, success and error handlers. Results reach
 * the screen as UiFlow events on one shared flow. For a change, checkEmailValidation does the
 * local checks first. Then checkDuplicateEmail sends the change-verification mail for a free
 * address and emits NavigateAuthEmail with the returned token, and changeEmail submits an email
 * with a token. The two-factor methods send enable, disable or login mails, verify the token, then
 * either refresh the stored two-factor flag or emit a new access token.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.EmailChangeRequest
import kr.solvavik.abouthere.auth.model.request.EmailVerificationSendRequest
import kr.solvavik.abouthere.auth.model.request.SendType
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.LogoutUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext.getString
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.domain.LoginUseCase
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager

/**
 * Several methods take screen callbacks as lambdas and call them from the success or error
 * handlers, so they run after the server call returns, not when the method is called.
 */
@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    @BaseQualifier private val firebaseCrashlytics: IFirebaseCrashlytics,
    @BaseQualifier private val userManager: IUserManager,
    private val toastManager: ToastManager,
    private val analyticsManager: AnalyticsManager,
    private val v1Repository: V1Repository,
    private val usersRepository: UsersRepository,
    private val logoutUseCase: LogoutUseCase,
    private val loginUseCase: LoginUseCase,
    private val twoFactorAuthUseCase: TwoFactorAuthUseCase,
    private val eventBus: EventBus,
    savedStateHandle: SavedStateHandle
) : AppBaseViewModel() {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the event. An event emitted while nothing collects uiFlow is dropped, not kept for a
     * later collector.
     */
    private val mutableUiFlow: MutableSharedFlow<UiFlow> = MutableSharedFlow()
    val uiFlow: SharedFlow<UiFlow> = mutableUiFlow.asSharedFlow()

    /**
     * Sends "N" for the two-factor preference and, on success, reloads the preference so the
     * locally stored user matches the server.
     */
    private fun disableTwoFactorAuth() {
        viewModelIn(
            twoFactorAuthUseCase.postUserPrefTwoFactorAuth("N")
        ) {
            // 이메일 2단계 인증 상태 변경
            onSuccess = { commonAsyncUserPrefSuccess() }
            onError = { setErrorDialog(it) }
            progress = { setProgress(it) }
        }
    }

    /**
     * A failed lookup calls onCompleted with true, so the caller gets the same answer as when the
     * server reports acceptance.
     */
    private fun fetchMarketingAgreement(onCompleted: suspend (isAgree: Boolean) -> Unit) {
        viewModelIn(
            v1Repository.getMarketingAgreement()
        ) {
            onSuccess = {
                onCompleted(it.getMarketingAcceptance())
            }
            onError = {
                onCompleted(true)
            }
        }
    }

    /**
     * Called only after verifyEmailTwoFactorAuth succeeds. The access token from the login result
     * is emitted as UpdateToken.
     */
    private fun loginTwoFactor(loginSeq: Long) {
        viewModelIn(
            loginUseCase.postTwoFactorLogin(loginSeq)
        ) {
            // 2단계 인증 후 로그인
            onSuccess = { result ->
                mutableUiFlow.emit(UiFlow.UpdateToken(result.accessToken))
            }
            onError = { setErrorDialog(it) }
            progress = { setProgress(it) }
        }
    }

    /**
     * Errors go through emitEmailError, so the server's expired, unverified or invalid
     * verification codes become EmailExpiredError or EmailAuthError events rather than a generic
     * dialog.
     */
    fun changeEmail(email: String, token: String) {
        viewModelIn(usersRepository.putEmail(EmailChangeRequest(email, token))) {
            // 이메일 변경 API(로그인)
            progress = { setProgress(it) }
            // The success event carries the email argument, not a value read from the response.
            onSuccess = { mutableUiFlow.emit(UiFlow.EmailChangeSuccess(email)) }
            onError = { emitEmailError(it) }
        }
    }

    /**
     * A duplicate address is shown as invalid. A free address is shown as valid, with a message
     * that includes the entered email, and the verification mail is sent. "USR001" is sent through
     * the email-auth error mapping, and "USR003" means the password has expired.
     */
    fun checkDuplicateEmail(email: String) {
        viewModelIn(usersRepository.getEmailDuplicateCheck(email)) {
            progress = { setProgress(it) }
            // Only an explicit true counts as a duplicate. A response with null data falls to the
            // else branch, is shown as valid and triggers the verification mail.
            onSuccess = {
                if (it.data?.isDuplicated == true) {
                    emitEmailState(false, getString(R.string.email_enter_error_message))
                } else {
                    emitEmailState(true, getString(R.string.email_resend_message, email))
                    // Called without a success callback, so on success sendVerificationEmail emits
                    // NavigateAuthEmail with the token the server returned.
                    sendVerificationEmail(email)
                }
            }
            // A non-ErrorResponse error, or an unlisted code, shows the exception message as an
            // invalid field state instead of a dialog; with no message, the text is empty.
            onError = {
                when (it) {
                    is ErrorEntity.ErrorResponse ->
                        when (it.errorCode) {
                            "USR001" -> emitEmailError(it)
                            "USR003" -> mutableUiFlow.emit(UiFlow.ExpiredPassword)
                            else -> emitEmailState(false, it.originalException.message.orEmpty())
                        }

                    else -> emitEmailState(false, it.originalException.message.orEmpty())
                }
            }
        }
    }

    fun checkEmailValidation(isValid: Boolean, currentEmail: String, changeEmail: String) {
        when {
            changeEmail.isEmpty() -> {
                emitEmailState(true, getString(R.string.email_change_hint))
            }
            currentEmail == changeEmail -> {
                emitEmailState(false, getString(R.string.email_same_error_message))
            }
            else -> {
                emitEmailState(isValid)
            }
        }
    }

    fun deleteEmailVerification(email: String, success: () -> Unit) {
        viewModelIn(usersRepository.deleteEmailVerificationSend(EmailVerificationSendRequest(email))) {
            progress = { setProgress(it) }
            onSuccess = { success() }
            // success runs after a successful delete and also for most failures: any
            // non-ErrorResponse error, and an ErrorResponse whose exception has no message. Only
            // USR003 and an ErrorResponse with a message stop it, giving ExpiredPassword or an
            // invalid field state.
            onError = {
                when (it) {
                    is ErrorEntity.ErrorResponse ->
                        when (it.errorCode) {
                            "USR003" -> mutableUiFlow.emit(UiFlow.ExpiredPassword)
                            else -> it.originalException.message?.let {
                                emitEmailState(false, it)
                            } ?: run {
                                success()
                            }
                        }

                    else -> success()
                }
            }
        }
    }

    // 서버 에러 코드에 따라 이메일 인증 에러를 UI로 전달
    private suspend fun emitEmailError(errorEntity: ErrorEntity) {
        // Only an ErrorResponse carries a code to map. Any other error opens the base error dialog
        // through setErrorDialog.
        when (errorEntity) {
            is ErrorEntity.ErrorResponse -> {
                // EMAIL_INVALID reuses the timeout message under a different title. An unknown
                // code shows the server's exception message and falls back to the auth-fail text
                // when there is none.
                when (errorEntity.errorCode) {
                    "EMAIL_EXPIRED" -> mutableUiFlow.emit(
                        UiFlow.EmailExpiredError(
                            title = getString(R.string.email_auth_timeout_title),
                            message = getString(R.string.email_auth_timeout_message),
                        )
                    )
                    "EMAIL_NOT_VERIFIED" -> mutableUiFlow.emit(UiFlow.EmailAuthError(message = getString(R.string.email_auth_fail_message)))
                    "EMAIL_INVALID" -> mutableUiFlow.emit(
                        UiFlow.EmailExpiredError(
                            title = getString(R.string.email_auth_invalid_title),
                            message = getString(R.string.email_auth_timeout_message),
                        )
                    )
                    else -> mutableUiFlow.emit(UiFlow.EmailAuthError(message = errorEntity.originalException.message ?: getString(R.string.email_auth_fail_message)))
                }
            }
            else -> setErrorDialog(errorEntity)
        }
    }

    /**
     * Launches its own coroutine so that non-suspending callers such as checkEmailValidation can
     * emit. A null message means the field state carries no text.
     */
    private fun emitEmailState(isValid: Boolean, message: String? = null) {
        viewModelScope.launch {
            mutableUiFlow.emit(UiFlow.EmailState(isValid, message))
        }
    }

    /**
     * Returns the Job so the caller can wait for or cancel the logout. block is passed unchanged
     * to logoutExceptApi.
     */
    fun logout(block: () -> Unit): Job = viewModelScope.launch {
        logoutUseCase.logoutExceptApi(block)
    }

    /**
     * block is optional and receives the email from the response, not the argument.
     */
    fun sendTwoFactorAuthDisableEmail(email: String, block: ((String?) -> Unit)? = null) {
        viewModelIn(
            twoFactorAuthUseCase.postEmailVerificationSend(
                email = email,
                sendType = SendType.TWO_FACTOR_AUTH_DISABLE
            )
        ) {
            // 2단계 인증 해제 이메일 인증 발송
            onSuccess = {
                toastManager.show(getString(R.string.email_send_success))
                block?.invoke(it.email)
            }
            // USR006 shows only the server message, USR003 emits ExpiredPassword, and every other
            // error opens the default dialog.
            onError = {
                when (it) {
                    is ErrorEntity.ErrorResponse -> when (it.errorCode) {
                        "USR006" -> setErrorDialog(message = it.originalException.message.orEmpty())
                        "USR003" -> mutableUiFlow.emit(UiFlow.ExpiredPassword)
                        else -> setErrorDialog(it)

                    }
                    else -> setErrorDialog(it)
                }
            }
        }
    }

    /**
     * Handled like the disable variant; only the send type differs and block is required.
     */
    fun sendTwoFactorAuthEnableEmail(email: String, block: (String?) -> Unit) {
        viewModelIn(
            twoFactorAuthUseCase.postEmailVerificationSend(
                email = email,
                sendType = SendType.EMAIL_AUTHENTICATION
            )
        ) {
            // 2단계 인증 등록 이메일 인증 발송
            onSuccess = {
                toastManager.show(getString(R.string.email_send_success))
                block(it.email)
            }
            onError = {
                when (it) {
                    is ErrorEntity.ErrorResponse -> when (it.errorCode) {
                        "USR006" -> setErrorDialog(message = it.originalException.message.orEmpty())
                        "USR003" -> mutableUiFlow.emit(UiFlow.ExpiredPassword)
                        else -> setErrorDialog(it)

                    }
                    else -> setErrorDialog(it)
                }
            }
        }
    }

    /**
     * No progress handler and no code mapping are set here, so every error opens the default
     * dialog.
     */
    fun sendTwoFactorEmailAuth(uno: Long, loginSeq: Long, block: (String?) -> Unit) {
        viewModelIn(twoFactorAuthUseCase.postEmailAuthVerification(uno, loginSeq)) {
            // 2단계 이메일 인증
            onSuccess = {
                toastManager.show(getString(R.string.email_send_success))
                block(it.email)
            }
            onError = { setErrorDialog(it) }
        }
    }

    /**
     * success receives the email argument, not the response's. Because invoke returns Unit, the
     * elvis branch runs only when success is null. A missing token becomes an empty string in
     * NavigateAuthEmail.
     */
    fun sendVerificationEmail(email: String, success: ((String?) -> Unit)? = null) {
        viewModelIn(
            twoFactorAuthUseCase.postEmailVerificationSend(
                email = email,
                sendType = SendType.EMAIL_CHANGE_VERIFICATION
            )
        ) {
            // 이메일 변경 인증 발송
            onSuccess = {
                toastManager.show(getString(R.string.email_send_success))
                // Without a success callback, the e-mail auth screen opens with the sent token.
                success?.invoke(email) ?: mutableUiFlow.emit(UiFlow.NavigateAuthEmail(email, it.token.orEmpty()))
            }
            onError = {
                when (it) {
                    is ErrorEntity.ErrorResponse -> when (it.errorCode) {
                        "USR003" -> mutableUiFlow.emit(UiFlow.ExpiredPassword)
                        else -> setErrorDialog(it)

                    }
                    else -> setErrorDialog(it)
                }
            }
        }
    }

    /**
     * On success, loginTwoFactor(loginSeq) follows, so a verified code ends in an UpdateToken
     * event. Here the ExpiredPassword code is USR015, while the other methods use USR003.
     */
    fun verifyEmailTwoFactorAuth(uno: Long, loginSeq: Long, token: String) {
        viewModelIn(loginUseCase.postEmailTwoFactorAuthVerification(uno, loginSeq, token)) {
            // 이메일 2단계 인증(로그인)
            onSuccess = {
                loginTwoFactor(loginSeq)
            }
            onError = {
                when (it) {
                    is ErrorEntity.ErrorResponse -> when (it.errorCode) {
                        "USR006", "USR005" -> setErrorDialog(message = it.originalException.message.orEmpty())
                        "USR015" -> mutableUiFlow.emit(UiFlow.ExpiredPassword)
                        else -> setErrorDialog(it)

                    }
                    else -> setErrorDialog(it)
                }
            }
            progress = { setProgress(it) }
        }
    }

    /**
     * This method takes token then email, while the use case receives email then token. USR019
     * joins USR005 and USR006 in showing only the server message.
     */
    fun verifyEmailTwoFactorAuthDisable(token: String, email: String) {
        viewModelIn(twoFactorAuthUseCase.postEmailTwoFactorAuthDisableVerification(email, token)) {
            onSuccess = {
                mutableUiFlow.emit(UiFlow.SuccessTwoFactorAuthDisable)
            }
            onError = {
                when (it) {
                    is ErrorEntity.ErrorResponse -> when (it.errorCode) {
                        "USR006", "USR005", "USR019" -> setErrorDialog(message = it.originalException.message.orEmpty())
                        "USR003" -> mutableUiFlow.emit(UiFlow.ExpiredPassword)
                        else -> setErrorDialog(it)
                    }
                    else -> setErrorDialog(it)
                }
            }
            progress = { setProgress(it) }
        }
    }

    /**
     * phone is not sent to the server; it is only carried into NavigateTwoFactorAuth.
     */
    fun verifyEmailTwoFactorAuthEnable(token: String, phone: String, email: String) {
        viewModelIn(twoFactorAuthUseCase.postEmailTwoFactorAuthEnableVerification(email, token)) {
            // 이메일 2단계 인증 등록
            onSuccess = {
                it.twoFactorAuth.takeIf { it != "Y" }?.run {
                    // A twoFactorAuth value other than "Y" first starts a preference reload to
                    // update the local user flag; "Y" skips the reload. Both paths emit
                    // NavigateTwoFactorAuth exactly once, because the run block returns emit's
                    // Unit and the elvis branch is then not taken.
                    commonAsyncUserPrefSuccess()
                    mutableUiFlow.emit(UiFlow.NavigateTwoFactorAuth(phone, email))
                } ?: run {
                    mutableUiFlow.emit(UiFlow.NavigateTwoFactorAuth(phone, email))
                }
            }
            onError = {
                when (it) {
                    is ErrorEntity.ErrorResponse -> {
                        when (it.errorCode) {
                            "USR006", "USR005", "USR019" -> setErrorDialog(message = it.originalException.message.orEmpty())
                            "USR016" -> {
                                // The exception message is shown as the dialog message.
                                val title = it.originalException.message
                                setErrorDialog(message = title.orEmpty())
                            }
                            "USR003" -> mutableUiFlow.emit(UiFlow.ExpiredPassword)
                            else -> setErrorDialog(it)
                        }
                    }
                    else -> setErrorDialog(it)
                }

            }
            progress = { setProgress(it) }
        }
    }

    /**
     * Reads the two-factor preference back from the server and keeps it on the local user.
     */
    private fun commonAsyncUserPrefSuccess() {
        viewModelIn(twoFactorAuthUseCase.getUserPrefTwoFactorAuth()) {
            // Only a success handler is set; it writes is2FactorAuth into the stored user through
            // updateUser.
            onSuccess = { pref -> userManager.updateUser { twoFactorAuth = pref.is2FactorAuth } }
        }
    }

    /**
     * Events collected from uiFlow. EmailState carries field validity plus optional text, and
     * NavigateAuthEmail carries the token returned when the verification mail was sent.
     */
    sealed class UiFlow {
        data class EmailExpiredError(val title: String, val message: String) : UiFlow()
        data class EmailAuthError(val message: String) : UiFlow()
        data class EmailChangeSuccess(val email: String) : UiFlow()
        data class EmailState(val isValid: Boolean, val message: String?): UiFlow()
        data class NavigateTwoFactorAuth(val phone: String, val email: String): UiFlow()
        data class NavigateAuthEmail(val email: String, val token: String): UiFlow()
        data object SuccessTwoFactorAuthDisable : UiFlow()
        data class UpdateToken(val token: String) : UiFlow()
        class InactiveAccount(val token: String) : UiFlow()
        data object ExpiredPassword : UiFlow()
        object Finish : UiFlow()
    }

    companion object
}
