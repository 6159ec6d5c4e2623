/*
 * A refresh callback: a non-null message is passed to the search result view model's refreshAll,
 * and null is ignored.
 */
package kr.solvavik.abouthere.search.presentation.result.building

internal class SearchBuildingListComposeFragmentCreateContent52(
    private val fragment: SearchBuildingListComposeFragment,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (message != null) {
            fragment.getSearchResultViewModel().refreshAll(message)
        }
    }
}
