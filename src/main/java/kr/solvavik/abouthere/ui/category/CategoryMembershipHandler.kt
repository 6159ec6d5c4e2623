/*
 * Membership toggle callback: it records the toggle in the view model, mirrors it on the toolbar,
 * then refreshes the filter bullet.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.model.external.response.FilterResponse

internal class CategoryMembershipHandler(private val fragment: CategoryListFragment): (Boolean, FilterResponse.Content?)->Unit {
    override fun invoke(isChecked: Boolean, content: FilterResponse.Content?) {
        // Does nothing when the category has no id or content is null.
        val categoryId = fragment.args.category.categoryId ?: return
        if(content == null) return

        fragment.viewModel.onClickMembershipActive(categoryId, isChecked, content)
        fragment.binding.toolbarB.updateMembershipChecked(isChecked)
        // The bullet shows when any filter is selected for this category.
        fragment.viewModel.filterPage.getSelectedFilter(categoryId.toInt()).isNullOrEmpty().let {
            fragment.binding.toolbarB.updateFilterBullet(!it)
        }
    }
}
