/*
 * Turns a login failure into a UI event, chosen by the cause of the error's original exception.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.domain.LoginUseCase

/**
 * 로그인 오류 처리
 */
internal suspend fun LoginViewModel.errorLogin(
    error: ErrorEntity,
    userType: UserType,
    socialToken: String?
) {
    // Only the cause is checked, not the original exception itself; any other cause shows an error
    // dialog.
    when (val cause = error.originalException.cause) {
        is LoginUseCase.Error.StartSignUp -> {
            // Sign-up begins at terms acceptance, carrying the social token and the view model's
            // invite code.
            uiFlow.emit(
                LoginViewModel.UiFlow.AcceptTerms(
                    userType,
                    socialToken,
                    inviteCode
                )
            )
        }

        is LoginUseCase.Error.InActiveUser -> {
            // The inactive-account screen gets the token held by the cause.
            uiFlow.emit(LoginViewModel.UiFlow.InactiveAccount(cause.token))
        }

        else -> setErrorDialog(error)
    }
}
