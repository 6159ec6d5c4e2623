/*
 * Fills a dialog builder with a call prompt and a close button; the positive button dials the
 * room's phone number from the activity.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import android.content.Intent
import android.net.Uri
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

internal class CallDialogBlock(
    private val activity: RoomDetailActivity
) : Function1<GlobalDialog.Builder, Unit> {
    override fun invoke(builder: GlobalDialog.Builder) {
        with(builder) {
            addText(activity.getString(R.string.popup_call_content))
            setNegativeButton(R.string.close)
            setPositiveButton(R.string.popup_call) {
                callPhone(activity)
            }
        }
    }

    /**
     * The tel: URI is built from roomItemModel.phone when the button is tapped. ACTION_CALL places
     * the call directly rather than opening the dialer.
     */
    private fun callPhone(activity: RoomDetailActivity) {
        activity.startActivity(
            Intent(Intent.ACTION_CALL).apply {
                val phone = "tel:${activity.roomItemModel.phone}"
                data = Uri.parse(phone)
            }
        )
    }
}
