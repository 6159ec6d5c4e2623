/*
 * Fills a dialog builder with the call prompt text, a close button and a call button whose action
 * dials the stored number.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

internal class PlaceDetailCallDialogContent(
    private val fragment: PlaceDetailFragment,
    private val phoneNum: String
): (GlobalDialog.Builder) -> Unit {
    override fun invoke(builder: GlobalDialog.Builder) {
        builder.addText(fragment.getString(R.string.popup_call_content))
        builder.setNegativeButton(R.string.close)
        // Only the positive button places the call.
        builder.setPositiveButton(R.string.popup_call, action = PlaceDetailCallAction(fragment, phoneNum))
    }
}
