/*
 * On RESULT_OK from the launched screen, requests the payment detail again for the activity's
 * paymentId; any other result is ignored.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

internal class PaymentRefreshResultReceiver(private val activity:TicketPaymentDetailActivity) : (ActivityResult) -> Unit{
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.viewModel.getPaymentDetail(paymentId = activity.paymentId)
        }
    }
}
