/*
 * Routes every error it receives to MyInfoViewModel.setErrorDialog unchanged, with no mapping by
 * error type.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class SendTwoFactorEmailError constructor(
        private val viewModel: MyInfoViewModel
) {

    suspend operator fun invoke(errorEntity: ErrorEntity) {
        viewModel.setErrorDialog(errorEntity)
    }

}
