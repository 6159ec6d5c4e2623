/*
 * Reports a failed duplicate check by calling emitEmailState with false and the original
 * exception's message, or an empty string when that message is null.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

private class DuplicateEmailCheckErrorHandler(
    private val model: ChangeEmailViewModel,
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(error: ErrorEntity) {
        model.emitEmailState(false, error.originalException.message ?: "")
    }
}
