/*
 * Writes the given index to the view model's pageIndex without any range check.
 */
package kr.solvavik.abouthere.search.presentation.result.building

internal class PageIndexUpdater(
    private val viewModel: SearchBuildingListComposeViewModel
) {
    operator fun invoke(index: Int) {
        viewModel.pageIndex = index
    }
}
