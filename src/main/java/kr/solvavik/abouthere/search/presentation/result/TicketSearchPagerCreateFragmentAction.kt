/*
 * Callback that tells the fragment its list toolbar has expanded.
 */
package kr.solvavik.abouthere.search.presentation.result

internal class TicketSearchPagerCreateFragmentAction(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.onListToolbarExpanded()
    }
}
