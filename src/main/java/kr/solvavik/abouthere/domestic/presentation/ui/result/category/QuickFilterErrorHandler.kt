/*
 * Suspend callback that hands every quick filter error to the view model's setErrorDialog.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

class QuickFilterErrorHandler(val viewModel: CategorySearchResultViewModel) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(value: ErrorEntity) {
        with(viewModel) { viewModel.setErrorDialog(value) }
    }
}
