/*
 * Hands every ErrorEntity it gets to the view model's setErrorDialog without inspecting or
 * altering it.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class ChangePhoneErrorHandler(
    private val viewModel: MyInfoViewModel
) {
    suspend operator fun invoke(errorEntity: ErrorEntity) {
        viewModel.setErrorDialog(errorEntity)
    }
}
