/*
 * After a successful password-reset phone request, posts the Resend flow, logs an analytics event
 * and shows a toast, both using the retry-PIN string.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.ui.login.auth.PinAuthViewModel.UiFlow

internal suspend fun PinAuthViewModel.resetPasswordPhoneSuccess(envelope: Envelope<Any?>) {
    // The envelope's contents are not read, so any success triggers the same Resend flow.
    mutableUiFlow.postValue(SingleEvent(UiFlow.Resend))
    firebaseAnalyticsManager.logEvent(
        YZ_AS.YZ_AS_1(
            ResourceContext.getString(R.string.password_reset_retry_pin)
        )
    )
    mutableShowToastMessage.postValue(SingleEvent(ResourceContext.getString(R.string.password_reset_retry_pin)))
}
