/*
 * Error callback that shows the message of the error's original exception through the view model's
 * toast manager.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class SendTwoFactorPhoneAuthError(private val viewModel: LoginViewModel) :
    suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(e: ErrorEntity) {
        viewModel.toastManager.show(e.originalException.message)
    }
}
