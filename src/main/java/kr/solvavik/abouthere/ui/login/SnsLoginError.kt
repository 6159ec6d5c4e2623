/*
 * Error callback that hands the error to LoginViewModel.errorLogin, together with the user type
 * and token fixed when this callback was constructed.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class SnsLoginError(
    private val viewModel: LoginViewModel,
    private val userType: UserType,
    private val token: String
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(e: ErrorEntity) {
        viewModel.errorLogin(e, userType, token)
    }
}
