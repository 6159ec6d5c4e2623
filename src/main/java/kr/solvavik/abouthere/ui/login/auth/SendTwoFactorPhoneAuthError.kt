/*
 * Shows the underlying exception's message as a toast when sending the two-factor phone code
 * fails.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun PinAuthViewModel.sendTwoFactorPhoneAuthError(entity: ErrorEntity) {
    // If the exception has no message, no toast is posted.
    entity.originalException.message?.let {
        mutableShowToastMessage.postValue(SingleEvent(it))
    }
}
