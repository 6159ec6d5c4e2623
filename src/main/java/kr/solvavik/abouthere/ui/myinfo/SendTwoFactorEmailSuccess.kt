/*
 * Turns a successful send response into a SingleEvent on the view model's UI flow that navigates
 * to the email auth page with two-factor auth.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.auth.model.response.EmailVerificationSendResponse
import kr.solvavik.abouthere.base.util.SingleEvent

internal class SendTwoFactorEmailSuccess constructor(
        private val viewModel: MyInfoViewModel
) {

    suspend operator fun invoke(data: EmailVerificationSendResponse) {
        // A null token emits nothing, and a missing user gives empty phone and email strings;
        // phoneNumber comes from reservePhone and email from uid.
        data.token?.let { token ->
            viewModel.mutableUiFlow.value = SingleEvent(
                MyInfoViewModel.UiFlow.NavigateEmailAuthPageWithTwoFactorAuth(
                    phoneNumber = viewModel.userManager.getUser()?.reservePhone.orEmpty(),
                    email = viewModel.userManager.getUser()?.uid.orEmpty(),
                    token = token
                )
            )
        }
    }

}
