/*
 * Handles a failed two-factor login by passing the error to loginUseCase.errorLogin and acting on
 * its classified result: an inactive user opens the inactive-account flow, and any other error
 * shows a dialog.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.domain.LoginUseCase
import kr.solvavik.abouthere.ui.login.auth.PinAuthViewModel.UiFlow

internal suspend fun PinAuthViewModel.loginTwoFactorError(entity: ErrorEntity) {
    loginUseCase.errorLogin(entity) {
        when(it) {
            is LoginUseCase.Error.InActiveUser -> {
                // The token carried by the InActiveUser error is passed into the inactive-account
                // flow.
                mutableUiFlow.postValue(SingleEvent(UiFlow.InactiveAccount(it.token)))
            }

            else -> {
                setErrorDialog(entity)
            }
        }
    }
}
