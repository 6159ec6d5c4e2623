/*
 * Shows the four-digit keypad as a full-screen dialog. onCreate reads the mode and hands it to the
 * view model. onCreateView binds the layout and both included cells to that view model. It also
 * observes two flags: a mismatch shakes the toggle row, and a finish runs completeListener and
 * then dismisses. A companion flag, shared by all instances, is set in onCreate and cleared in
 * both onDismiss and onDestroy.
 */
package kr.solvavik.abouthere.ui.setting.lock

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.databinding.DialogLockScreenBinding

/**
 * Full-screen four-digit lock keypad. The mode comes in the "extra_mode" argument; the keypad logic
 * lives in [LockScreenViewModel], and [completeListener] runs when the dialog finishes.
 */
@AndroidEntryPoint
class LockScreenDialog : Hilt_LockScreenDialog() {

    enum class Mode { SETTING_LOCK, SETTING_UNLOCK, UNLOCK }

    private val viewModel: LockScreenViewModel by viewModels()

    var completeListener: (() -> Unit)? = null

    /**
     * The JvmName keeps this method apart from the setter generated for completeListener, which
     * would otherwise have the same JVM signature.
     */
    @JvmName("setCompleteListenerBlock")
    fun setCompleteListener(listener: () -> Unit) {
        completeListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        // A missing or wrong-type argument falls back to UNLOCK, the one mode that cannot be
        // cancelled.
        val mode = arguments?.getSerializable("extra_mode") as? Mode ?: Mode.UNLOCK
        // The app unlock cannot be skipped with back; the setting modes can.
        isCancelable = mode != Mode.UNLOCK
        viewModel.initData(mode)
        // Set at creation rather than at show time, so isShow() is true from onCreate onward.
        isShowing = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogLockScreenBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.icCellNumber.setViewModel(viewModel)
        binding.icCellToggle.setViewModel(viewModel)

        viewModel.isMismatchAnimation.observe(viewLifecycleOwner) { shake ->
            if (shake == true) {
                // The CycleInterpolator of 3 makes the 24 px offset swing back and forth three
                // times over 300 ms.
                binding.icCellToggle.root.animate()
                    .translationX(24f)
                    .setInterpolator(CycleInterpolator(3f))
                    .setDuration(300)
                    .withEndAction {
                        binding.icCellToggle.root.translationX = 0f
                        // Resetting the flag lets the next mismatch trigger the shake again.
                        viewModel.resetMismatchAnimation()
                    }
                    .start()
            }
        }
        viewModel.isDialogFinish.observe(viewLifecycleOwner) { finish ->
            if (finish == true) {
                // The listener runs before the dismiss. dismissAllowingStateLoss still closes the
                // dialog after state has been saved.
                completeListener?.invoke()
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared both here and in onDestroy, so the flag drops whichever of the two ends the
        // dialog.
        isShowing = false
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        isShowing = false
        super.onDestroy()
    }

    companion object {
        /**
         * A single static flag for every instance, so isShow() reports whether any lock dialog
         * exists.
         */
        private var isShowing = false

        fun isShow(): Boolean = isShowing
    }
}
