/*
 * Forwards an ErrorEntity from the revisit request to the view model's setErrorDialog.
 */
package kr.solvavik.abouthere.ui.rent

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class ReVisitErrorHandler(
    private val viewModel: RentHomeViewModel,
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(error: ErrorEntity) {
        viewModel.setErrorDialog(error)
    }
}
