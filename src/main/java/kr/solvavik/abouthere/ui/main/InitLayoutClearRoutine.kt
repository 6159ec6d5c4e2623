/*
 * Refreshes the report page for the pager's current item and clears that page's fragment if it is
 * a BaseNavFragment. It then suspends for two seconds.
 */
package kr.solvavik.abouthere.ui.main

import kotlinx.coroutines.delay
import kr.solvavik.abouthere.base.ui.base.BaseNavFragment

internal class InitLayoutClearRoutine(private val activity: MainActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.changeReportPage(activity.binding.vpHome.currentItem)

        (activity.binding.vpHome.adapter as? MainFragmentStateAdapter)?.fragments?.get(activity.binding.vpHome.currentItem)?.apply {
            (this as? BaseNavFragment)?.onClear()
        }

        delay(2000)
    }
}
