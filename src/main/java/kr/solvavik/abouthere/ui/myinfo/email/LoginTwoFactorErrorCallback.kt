package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * Handles login error for 2FA authentication path.
 * Delegates error processing to loginUseCase.errorLogin with InActiveUser check.
 */
internal class LoginTwoFactorErrorCallback(
    private val vm: ChangeEmailViewModel,
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(errorEntity: ErrorEntity) {
        // The entity is handed to the handler as well, so the dialog shows it when the throwable
        // is not an inactive user.
        vm.loginUseCase.errorLogin(errorEntity, LoginTwoFactorErrorHandler(vm, errorEntity))
    }
}
