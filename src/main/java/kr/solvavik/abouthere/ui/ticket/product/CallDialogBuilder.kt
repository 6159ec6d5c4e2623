/*
 * Fills a shared dialog builder with a call prompt whose positive button opens the phone dialer on
 * the given number.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.content.Intent
import android.net.Uri
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

internal class CallDialogBuilder(
    private val activity: TicketProductActivity,
    private val phoneNum: String
): (GlobalDialog.Builder) -> Unit {

    override fun invoke(builder: GlobalDialog.Builder) {
        builder.addText(activity.getString(R.string.popup_call_content))
        builder.setNegativeButton(R.string.close)

        // The lambda runs only when the positive button is pressed, so the dialer opens only after
        // the user confirms.
        builder.setPositiveButton(R.string.popup_call) { dialNumber(activity, phoneNum) }
    }

    companion object {
        /** 전화번호로 전화 앱 열기 **/
        fun dialNumber(activity: TicketProductActivity, phoneNum: String) {
            // ACTION_DIAL only fills in the dialer and places no call; the number goes into the
            // URI as given, so 0101234 becomes tel:0101234.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum"))
            activity.startActivity(intent)
        }
    }
}
