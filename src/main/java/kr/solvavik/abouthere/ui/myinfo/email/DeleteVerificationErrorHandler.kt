/*
 * Shows an error dialog through setErrorDialog with the received error. The dialog's retry action
 * reruns the same success callback this handler was built with.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

private class DeleteVerificationErrorHandler(
    private val model: ChangeEmailViewModel,
    private val success: () -> Unit,
) : suspend (ErrorEntity) -> Unit {
    /**
     * Retrying calls success directly; it does not repeat the failed request.
     */
    override suspend fun invoke(error: ErrorEntity) {
        model.setErrorDialog(
            exception = error,
            retryAction = DeleteVerificationRetryAction(success = success)
        )
    }
}
