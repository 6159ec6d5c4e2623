/*
 * Shows each error through the view model's setErrorDialog without passing a retry action, unlike
 * the delete-verification error path.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

private class DisableTwoFactorErrorHandler(
    private val model: ChangeEmailViewModel,
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(error: ErrorEntity) {
        model.setErrorDialog(error)
    }
}
