/*
 * A full-screen, non-cancelable dialog fragment that offers to reactivate an inactive account,
 * using a token passed in its arguments. The cancel button publishes a close event on the event
 * bus and dismisses the dialog. The reactivate button hands the token to the view model and leaves
 * closing to the view model's uiFlow. A Finish value shows a toast and logs its message, and any
 * uiFlow value dismisses the dialog. Error events open at most one GlobalDialog at a time, and
 * dismiss closes that dialog as well.
 */
package kr.solvavik.abouthere.ui.login.inactive

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.DialogInactiveAccountBinding
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.common.ui.R as commonR

@AndroidEntryPoint
class InactiveAccountDialog : Hilt_InactiveAccountDialog() {

    companion object {
        /**
         * Stores the token under the "token" key, which the lazy token property reads back.
         */
        fun newInstance(token: String): InactiveAccountDialog {
            val fragment = InactiveAccountDialog()
            val args = Bundle()
            args.putString("token", token)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    @BaseQualifier
    lateinit var firebaseAnalyticsManager: FirebaseAction

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var toastManager: ToastManager

    private lateinit var binding: DialogInactiveAccountBinding

    private val viewModel: InactiveAccountViewModel by viewModels()
    /**
     * Falls back to an empty string when the arguments or the key are missing, so
     * changeActiveAccount always gets a non-null value.
     */
    private val token by lazy {
        arguments?.getString("token") ?: ""
    }
    /**
     * Kept so that only one error dialog is shown at a time, and so that dismiss can close it
     * along with this dialog.
     */
    private var errorDialog: GlobalDialog? = null
    private fun observeData() = with(viewModel) {
        uiFlow.observe(viewLifecycleOwner) {
            when (it) {
                is InactiveAccountViewModel.UiFlow.Finish -> {
                    val msg = it.msg
                    toastManager.show(msg)
                    firebaseAnalyticsManager.logEvent(YZ_AS.YZ_AS_1(msg))
                }
                else -> {

                }
            }
            // Runs for every uiFlow value, not only for Finish, so any result closes this dialog.
            dismiss()
        }
        isErrorDialog.observe(viewLifecycleOwner, EventObserver { // 오류 팝업
            // Ignores a new error while one is already on screen. showErrorDialog repeats this
            // check, so direct calls are guarded too.
            if (errorDialog?.isShowing == true) {
                return@EventObserver
            }
            showErrorDialog(it.title.orEmpty(), BaseErrorDialogManager.getMessage(it), it.onClickConfirm)
        })
    }

    override fun dismiss(){
        // Closes the error dialog first so it does not stay on screen after this fragment is gone.
        errorDialog?.dismiss()
        super.dismiss()
    }

    private fun showErrorDialog(
        title: String,
        message: String,
        onClickConfirm: (() -> Unit)?
    ) {
        if (errorDialog?.isShowing == true) {
            return
        }

        gcLogD("message: $message")

        errorDialog = GlobalDialog.Builder(requireContext())
            .setTitle(title)
            .setCancelable(false)
            .addText(message)
            .setPositiveButton(
                commonR.string.confirm,
            ) {
                // The error dialog is closed before the confirm callback runs, so the callback
                // never runs while the popup is still showing.
                errorDialog?.dismiss() // 대화상자를 닫고
                onClickConfirm?.invoke() // 확인 버튼 클릭 시 필요한 로직
            }
            .show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the translucent no-title theme from getTheme and stretches the window to fill the
        // screen in both directions.
        return Dialog(requireContext(), theme).apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInactiveAccountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to the screen logs YP_AS_6 again.
        lifecycleScope.launchWhenCreated {
            firebaseAnalyticsManager.logEvent(
                YP_AS.YP_AS_6
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Together with setCanceledOnTouchOutside(false), back and outside touches cannot close
        // the dialog, so the user has to press one of the two buttons.
        setCancelable(false)

        binding.tvCancel.setOnIntervalClickListener {
            eventBus.tryPublish { Bus.Yeogi.Login.CloseInactiveAccount }
            firebaseAnalyticsManager.logEvent(
                YP_AS.YP_AS_7
            )
            dismiss()
        }

        // This handler does not dismiss the dialog; closing waits for the view model to emit on
        // uiFlow.
        binding.tvChangeActive.setOnIntervalClickListener {
            viewModel.changeActiveAccount(token)
            firebaseAnalyticsManager.logEvent(
                YP_AS.YP_AS_8
            )
        }

        // Observers are attached here because viewLifecycleOwner is only available once the view
        // has been created.
        observeData()
    }
}
