/*
 * Creates the dialog, lets block configure it before show(), and returns the shown dialog.
 */
package kr.solvavik.abouthere.ui.dialog

import android.content.Context

fun Context.gcDatePickerDialogShow(block: GcDatePickerDialog.() -> Unit): GcDatePickerDialog {
    val dialog = GcDatePickerDialog(this)
    block.invoke(dialog)
    dialog.show()
    return dialog
}
