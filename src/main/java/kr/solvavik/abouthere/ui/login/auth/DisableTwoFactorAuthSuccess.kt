/*
 * Success handler that ignores the response and posts a SuccessTwoFactorAuthDisable event on the
 * view model's UI flow.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.auth.model.response.UserPrefTwoFactorAuthResponse
import kr.solvavik.abouthere.base.util.SingleEvent

internal class DisableTwoFactorAuthSuccess(
    private val viewModel: PinAuthViewModel
) : suspend (UserPrefTwoFactorAuthResponse) -> Unit {
    override suspend fun invoke(response: UserPrefTwoFactorAuthResponse) {
        viewModel.mutableUiFlow.postValue(SingleEvent(PinAuthViewModel.UiFlow.SuccessTwoFactorAuthDisable))
    }
}
