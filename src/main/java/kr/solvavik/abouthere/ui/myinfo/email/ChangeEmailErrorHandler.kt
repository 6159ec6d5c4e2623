/*
 * Suspending error callback that hands each ErrorEntity it receives unchanged to the view model's
 * emitEmailError method.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

private class ChangeEmailErrorHandler(
    private val model: ChangeEmailViewModel,
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(error: ErrorEntity) {
        model.emitEmailError(error)
    }
}
