/*
 * Reservation toggle callback: it updates the view model and the toolbar check, then refreshes the
 * filter bullet from the selected filters.
 */
package kr.solvavik.abouthere.ui.category

internal class CategoryReservationHandler(private val fragment: CategoryListFragment): (Boolean)->Unit {
    override fun invoke(isChecked: Boolean) {
        // Without a category id nothing is updated.
        val categoryId = fragment.args.category.categoryId ?: return
        fragment.viewModel.onClickReservationActive(categoryId, isChecked)
        fragment.binding.toolbarB.updateChecked(isChecked)
        fragment.viewModel.filterPage.getSelectedFilter(categoryId.toInt()).isNullOrEmpty().let {
            fragment.binding.toolbarB.updateFilterBullet(!it)
        }
    }
}
