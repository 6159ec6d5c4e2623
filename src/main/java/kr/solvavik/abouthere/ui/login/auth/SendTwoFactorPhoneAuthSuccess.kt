/*
 * After the two-factor phone code is sent, posts the Resend flow, logs the retry-PIN analytics
 * event and shows that string as a toast, the same steps as the password-reset success handler.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.auth.model.request.PhoneCertificationResponse
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.ui.login.auth.PinAuthViewModel.UiFlow

internal suspend fun PinAuthViewModel.sendTwoFactorPhoneAuthSuccess(response: PhoneCertificationResponse) {
    // The response is not read, so every success takes the same path.
    mutableUiFlow.postValue(SingleEvent(UiFlow.Resend))
    firebaseAnalyticsManager.logEvent(
        YZ_AS.YZ_AS_1(
            ResourceContext.getString(R.string.password_reset_retry_pin)
        )
    )
    mutableShowToastMessage.postValue(SingleEvent(ResourceContext.getString(R.string.password_reset_retry_pin)))
}
