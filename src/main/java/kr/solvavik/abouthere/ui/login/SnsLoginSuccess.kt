/*
 * Success callback that hands the logged-in User directly to LoginViewModel.handleLoginSuccess.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.base.model.user.User

internal class SnsLoginSuccess(private val viewModel: LoginViewModel) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        viewModel.handleLoginSuccess(user)
    }
}
