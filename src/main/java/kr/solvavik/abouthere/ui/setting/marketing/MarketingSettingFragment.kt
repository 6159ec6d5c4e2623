/*
 * Shows the marketing consent settings screen, whose push, email and SMS choices live in the view
 * model. onViewCreated records whether system notifications are on, loads the saved agreement and
 * wires the toolbar and system back handlers. Toolbar back, system back, the accept button and
 * each resume log an analytics event carrying the three states. Accepting with all three off asks
 * for confirmation first, and accepting with push on while system notifications are off sends the
 * user to the system settings instead. onResume then shows the result dialog on their return.
 */
package kr.solvavik.abouthere.ui.setting.marketing

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.databinding.FragmentMarketingSettingBinding
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager
import kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementResultDialog
import kr.solvavik.abouthere.ui.login.marketing.MarketingCompleteListener

@AndroidEntryPoint
class MarketingSettingFragment : Hilt_MarketingSettingFragment<FragmentMarketingSettingBinding, MarketingSettingViewModel>(
    R.layout.fragment_marketing_setting
) {

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    /**
     * Set from the system notification state in onViewCreated and set to true in onResume once the
     * deferred dialog is shown, so a later resume does not show it again.
     */
    var initialSystemNotificationEnabled = false

    /**
     * True only between the accept button opening the system notification settings and onResume
     * showing the deferred result dialog.
     */
    private var awaitingNotificationSetting = false

    override val viewModel: MarketingSettingViewModel by viewModels()

    private fun observeClickEvent() {

        binding.toolbar.setOnBackClick {
            // A null state turns into the text "null" and is logged as "NULL", while true and
            // false are logged as "TRUE" and "FALSE".
            val pushStatus = viewModel.appState.value.toString().uppercase()
            val emailStatus = viewModel.emailState.value.toString().uppercase()
            val messageStatus = viewModel.smsState.value.toString().uppercase()
            firebaseAnalyticsManager.logEvent(
                YH_AS.YH_AS_15(isAlarmApp = pushStatus, isAlarmEmail = emailStatus, isAlarmMessage = messageStatus)
            )
            // Logs before navigating, so the event carries the states as they were when the user
            // left.
            handleBackPress()
        }
        binding.btAcceptance.setOnClickListener {
            onAcceptButtonClick(it)
        }
    }

    private fun onAcceptButtonClick(view: View?) {
        val pushStatus = viewModel.appState.value.toString().uppercase()
        val emailStatus = viewModel.emailState.value.toString().uppercase()
        val messageStatus = viewModel.smsState.value.toString().uppercase()
        firebaseAnalyticsManager.logEvent(
            YH_AS.YH_AS_16(isAlarmApp = pushStatus, isAlarmEmail = emailStatus, isAlarmMessage = messageStatus)
        )

        // Only an explicit false counts as off here, so if any state is still null the
        // confirmation is skipped and the else branch runs.
        if (this.viewModel.appState.value == false && viewModel.emailState.value == false && viewModel.smsState.value == false) {
            GlobalDialog.Builder(requireContext())
                .addText(CommonUiR.string.marketing_setting_push_off_content)
                .setNegativeButton(CommonUiR.string.close)
                .setPositiveButton(CommonUiR.string.yes_turn_it_off) {
                    // The result dialog opens only from the positive button, and closing the
                    // confirmation leaves the screen as it is.
                    showMarketingAgreementResultDialog()
                }
                .show()
        } else {
            if (viewModel.appState.value == true) {
                // Push consent is not useful while the system blocks notifications, so the result
                // dialog waits until the user turns them on.
                if (!CommonUtil.isNotificationEnabled(requireContext())) {
                    awaitingNotificationSetting = true
                    CommonUtil.moveNotificationSettingsFragment(this)
                    // Returns without showing the dialog, and onResume shows it if notifications
                    // are on when the user comes back.
                    return
                }
            }

            showMarketingAgreementResultDialog()
        }
    }

    private fun handleBackPress() {
        popBackStack {
            activity?.finish()
        }
    }

    fun showMarketingAgreementResultDialog() {
        val dialog = MarketingAgreementResultDialog()
        val bundle = Bundle()
        // These keys are the arguments MarketingAgreementResultDialog reads, and any null state is
        // sent as false.
        bundle.putInt("extra_button_background", CommonUiR.drawable.shp_rect_c850_r8)
        bundle.putBoolean("is_setting", true)
        bundle.putBoolean("is_push", viewModel.appState.value ?: false)
        bundle.putBoolean("is_email", viewModel.emailState.value ?: false)
        bundle.putBoolean("is_sms", viewModel.smsState.value ?: false)
        dialog.arguments = bundle
        // When the dialog reports completion, the screen is closed through
        // onAgreementResultDismissed.
        dialog.completeListener = object : MarketingCompleteListener {
            override fun onComplete() = onAgreementResultDismissed(dialog)
        }
        dialog.show(childFragmentManager, MarketingAgreementResultDialog::class.java.simpleName)
    }

    private fun onAgreementResultDismissed(dialog: MarketingAgreementResultDialog) {
        popBackStack {
            dialog.activity?.finish()
        }
    }

    override fun onResume() { //설정 마케팅 동의 화면
        // Shows the result dialog only when the view is not on its first resume, the accept button
        // opened the system notification settings, and notifications were off at view creation but
        // are on now. It is shown once for that return.
        if (!isFirstOnResume && awaitingNotificationSetting && CommonUtil.isNotificationEnabled(requireContext()) && !initialSystemNotificationEnabled) {
            awaitingNotificationSetting = false
            initialSystemNotificationEnabled = true
            showMarketingAgreementResultDialog()
        }
        super.onResume()

        val pushStatus = viewModel.appState.value.toString().uppercase()
        val emailStatus = viewModel.emailState.value.toString().uppercase()
        val messageStatus = viewModel.smsState.value.toString().uppercase()
        firebaseAnalyticsManager.logEvent(
            YH_AS.YH_AS_13(isAlarmApp = pushStatus, isAlarmEmail = emailStatus, isAlarmMessage = messageStatus)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before anything else so onResume can tell whether notifications were turned on
        // after this screen opened.
        this.initialSystemNotificationEnabled = CommonUtil.isNotificationEnabled(
            requireContext()
        )
        observeClickEvent()
        viewModel.getUserMarketingAgreement()
        // Tied to viewLifecycleOwner so the callback is removed along with the view and is not
        // added twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            val pushStatus = viewModel.appState.value.toString().uppercase()
            val emailStatus = viewModel.emailState.value.toString().uppercase()
            val messageStatus = viewModel.smsState.value.toString().uppercase()
            firebaseAnalyticsManager.logEvent(
                YH_AS.YH_AS_14(isAlarmApp = pushStatus, isAlarmEmail = emailStatus, isAlarmMessage = messageStatus)
            )
            handleBackPress()
        }
    }
}
