/*
 * Shows the selected sort's title on the toolbar while buildingListFragment is resumed. The sort
 * bullet lights only when that sort is not the first item.
 */
package kr.solvavik.abouthere.ui.category

internal class ToolbarSortUpdater(
    private val fragment: CategoryListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.buildingListFragment
            ?.takeIf { it.isResumed }
            ?.let {
                // If no sort list exists, invoke returns without touching the toolbar.
                val sortItems = fragment.viewModel.getSort(fragment.args.category) ?: return
                val titles = sortItems.map { sort -> sort.data.title }
                var sortIndex = sortItems.indexOfFirst {
                    it.data.value == fragment.viewModel.filterPage.getSelectedSort(fragment.args.category.categoryId)?.value
                }
                // An unmatched selection falls back to the first sort. For example, with sorts [A,
                // B, C], selecting C gives index 2 and lights the bullet, while no match gives 0
                // and no bullet.
                if (sortIndex < 0) sortIndex = 0
                val name = titles.getOrNull(sortIndex)
                fragment.binding.toolbarB.updateSortBullet(sortIndex != 0)
                // An empty sort list yields no title, so the toolbar keeps its previous title.
                if (name != null) {
                    fragment.binding.toolbarB.updateSort(name)
                }
            }
    }
}
