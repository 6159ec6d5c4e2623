/*
 * Logs search analytics through the fragment only when the captured action is marked as its first
 * call.
 */
package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.model.internal.NearbyAction

internal class LogSearchAnalyticsIfFirstAction(
    private val action: NearbyAction,
    private val fragment: NearbyFragment
) : () -> Unit {
    override fun invoke() {
        if (action.isFirstCall) {
            fragment.logSearchAnalytics()
        }
    }
}
