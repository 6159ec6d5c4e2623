/*
 * Shows a full-screen prompt that cannot be cancelled, with two actions: ask the view model to
 * extend the password, or open the change-password screen. A dispatcher callback swallows back
 * presses, and it is registered only between onResume and onPause. Any uiFlow emission finishes
 * the host activity. Error events open at most one GlobalDialog at a time.
 */
package kr.solvavik.abouthere.ui.login.password

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.DialogExpiredPasswordBinding

@AndroidEntryPoint
class ExpiredPasswordDialog : Hilt_ExpiredPasswordDialog() {

    private lateinit var binding: DialogExpiredPasswordBinding

    private var globalDialog: GlobalDialog? = null

    private val viewModel: ExpiredPasswordViewModel by viewModels()

    private val navArgsLazy: ExpiredPasswordDialogArgs by navArgs()

    /**
     * Created enabled, so once it is added to the dispatcher its empty handler takes every back
     * press before other callbacks or the default back handling.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // block backpress
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // With setCancelable(false), neither outside taps nor the dialog's own back handling
            // can close it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun getTheme(): Int {
        return android.R.style.Theme_Translucent_NoTitleBar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogExpiredPasswordBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Removing it here and re-adding it in onResume keeps back blocked only while resumed.
        // Binding it to viewLifecycleOwner also drops it when the view is destroyed.
        backPressCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvLater.setOnIntervalClickListener {
            viewModel.extendPassword()
        }

        binding.tvChangeNow.setOnIntervalClickListener {
            // If no NavController is found, the safe call skips navigation. The first argument is
            // fixed to true, and the other two are passed on from this dialog's nav args.
            findNavControllerOrNull()?.navigateSafe(
                ExpiredPasswordDialogDirections.actionNavigationExpiredPasswordToNavigationChangePassword(
                    true,
                    navArgsLazy.isFinishWhenChangedPassword,
                    navArgsLazy.isFinishWhenGoBack
                )
            )
        }

        observeData()
    }

    private fun observeData() {
        viewModel.uiFlow.observe(viewLifecycleOwner) {
            // The emitted value is ignored, so any emission ends the host activity.
            activity?.finish()
        }
        viewModel.isErrorDialog.observe(viewLifecycleOwner, EventObserver { data: ErrorDialog ->
            if (globalDialog?.isShowing == true)
                return@EventObserver

            globalDialog = GlobalDialog.Builder(requireContext())
                .setTitle(data.title)
                .setCancelable(false)
                .addText(BaseErrorDialogManager.getMessage(data))
                .setPositiveButton(R.string.confirm) {
                    // Dismisses before running the event's callback, so that callback never runs
                    // with this dialog still open.
                    globalDialog?.dismiss()
                    data.onClickConfirm?.invoke()
                }
                .show()
        })
    }
}
