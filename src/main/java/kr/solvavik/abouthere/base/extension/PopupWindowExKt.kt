/*
 * Shows the popup as a dropdown under the anchor only when an Activity is supplied and it is not
 * finishing; otherwise the call does nothing.
 */
package kr.solvavik.abouthere.base.extension

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

/**
 * activity가 finishing 상태가 아닐때, dropdown popup을 보여줌
 */
fun PopupWindow.safeShowAsDropDown(activity: Activity?, anchor: View, xOff: Int, yOff: Int) {
    if (activity == null || activity.isFinishing) {
        return
    }

    showAsDropDown(anchor, xOff, yOff)
}
