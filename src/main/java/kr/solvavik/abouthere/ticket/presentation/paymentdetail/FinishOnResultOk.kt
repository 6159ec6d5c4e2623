/*
 * Result callback that closes the activity only when the launched screen returns RESULT_OK; any
 * other code, including cancellation, leaves it open.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

internal class FinishOnResultOk(private val activity: TicketPaymentDetailActivity) : (ActivityResult) -> Unit{
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.finish()
        }
    }
}
