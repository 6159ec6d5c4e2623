/*
 * Picks the next email screen from the in-progress check: a payload whose isProgress is Y opens
 * the email auth page with the returned email and token, and otherwise the change page opens with
 * the email given at construction.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.auth.model.response.EmailChangeInProgressResponse
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GcResultState

internal class CheckChangeEmailInProgressSuccessHandler(
    private val state: GcResultState<Envelope<EmailChangeInProgressResponse>>,
    private val viewModel: MyInfoViewModel,
    private val currentEmail: String
) {
    suspend operator fun invoke(response: Envelope<EmailChangeInProgressResponse>) {
        val data = response.data
        // A null payload, a null flag or any value other than Y all fall to the else branch.
        if (data != null && data.isProgress == "Y") {
            viewModel.mutableUiFlow.value = SingleEvent(
                MyInfoViewModel.UiFlow.NavigateEmailAuthPage(
                    email = data.email ?: "",
                    encrypt = data.token ?: ""
                )
            )
        } else {
            viewModel.mutableUiFlow.value = SingleEvent(
                MyInfoViewModel.UiFlow.NavigateEmailChangePage(
                    encryptEmail = currentEmail
                )
            )
        }
    }
}
