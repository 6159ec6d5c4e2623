/*
 * Ignores the ErrorEntity and, like the success handler's fallback, emits navigation to the email
 * change page carrying the email given at construction.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class CheckChangeEmailInProgressErrorHandler(
    private val viewModel: MyInfoViewModel,
    private val currentEmail: String
) {
    suspend operator fun invoke(errorEntity: ErrorEntity) {
        viewModel.mutableUiFlow.value = SingleEvent(
            MyInfoViewModel.UiFlow.NavigateEmailChangePage(
                encryptEmail = currentEmail
            )
        )
    }
}
