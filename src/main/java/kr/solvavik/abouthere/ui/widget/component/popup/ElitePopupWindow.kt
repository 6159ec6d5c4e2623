/*
 * Shows a popup below an anchor view, builds it from the inflated binding on first show, and
 * re-shows or hides it as the owner's lifecycle resumes and pauses. Callers set anchor, message
 * and margins, then call show, which can first run a block that configures this instance. The
 * showing flag records that the popup was displayed, so ON_RESUME can restore it. The content's
 * right padding comes from a third of the display width left after benefitMargin.
 */
package kr.solvavik.abouthere.ui.widget.component.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.CellMypageElitePopupBinding

/***
 * elite 혜택 매장 소개 popup window
 */
class ElitePopupWindow(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
) : LifecycleEventObserver {

    val popupViewBinding = CellMypageElitePopupBinding.inflate(LayoutInflater.from(context))
    var anchor: View? = null
    var benefitMargin: Int = 0

    private var popupWindow: PopupWindow? = null
    var message: String = ""
        set(value) {
            field = value
            popupViewBinding.tvEliteTitle.text = value
        }

    var onClose: () -> Unit = {}
    var marginTop = context.resources.getDimensionPixelSize(R.dimen.padding_5)
    /**
     * Becomes true only after showAsDropDown succeeds; ON_PAUSE hides the window but keeps this
     * flag, and dismiss resets it.
     */
    private var showing = false

    init {
        setLifecycleAddObserver(lifecycleOwner)
    }

    private fun dismissPopup() {
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }


    // 생성
    private fun initPopupWindow() {
        // The close button runs onClose before dismiss.
        popupWindow = PopupWindow(popupViewBinding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow?.isOutsideTouchable = false
        popupViewBinding.ivClose.setOnIntervalClickListener {
            onClose.invoke()
            dismiss()
        }
        anchor?.measure(0, 0)

        val padding = context.resources.getDimensionPixelSize(R.dimen.padding_23)
        var padRight = 0

        // ivArrow is measured with unspecified specs, and half its width is taken off the right
        // padding.
        popupViewBinding.ivArrow.measure(0, 0)
        popupViewBinding.ivArrow.measuredWidth.also {
            padRight += it / 2
        }

        // Example: display 1080, benefitMargin 60, padding 46, arrow 30 give width2 (1080-60)/3 =
        // 340 and right padding 60+170-46-15 = 169.
        val width2 = (context.getActivity().getDisplayWidth().minus(benefitMargin)).div(3)
        Logger.d("width = ${anchor?.measuredWidth}, width2 = $width2, ")


        popupViewBinding.flElitePopup.setPadding(0, 0, benefitMargin.plus(width2.div(2)).minus(padding).minus(padRight), 0)
    }

    fun dismiss() {
        dismissPopup()
        showing = false
        // Clearing the reference makes the next show rebuild the window and recompute its padding
        // from the current anchor and benefitMargin.
        popupWindow = null
    }

    fun isShowing(): Boolean {
        return popupWindow?.isShowing ?: false
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (showing) {
                    show()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                if (showing) {
                    dismissPopup()
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                popupWindow?.dismiss()
                popupWindow = null
            }

            else -> {}
        }
    }

    fun setLifecycleAddObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun show(
        block: ((ElitePopupWindow) -> Unit)? = null,
    ) {
        // The block runs before the window is built, so anchor, margins and message set in it
        // apply to a new window.
        block?.invoke(this)
        if (popupWindow == null) {
            initPopupWindow()
        }

        if (popupWindow?.isShowing == false) {
            // A blank message shows nothing and leaves showing false.
            if (message.isNotBlank()) {
                try {
                    popupWindow?.showAsDropDown(anchor, 0, marginTop)
                    showing = true

                } catch (e: WindowManager.BadTokenException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
        }
    }

    override fun toString(): String {
        return "ElitePopupWindow(message='$message')"
    }
}
