/*
 * Success callback that ignores the certification response's content and emits
 * ShowPhoneAuthScreen, carrying only the loginSeq and userId captured when it was built.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.auth.model.request.PhoneCertificationResponse

internal class SendTwoFactorPhoneAuthShowScreen(
    private val viewModel: LoginViewModel,
    private val loginSeq: Long,
    private val userId: Long
) : suspend (PhoneCertificationResponse) -> Unit {
    override suspend fun invoke(response: PhoneCertificationResponse) {
        viewModel.uiFlow.emit(LoginViewModel.UiFlow.ShowPhoneAuthScreen(loginSeq, userId))
    }
}
