/*
 * Waits 300 ms, then smooth-scrolls the home view to the position equal to its adapter's item
 * count, or to 0 when there is no adapter.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HomeRecyclerCopyrightScroller(private val view: HomeRecyclerView) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(300)
        view.smoothScrollToPosition(view.adapter?.itemCount ?: 0)
    }

}
