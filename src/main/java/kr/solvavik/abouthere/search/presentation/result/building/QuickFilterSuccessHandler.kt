/*
 * On a successful filter load, passes the quick filters for the given category to the view model,
 * then runs the optional follow-up block.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.base.model.filter.FilterPage

internal class QuickFilterSuccessHandler(
    private val categoryId: Int,
    private val model: SearchBuildingListComposeViewModel,
    private val block: (() -> Unit)?
) : suspend (FilterPage) -> Unit {
    override suspend operator fun invoke(filterPage: FilterPage) {
        this.model.updateFilterItems(filterPage.getQuickFilter(this.categoryId, false))
        // Copying the nullable property to a local lets the null check smart-cast it.
        val block = this.block
        if (block != null) {
            block.invoke()
        }
    }
}
