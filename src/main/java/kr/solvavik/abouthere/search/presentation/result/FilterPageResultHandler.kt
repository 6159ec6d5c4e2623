/*
 * Keeps the latest non-null filter page and copies its selected filters for one category into the
 * fragment's view model, then passes them to onResultFilter.
 */
package kr.solvavik.abouthere.search.presentation.result

import kr.solvavik.abouthere.base.model.filter.FilterPage

class FilterPageResultHandler(
    private val fragment: SearchResultFragment,
    private val categoryId: Int
) : (FilterPage?) -> Unit {
    // Last non-null page received, readable by the caller after collection
    var filterPage: FilterPage? = null
        private set

    override fun invoke(result: FilterPage?) {
        if (result == null) return

        filterPage = result

        with(fragment.viewModel) {
            // Inside with, filterPage is the view model's page; clearing it first leaves only the
            // result's selections.
            filterPage.clearSelectedFilter(categoryId)

            result.getSelectedFilter(categoryId)?.forEach {
                filterPage.updateSelectedFilter(categoryId, true, it)
            }

            onResultFilter(result.getSelectedFilter(categoryId))
        }
    }
}
