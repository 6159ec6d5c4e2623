/*
 * Tells the fragment's load-more scroll listener, if one exists, that loading finished.
 */
package kr.solvavik.abouthere.ui.nearby

internal class LoadMoreLoadedAction(
    private val fragment: NearbyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadMoreScroll?.setLoaded()
    }
}
