/*
 * Dismisses a showing dialog only when the given activity is non-null and not finishing.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.app.Activity
import android.app.Dialog

/**
 * safe dismiss
 */
fun Dialog.safeDismiss(activity: Activity?) {
    if(isShowing && activity?.isFinishing == false) {
        dismiss()
    }
}
