/*
 * Marks the fragment's load-more scroll listener as loaded, if one is set.
 */
package kr.solvavik.abouthere.ui.search.result

class LoadMoreListenerLambda(
    private val fragment: SearchBuildingListFragment
): () -> Unit {

    override fun invoke() {
        fragment.loadMoreScroll?.setLoaded()
    }
}
