/*
 * After phone verification succeeds, moves the screen to password reset with the token from the
 * response.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.auth.model.response.AuthPhoneConfirmResponse
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.ui.login.auth.PinAuthViewModel.UiFlow

internal suspend fun PinAuthViewModel.verifyPhoneSuccess(envelope: Envelope<AuthPhoneConfirmResponse?>) {
    // If the data or its token is null, no flow is posted.
    envelope.data?.let {
        it.token?.let {
            mutableUiFlow.postValue(SingleEvent(UiFlow.ResetPassword(token = it)))
        }
    }
}
