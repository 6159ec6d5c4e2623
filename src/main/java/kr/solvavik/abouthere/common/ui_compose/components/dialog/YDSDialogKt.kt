/*
 * Shortcuts on a nullable context that build a YDSDialog, or build and show one. Each returns
 * without a dialog when the context or the lambda is null.
 */
@file:JvmName("YDSDialogKt")

package kr.solvavik.abouthere.common.ui_compose.components.dialog

import android.content.Context
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder

fun Context?.getYdsDialog(
    builderApply: ((YDSDialogBuilder) -> Unit)? = null
): YDSDialog? {
    return YDSDialog(this ?: return null, builderApply ?: return null)
}

fun Context?.ydsDialogShow(
    builderApply: ((YDSDialogBuilder) -> Unit)? = null
): Unit {
    YDSDialog(this ?: return, builderApply ?: return).show()
}
