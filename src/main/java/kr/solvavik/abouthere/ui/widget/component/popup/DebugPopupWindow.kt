/*
 * Shows a small non-focusable popup below an anchor view with build and server text, and ties it
 * to the hosting activity's lifecycle. The init block registers the object as an observer. A popup
 * that was shown is dismissed on ON_PAUSE and shown again at the same anchor on ON_RESUME, while
 * ON_DESTROY drops it. The PopupWindow is created lazily by show. dismiss discards it and clears
 * wasShown, so later resumes stay hidden.
 */
package kr.solvavik.abouthere.ui.widget.component.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.databinding.CellDebugPopupBinding

class DebugPopupWindow(
    private val activity: ComponentActivity
) : LifecycleEventObserver {

    private var anchorView: View? = null
    /**
     * Set only after showAsDropDown succeeds. It stays true across pause so ON_RESUME can restore
     * the popup, and only dismiss clears it.
     */
    private var wasShown = false
    private var popupWindow: PopupWindow? = null

    /**
     * One binding is inflated per instance and reused as the content of every PopupWindow created
     * later.
     */
    private val binding = CellDebugPopupBinding.inflate(LayoutInflater.from(activity))
    private var message: String = ""

    init {
        activity.lifecycle.addObserver(this)
    }

    private fun updateMessage(newMessage: String) {
        this.message = newMessage
        binding.tvContent.text = newMessage
    }

    val isShowing get() = popupWindow?.isShowing ?: false

    private fun buildDebugInfo(): String {
        return buildString {
            append("[5.33.1]")

            val releaseNote = ResourceContext.getApplicationMetaOrNull("DISTRIBUTION_RELEASE_NOTE")
            if (releaseNote != null) {
                append(" $releaseNote")
            }

            append(" #100405")
            append("\n")
            append(ServerManager.getServer().path)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (wasShown) {
                    // Called without a message, so the default argument rebuilds the debug text
                    // before the popup is shown again.
                    show(anchorView)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                if (wasShown) {
                    dismissPopup()
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                popupWindow?.dismiss()
                popupWindow = null
            }

            else -> Unit
        }
    }

    private fun dismissPopup() {
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun createPopupWindow() {
        val popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = false
            isFocusable = false
            setSplitTouchEnabled(false)
        }

        popupWindow = popup

        binding.root.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns early on a null anchor. A blank message updates the text but shows nothing.
     */
    fun show(anchor: View?, message: String = buildDebugInfo()) {
        if (anchor == null) return
        anchorView = anchor

        updateMessage(message)

        if (popupWindow == null) {
            createPopupWindow()
        }

        popupWindow?.let {
            // A popup that is already showing is left as it is, so repeat calls only refresh the
            // text.
            if (!it.isShowing && message.isNotBlank()) {
                try {
                    it.showAsDropDown(anchor, 0, 0)
                    wasShown = true
                } catch (e: WindowManager.BadTokenException) {
                    // 액티비티가 종료 중이거나 이미 없어진 경우 앱이 죽지 않도록 방어
                    e.printStackTrace()
                }
            }
        }
    }

    fun dismiss() {
        dismissPopup()
        wasShown = false
        popupWindow = null
    }

}
