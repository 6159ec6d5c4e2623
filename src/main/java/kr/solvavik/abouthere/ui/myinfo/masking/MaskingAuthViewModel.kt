/*
 * Backs a masking-release authentication screen: it checks a phone number's form, posts entered
 * digits to the users repository and requests a two-factor enable email. Each request goes through
 * viewModelIn with progress, success and error handlers, and outcomes reach the screen as UiFlow
 * events on one shared flow.
 */
package kr.solvavik.abouthere.ui.myinfo.masking

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.MaskingAuthRequest
import kr.solvavik.abouthere.auth.model.request.SendType
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

@HiltViewModel
class MaskingAuthViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val twoFactorAuthUseCase: TwoFactorAuthUseCase
) : AppBaseViewModel() {

    /**
     * With no replay, events emitted while nothing collects are dropped rather than delivered
     * later.
     */
    private val mutableUiFlow = MutableSharedFlow<UiFlow>()
    val uiFlow: SharedFlow<UiFlow> = mutableUiFlow.asSharedFlow()

    /**  휴대전화번호 검증 */
    fun isValidPhone(phoneNumber: String): Boolean {
        return phoneNumber.run {
            // Only prefix and length are checked, so "01012345678" (11 chars) passes, "0212345678"
            // fails on the prefix, and non-digit characters are not rejected.
            startsWith("01") && (length == 10 || length == 11)
        }
    }

    /**  입력한 숫자로 마스킹 해제 인증 요청 */
    fun requestMaskingAuth(
        digits: String
    ) {

        viewModelIn(
            usersRepository.postMaskingAuth(
                MaskingAuthRequest(digits)
            )
        ) {
            progress = { setProgress(it) }
            onSuccess = {
                mutableUiFlow.emit(UiFlow.MaskingAuthSuccess)
            }
            // Failure is reported as a UiFlow event for the screen to handle, unlike the
            // two-factor request, which shows an error dialog.
            onError = { entity ->
                mutableUiFlow.emit(
                    UiFlow.MaskingAuthFail(
                        message = entity.originalException.message
                            ?: ResourceContext.getString(R.string.masking_auth_fail_message),
                    )
                )
            }
        }
    }

    // 2차 인증요청
    fun sendTwoFactorAuthEnableEmail(email: String, phone: String) {
        viewModelIn(twoFactorAuthUseCase.postEmailVerificationSend(email, SendType.EMAIL_AUTHENTICATION)) {
            onSuccess = { result ->
                result.token?.also {
                    mutableUiFlow.emit(UiFlow.TwoFactorAuthEnableEmailSendSuccess(phone, email, it))
                }
            }
            onError = {
                setErrorDialog(it)
            }
            progress = { b -> setProgress(b) }
        }
    }

    sealed class UiFlow {
        object MaskingAuthSuccess : UiFlow()
        data class MaskingAuthFail(val message: String) : UiFlow()
        data class TwoFactorAuthEnableEmailSendSuccess(val phone: String, val email: String, val token: String) : UiFlow()
    }
}
