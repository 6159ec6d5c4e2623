/*
 * Calls setLoaded on the fragment's loadMoreScroll; a null loadMoreScroll is skipped.
 */
package kr.solvavik.abouthere.ui.building

private class LoadMoreCompletion(private val fragment: SchemeBuildingListFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadMoreScroll?.setLoaded()
    }
}
