package kr.solvavik.abouthere.ui.search.result

/**
 * Refreshes the search results of SearchBuildingListFragment with a new keyword.
 */
internal class KeywordRefreshHandler(
    private val fragment: SearchBuildingListFragment
) : Function1<String, Unit> {

    /**
     * Every result is refreshed with the keyword passed in; nothing here checks it for being
     * empty.
     */
    override fun invoke(keyword: String) {
        fragment.searchResultViewModel.refreshAll(keyword)
    }
}
