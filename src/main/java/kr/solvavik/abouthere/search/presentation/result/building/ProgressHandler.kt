/*
 * Passes the loading flag unchanged to the view model's setProgress.
 */
package kr.solvavik.abouthere.search.presentation.result.building

internal class ProgressHandler(
    private val viewModel: SearchBuildingListComposeViewModel
) {
    operator fun invoke(isLoading: Boolean) {
        with(viewModel) {
            setProgress(isLoading)
        }
    }
}
