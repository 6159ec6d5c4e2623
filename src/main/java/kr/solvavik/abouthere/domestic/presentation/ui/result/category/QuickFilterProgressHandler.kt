/*
 * Passes each loading flag to the view model's setProgress.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

class QuickFilterProgressHandler(val viewModel: CategorySearchResultViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        with(viewModel) { viewModel.setProgress(isLoading = value) }
    }
}
