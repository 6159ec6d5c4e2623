/*
 * Runs the optional follow-up action on dismissal, with no result check.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class ReservationLoginDismissHandler(
    private val doAfterSuccess: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        doAfterSuccess?.invoke()
    }
}
