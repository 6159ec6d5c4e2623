/*
 * Copies a GTM screen property replacing only sort with the view model's selectedSort as read at
 * invoke time; QuickFilterHandler applies it after refreshing the sort list.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.domestic.presentation.ui.result.category.gtm.CategorySearchResultProperty

class SelectedSortProperty(private val viewModel: CategorySearchResultViewModel) : (CategorySearchResultProperty) -> CategorySearchResultProperty {
    override fun invoke(property: CategorySearchResultProperty): CategorySearchResultProperty {
        return property.copy(
            sort = viewModel.selectedSort
        )
    }
}
