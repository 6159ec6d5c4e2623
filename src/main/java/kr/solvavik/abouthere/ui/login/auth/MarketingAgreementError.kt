/*
 * Error handler for the marketing agreement request. It sends the exception to crash reporting,
 * shows its message as a toast when it is not null, and then calls onCompleted.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class MarketingAgreementError(
    private val viewModel: PinAuthViewModel,
    private val onCompleted: suspend (Boolean) -> Unit
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        viewModel.firebaseCrashlytics.sendCrashReport(entity.originalException)
        entity.originalException.message?.let {
            viewModel.mutableShowToastMessage.postValue(SingleEvent(it))
        }
        // This runs even when the message is null, so the caller always continues. False marks the
        // failure path.
        onCompleted(false)
    }

}
