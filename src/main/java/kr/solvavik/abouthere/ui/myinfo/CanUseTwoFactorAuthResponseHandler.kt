/*
 * Routes a verification response to one UI outcome by comparing response.isValid and the view
 * model's emailVerified against the literal flags Y and N. A valid response with a verified email
 * opens a two-factor page, and the masked flag picks which page. A valid response with an
 * unverified email either opens the masked page with isSendEmail true or asks the view model to
 * send the enable email. An invalid response shows a popup built from its text, and any other flag
 * combination changes no state.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.auth.model.response.TwoFactorAuthVerificationResponse
import kr.solvavik.abouthere.base.util.SingleEvent

internal class CanUseTwoFactorAuthResponseHandler(
    private val viewModel: MyInfoViewModel
) {
    suspend operator fun invoke(
        response: TwoFactorAuthVerificationResponse
    ) {
        // Both checks are exact, case-sensitive string comparisons, so a null or lowercase flag
        // falls through to the later branches.
        if (response.isValid == "Y" && viewModel.emailVerified == "Y") {
            if (viewModel.mutableIsMasked.value == true) {
                viewModel.mutableUiFlow.value = SingleEvent(
                    MyInfoViewModel.UiFlow.NavigateMaskingAuthPageWithTwoFactorAuth(
                        phone = viewModel.mutablePhone.value ?: "",
                        loginType = viewModel.mutableLoginType.value ?: "",
                        isSendEmail = false
                    )
                )
            } else {
                viewModel.mutableUiFlow.value = SingleEvent(
                    MyInfoViewModel.UiFlow.NavigateTwoFactorAuthPage(
                        phone = viewModel.mutablePhone.value ?: "",
                        loginType = viewModel.mutableLoginType.value ?: "",
                        isSendEmail = false
                    )
                )
            }
        } else if (response.isValid == "Y" && viewModel.emailVerified == "N") {
            // Not yet verified: go on with the user's uid and ask for the e-mail to be sent
            if (viewModel.mutableIsMasked.value == true) {
                viewModel.mutableUiFlow.value = SingleEvent(
                    MyInfoViewModel.UiFlow.NavigateMaskingAuthPageWithTwoFactorAuth(
                        phone = viewModel.mutablePhone.value ?: "",
                        loginType = viewModel.userManager.getUser()?.uid ?: "",
                        isSendEmail = true
                    )
                )
            } else {
                viewModel.sendTwoFactorAuthEnableEmail(
                    viewModel.userManager.getUser()?.uid ?: ""
                )
            }
        } else if (response.isValid == "N") {
            // A null title or subtitle becomes an empty string, while paragraph is passed through
            // as it is.
            viewModel.mutableUiFlow.value = SingleEvent(
                MyInfoViewModel.UiFlow.ShowTwoFactorAuthValidPopUp(
                    title = response.title ?: "",
                    subTitle = response.subTitle ?: "",
                    paragraph = response.paragraph
                )
            )
        }
    }
}
