/*
 * Error handler for a PinAuthViewModel call. It posts the failing exception's message as a single
 * toast event, and posts nothing when the message is null.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class ConfirmTwoFactorAuthDisablePhoneCertificationError(
    private val viewModel: PinAuthViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        entity.originalException.message?.let {
            viewModel.mutableShowToastMessage.postValue(SingleEvent(it))
        }
    }
}
