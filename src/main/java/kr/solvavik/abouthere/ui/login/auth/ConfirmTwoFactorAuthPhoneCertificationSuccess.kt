/*
 * Success handler that ignores the certification response body and calls loginTwoFactor with the
 * loginSeq captured when the handler was built.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.auth.model.request.PhoneCertificationResponse

internal class ConfirmTwoFactorAuthPhoneCertificationSuccess(
    private val viewModel: PinAuthViewModel,
    private val loginSeq: Long
) : suspend (PhoneCertificationResponse) -> Unit {
    override suspend fun invoke(response: PhoneCertificationResponse) {
        viewModel.loginTwoFactor(loginSeq)
    }

}
