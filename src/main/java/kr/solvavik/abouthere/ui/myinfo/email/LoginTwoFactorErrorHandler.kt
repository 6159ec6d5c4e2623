package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.domain.LoginUseCase

/**
 * Handles error from loginUseCase.errorLogin for 2FA login path.
 * Checks for InActiveUser. Otherwise shows error dialog.
 */
internal class LoginTwoFactorErrorHandler(
    private val vm: ChangeEmailViewModel,
    private val errorEntity: ErrorEntity,
) : suspend (Throwable?) -> Unit {
    override suspend fun invoke(throwable: Throwable?) {
        // Only an inactive-user error carries a token; the smart cast exposes it.
        if (throwable is LoginUseCase.Error.InActiveUser) {
            vm.mutableUiFlow.emit(ChangeEmailViewModel.UiFlow.InactiveAccount(throwable.token))
        } else {
            // Any other throwable, including null, falls back to the original error entity.
            vm.setErrorDialog(errorEntity)
        }
    }
}
