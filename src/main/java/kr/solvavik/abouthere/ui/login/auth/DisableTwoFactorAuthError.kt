/*
 * Error handler that passes the whole ErrorEntity to setErrorDialog instead of showing a toast.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class DisableTwoFactorAuthError(private val viewModel: PinAuthViewModel) :
    suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        viewModel.setErrorDialog(entity)
    }
}
