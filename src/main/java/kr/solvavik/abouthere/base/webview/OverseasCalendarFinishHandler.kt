/*
 * Finishes the activity when invoked, but only if it was constructed with isFinishActivity set.
 */
package kr.solvavik.abouthere.base.webview

internal class OverseasCalendarFinishHandler(
    private val isFinishActivity: Boolean,
    private val activity: GCWebActivity,
) : () -> Unit {
    override fun invoke() {
        if (isFinishActivity) activity.finish()
    }
}
