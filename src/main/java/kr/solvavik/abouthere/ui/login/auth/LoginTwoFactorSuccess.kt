/*
 * Hands this view model and the user to loginUseCase.successLogin through a
 * LoginTwoFactorCallback.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.base.model.user.User

internal suspend fun PinAuthViewModel.loginTwoFactorSuccess(user: User) {
    loginUseCase.successLogin(LoginTwoFactorCallback(this, user))
}
