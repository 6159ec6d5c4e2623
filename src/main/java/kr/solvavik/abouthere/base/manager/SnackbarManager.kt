/*
 * Shows one snackbar at a time. make and makeAction build a Snackbar, dismiss the previous one and
 * remember the new one. show picks one of them from a SnackBarEvent, then recolors the background
 * and message text from a Theme and sets the brand font.
 */
package kr.solvavik.abouthere.base.manager

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import kr.solvavik.abouthere.common.ui.extension.brandFontOrNull

object SnackbarManager {
    private var currentSnackbar: Snackbar? = null

    private fun invokeAction(block: () -> Unit, view: View) {
        return block.invoke()
    }

    fun make(view: View, text: String, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
        currentSnackbar?.dismiss()

        val snackbar = Snackbar.make(view, text, duration)
        currentSnackbar = snackbar

        return snackbar
    }

    fun makeAction(view: View, text: String, confirm: String = "확인", block: () -> Unit) : Snackbar {
        // Unlike make, this dismisses the previous snackbar only while it is shown.
        if(currentSnackbar?.isShown == true) currentSnackbar?.dismiss()

        // With an indefinite duration the snackbar stays up until it is dismissed, for example
        // through its action.
        val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(confirm) { view -> invokeAction(block, view) }
        currentSnackbar = snackbar

        return snackbar
    }

    fun show(view: View?, event: SnackBarEvent, theme: Theme = Theme()) {
        view ?: return

        // Any event with an onAction goes to makeAction, so event.duration is not used there.
        val snackbar = if(event.onAction != null) {
            makeAction(view, event.text, event.confirm, event.onAction)
        } else {
            make(view, event.text, event.duration)
        }

        snackbar.view.apply {
            val backgroundTargetColor = ContextCompat.getColor(context, theme.backgroundColor)
            setBackgroundColor(backgroundTargetColor)

            // This is Material's default message TextView; the block is skipped when it is not
            // found.
            findViewById<TextView>(R.id.snackbar_text)?.apply {
                val targetColor = ContextCompat.getColor(context, theme.textColor)
                setTextColor(targetColor)
                typeface = context.brandFontOrNull()
            }
        }

        currentSnackbar = snackbar
        snackbar.show()
    }


    /**
     * The colors are resource ids, which show resolves against the snackbar view's context.
     */
    data class Theme(
        @ColorRes val backgroundColor: Int = kr.solvavik.abouthere.common.ui.R.color.c850,
        @ColorRes val textColor: Int = kr.solvavik.abouthere.common.ui.R.color.nl100
    )
}
