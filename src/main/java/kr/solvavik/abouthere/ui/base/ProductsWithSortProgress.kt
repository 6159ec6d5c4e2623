/*
 * Forwards each progress flag to the view model's setProgress.
 */
package kr.solvavik.abouthere.ui.base

internal class ProductsWithSortProgress(
    private val viewModel: BaseBuildingListViewModel
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        viewModel.setProgress(show)
    }
}
