/*
 * Error handler for the phone certification call. It shows the exception's message as a single
 * toast event, and a null message shows nothing.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class ConfirmTwoFactorAuthPhoneCertificationError(
    private val viewModel: PinAuthViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        entity.originalException.message?.let {
            viewModel.mutableShowToastMessage.postValue(SingleEvent(it))
        }
    }


}
