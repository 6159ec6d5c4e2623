package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.model.user.User

/**
 * Handles 2FA success -> delegates login processing via loginUseCase.successLogin.
 * After login, fetches marketing agreement and routes to expired password or finish.
 */
internal class LoginTwoFactorSuccess(
    private val vm: ChangeEmailViewModel,
) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        // The user is captured now so routing after login can check its password expiry.
        vm.loginUseCase.successLogin(LoginTwoFactorSuccessAction(vm, user))
    }
}
