/*
 * Passes every ErrorEntity it receives unchanged to MyInfoViewModel.setErrorDialog, without
 * filtering or mapping the error.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class GetVerificationErrorHandler constructor(
        private val viewModel: MyInfoViewModel
){

    suspend operator fun invoke(errorEntity: ErrorEntity) {
        viewModel.setErrorDialog(errorEntity)
    }

}
