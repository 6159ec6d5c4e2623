/*
 * Shows and changes whether the signed-in user has two-factor authentication on, keeping phone,
 * email and the on/off flag in a state object that reduceState rebuilds from posted events. At
 * creation it fills phone and email from the user manager, then asks the server for the current
 * flag. Turning the flag on is one server call. Turning it off first opens a dialog to pick phone
 * or email, sends a verification request, and then emits a navigation effect to the matching
 * verification page.
 */
package kr.solvavik.abouthere.ui.myinfo.twofactor

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.auth.model.request.CertificationType
import kr.solvavik.abouthere.auth.model.request.SendType
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.convertNumberToPhoneNumber
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.dialog.assemble.choiceAuthType
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData

@HiltViewModel
class TwoFactorAuthViewModel @Inject constructor(
    private val twoFactorAuthUseCase: TwoFactorAuthUseCase,
    @BaseQualifier private val userManager: IUserManager,
) : ComposeBaseViewModel<TwoFactorAuthContract.UiEvent, TwoFactorAuthContract.UiState, TwoFactorAuthContract.UiEffect>(
    TwoFactorAuthContract.UiState(),
    ComposeViewModelDelegate()
) {

    /**
     * Contact details are posted before the server request starts, so they are in state before any
     * later flag update.
     */
    init {
        initializeUiState()
        initializeTwoFactorAuthState()
    }

    fun changeTwoFactorAuthState() {
        // `to` is the requested state, the opposite of the current flag, and it decides which path
        // runs.
        val to = state.value.isTwoFactorAuthUse.not()
        if (to) {
            twoFactorAuthUseCase.postUserPrefTwoFactorAuth(to.toYesOrNo()).viewModelIn {
                onSuccess = onSuccess@{
                    // The flag comes from the server response, not from `to`; if the response has
                    // no value, state stays as it was and no toast is shown.
                    val isTwoFactorAuthUse = it.is2FactorAuth ?: return@onSuccess
                    postEvent(TwoFactorAuthContract.UiEvent.UpdateTwoFactorAuthUse(isTwoFactorAuthUse))

                    if (isTwoFactorAuthUse) {
                        // 2차 인증을 설정하면 토스트 노출
                        ydsToastShow(ToastViewUiData(ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.two_factor_auth_toast_message), 3000))
                    }
                }
                onError = { setErrorDialog(it) }
                progress = { isProgress -> setProgress(isProgress) }
            }
        } else {
            // The dialog shows the phone number formatted for display, while the raw stored value
            // is what gets sent.
            val phoneNo = state.value.phone.convertNumberToPhoneNumber()
            val email = state.value.email

            // The leading 0 and 1 match the branches below, which are chosen by the selected
            // entry's position in this list; an entry that is not in the list gives -1 and nothing
            // happens.
            val authTypeList = listOf(
                Triple(0, stringResource(kr.solvavik.abouthere.common.ui.R.string.phone_number), phoneNo),
                Triple(1, stringResource(kr.solvavik.abouthere.common.ui.R.string.email_address), email),
            )

            ydsDialogShow {
                choiceAuthType(
                    stringResource(kr.solvavik.abouthere.common.ui.R.string.two_factor_auth_pop_up_disable_title),
                    stringResource(kr.solvavik.abouthere.common.ui.R.string.two_factor_auth_pop_up_disable_description),
                    stringResource(kr.solvavik.abouthere.common.ui.R.string.two_factor_auth_pop_up_disable_confirm_button),
                    stringResource(kr.solvavik.abouthere.common.ui.R.string.cancel),
                    authTypeList
                ) { data ->
                    when (authTypeList.indexOf(data)) {
                        0 -> sendTwoFactorAuthPhone(state.value.phone)
                        1 -> sendTwoFactorAuthDisableEmail(state.value.email)
                    }
                }
            }
        }
    }

    /**
     * Only onSuccess is set, so this request changes state only when it succeeds with a value.
     */
    fun initializeTwoFactorAuthState() {
        twoFactorAuthUseCase.getUserPrefTwoFactorAuth().viewModelIn {
            onSuccess = onSuccess@{
                val isTwoFactorAuthUse = it.is2FactorAuth ?: return@onSuccess
                postEvent(TwoFactorAuthContract.UiEvent.UpdateTwoFactorAuthUse(isTwoFactorAuthUse))
            }
        }
    }

    /**
     * The email field is filled from the user's uid; when there is no user, phone and email become
     * empty strings.
     */
    fun initializeUiState() {
        postEvent(
            TwoFactorAuthContract.UiEvent.Initialize(
                phone = userManager.user?.reservePhone?.convertNumberToPhoneNumber().orEmpty(),
                email = userManager.user?.uid.orEmpty(),
            )
        )
    }

    override suspend fun reduceState(
        current: TwoFactorAuthContract.UiState,
        event: TwoFactorAuthContract.UiEvent
    ): TwoFactorAuthContract.UiState {
        // Each event returns a copy, so only the fields the event carries change and the rest of
        // the state is kept.
        return when(event) {
            is TwoFactorAuthContract.UiEvent.Initialize -> current.copy(phone = event.phone, email = event.email)
            is TwoFactorAuthContract.UiEvent.UpdateTwoFactorAuthUse -> current.copy(isTwoFactorAuthUse = event.isTwoFactorAuthUse)
        }
    }

    /**
     * Requests a verification email for turning the feature off; a response with no token does not
     * navigate.
     */
    fun sendTwoFactorAuthDisableEmail(email: String) {
        twoFactorAuthUseCase.postEmailVerificationSend(email, SendType.TWO_FACTOR_AUTH_DISABLE).viewModelIn {
            onSuccess = onSuccess@{
                val token = it.token ?: return@onSuccess
                // The email for navigation comes from state, not from the parameter; the only
                // caller passes the same value.
                postEffect(TwoFactorAuthContract.UiEffect.NavigateEmailTwoFactorAuthPage(token, state.value.email))
            }
            onError = { setErrorDialog(it) }
            progress = { isProgress -> setProgress(isProgress) }
        }
    }

    /**
     * Requests phone certification for turning the feature off and opens the phone page with the
     * number it sent.
     */
    fun sendTwoFactorAuthPhone(phone: String) {
        twoFactorAuthUseCase.postTwoFactorAuthPhoneCertification(
            certificationType = CertificationType.TWO_FACTOR_DISABLE,
            phone = phone
        ).viewModelIn {
            onSuccess = {
                postEffect(TwoFactorAuthContract.UiEffect.NavigatePhoneTwoFactorAuthPage(phone))
            }
            // Failures are shown as a short toast with the exception message instead of an error
            // dialog; if there is no message, nothing is shown.
            onError = onError@{
                val message = it.originalException.message ?: return@onError
                ydsToastShow(ToastViewUiData(message, 3000))
            }
            progress = { isProgress -> setProgress(isProgress) }
        }
    }
}
