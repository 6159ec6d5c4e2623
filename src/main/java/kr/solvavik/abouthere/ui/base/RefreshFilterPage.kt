/*
 * Builds the quick filter for the view model's current category from a FilterPage and passes it to
 * handleFilterUiData.
 */
package kr.solvavik.abouthere.ui.base

import kr.solvavik.abouthere.base.model.filter.FilterPage

internal suspend fun refreshFilterPage(model: BaseBuildingListViewModel, it: FilterPage) {
    // Throws if the category has no categoryId.
    val categoryId = model.category.categoryId!!
    val result = it.getQuickFilter(categoryId, false)
    model. handleFilterUiData(result)
}
