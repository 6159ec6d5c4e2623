/*
 * Runs the pending doAfterLogin callback of a LoginDialog flow once the login screen returns
 * RESULT_OK. The flow passed in must be a LoginDialog, or the cast throws.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class LoginResultAction(
    private val flow: TicketProductViewModel.UiFlow
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            (flow as TicketProductViewModel.UiFlow.LoginDialog).doAfterLogin?.invoke()
        }
    }
}
