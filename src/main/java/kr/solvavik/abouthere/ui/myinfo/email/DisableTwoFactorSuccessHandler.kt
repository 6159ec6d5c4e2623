/*
 * Ignores the response and emits SuccessTwoFactorAuthDisable on the view model's mutableUiFlow.
 * Unlike the other success handlers here, it receives the response without an Envelope around it.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.auth.model.response.UserPrefTwoFactorAuthResponse

private class DisableTwoFactorSuccessHandler(
    private val model: ChangeEmailViewModel,
) : suspend (UserPrefTwoFactorAuthResponse) -> Unit {
    override suspend fun invoke(response: UserPrefTwoFactorAuthResponse) {
        model.mutableUiFlow.emit(ChangeEmailViewModel.UiFlow.SuccessTwoFactorAuthDisable)
    }
}
