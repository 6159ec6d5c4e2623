/*
 * Result callback that reloads the payment detail for the activity's paymentId when the launched
 * screen returns RESULT_OK; other codes change nothing.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

internal class PaymentRefreshResultListener(private val activity:TicketPaymentDetailActivity) : (ActivityResult) -> Unit{
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.viewModel.getPaymentDetail(paymentId = activity.paymentId)
        }
    }
}
