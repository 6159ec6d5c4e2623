/*
 * Shows GlobalDialog instances: a Builder is made for the context, configured by the caller's
 * block, then shown, and a preset logout alert is built on top of that.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.content.Context

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

fun Context.globalDialogShow(block: GlobalDialog.Builder.() -> Unit): GlobalDialog? {
    val builder = GlobalDialog.Builder(this)

    builder.apply(block)

    return builder.show()
}

/**
 * Without a separate JVM name, this function and the Context extension above would compile to the
 * same static signature.
 */
@JvmName("globalDialogShowOf")
fun globalDialogShow(context: Context, block: GlobalDialog.Builder.() -> Unit): GlobalDialog? =
    context.globalDialogShow(block)

/**
 * The caller's block runs only when the confirm button is tapped, not when the dialog opens.
 */
fun Context.logoutGlobalDialogShow(block: () -> Unit) {
    this.globalDialogShow {
        addText(GlobalDialog.TextType.TYPE10, getString(R.string.logout_all_alert).getCUnitText())
        setPositiveButton(
            btnText = R.string.confirm,
            textSize = 16f,
            buttomBlock = { block() }
        )
    }
}
