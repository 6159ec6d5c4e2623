/*
 * Passes each received ErrorEntity unchanged to the view model's setErrorDialog, as a suspending
 * call.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class CanUseTwoFactorAuthErrorHandler(
    private val viewModel: MyInfoViewModel
) {
    suspend operator fun invoke(errorEntity: ErrorEntity) {
        viewModel.setErrorDialog(errorEntity)
    }
}
