/*
 * A callback that marks the fragment's load-more scroll listener as loaded each time it is
 * invoked.
 */
package kr.solvavik.abouthere.ui.category

internal class LoadMoreSetLoadedAction(
    private val fragment: CategoryBuildingListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.loadMoreScrollListener.setLoaded()
    }
}
