/*
 * Routes every error it receives to MyInfoViewModel.setErrorDialog unchanged, the same path the
 * other error classes use.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class PutModifyMyInfoError constructor(
        private val viewModel: MyInfoViewModel
) {

    suspend operator fun invoke(errorEntity: ErrorEntity) {
        viewModel.setErrorDialog(errorEntity)
    }

}
