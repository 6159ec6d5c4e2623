/*
 * Dialog click handler that shares a gift by SMS: it builds a view intent from the view model's
 * gift share template, wraps it in a chooser and starts it from the activity. If no app can take
 * it, the exception is printed and nothing else happens.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.content.ActivityNotFoundException
import android.content.Intent

import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

class GiftShareClickListener(private val activity: TicketPaymentDetailActivity) :
    GlobalDialog.OnClickListener {
    override fun onClick() {
        try {
            // A null template sends nothing; a null sms message or url becomes an empty string in
            // the body.
            activity.viewModel.giftShareTemplate?.let { result ->
                val intent = Intent(Intent.ACTION_VIEW)
                // Message and url are joined by one space, so both present give "message url".
                intent.putExtra("sms_body", "${result.messages?.sms ?: ""} ${result.giftCardUrl ?: ""}")
                intent.type = "vnd.android-dir/mms-sms"
                // Assignment replaces any flags already on the inner intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        "send"
                    )
                )
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
