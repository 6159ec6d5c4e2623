/*
 * Lambda that asks the fragment to log search analytics when invoked.
 */
package kr.solvavik.abouthere.ui.nearby

internal class LogSearchAnalyticsAction(private val fragment: NearbyFragment) : () -> Unit {
    override fun invoke() {
        fragment.logSearchAnalytics()
    }
}
