/*
 * Shows a non-cancelable, full-width notice that push notifications were turned on or off, with
 * the device's current date, and closes only through the confirm button.
 */
package kr.solvavik.abouthere.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.databinding.DialogSystemPushChangeBinding
import kr.solvavik.gctime.manager.time.GCTimeManager

class SystemPushChangeDialog(context: Context, private val isOn: Boolean) :
    Dialog(context, R.style.GlobalDialogTheme) {

    companion object {
        private fun onConfirmClick(this_: SystemPushChangeDialog, view: View) {
            this_.dismiss()
        }
    }

    /**
     * Inflated at construction, so the views exist before onCreate binds them.
     */
    private val binding = DialogSystemPushChangeBinding.inflate(layoutInflater, null, false)

    private fun applyWindowLayout() {
        window?.let {
            // 레이아웃
            val params = WindowManager.LayoutParams()
            // Starts from the window's current attributes so that only width and height change.
            params.copyFrom(window?.attributes)
            params.width = FrameLayout.LayoutParams.MATCH_PARENT
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        // Back presses and outside taps do not close it; only the confirm button does.
        setCancelable(false)

    }

    private fun bindContent() {
        // isOn picks between the agree strings for on and off.
        val descriptionTextId =
            if (isOn) R.string.setting_push_on_agree else R.string.setting_push_off_agree
        binding.tvDescription.setText(descriptionTextId)
        binding.tvDate.text = GCTimeManager.deviceTimeDate.toString(DateUtils.YYYY_MM_DD_KOR)
        binding.btConfirm.setOnClickListener {
            onConfirmClick(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        applyWindowLayout()
        bindContent()

    }
}
