/*
 * Refreshes the paging adapter, waits 300 ms, then schedules a scroll of the list back to the top.
 */
package kr.solvavik.abouthere.space.presentation.list

import kotlinx.coroutines.delay

internal suspend fun SpaceListFragment.refreshAfterDelay() {

    // paging refresh
    pagingAdapter.refresh()

    delay(300)

    scheduleScrollToTop()

}
