/*
 * Implements a function taking a nullable Editable whose invoke does nothing.
 */
package kr.solvavik.abouthere.common.ui.dialog

import android.text.Editable

internal object GlobalDialogBuilderAddEditTextAction: (Editable?)->Unit {
    override fun invoke(editable: Editable?) {

    }
}
