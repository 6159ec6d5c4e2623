/*
 * Shows a marketing-consent result dialog. When its view is created, it reads the consent flags
 * from its arguments and sends them through MarketingAgreementViewModel.sendAgreement. The layout
 * binding shares that view model and uses the view lifecycle as owner, so layout expressions can
 * observe it while the view exists. Depending on the host activity, the confirm button either
 * reports completion through completeListener and dismisses, or finishes the host activity. The
 * push flag is also reported to analytics.
 */
package kr.solvavik.abouthere.ui.login.marketing

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.base.extension.isNullBoolean
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.DialogMarketingAgreementResultBinding
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.setting.SettingActivity
import kr.solvavik.abouthere.ui.splash.SplashActivity

@AndroidEntryPoint
class MarketingAgreementResultDialog : Hilt_MarketingAgreementResultDialog() {

    private lateinit var binding : DialogMarketingAgreementResultBinding
    private val viewModel by viewModels<MarketingAgreementViewModel>()

    /**
     * The host sets this before showing the dialog; if it stays null, confirm still dismisses but
     * notifies no one.
     */
    var completeListener: MarketingCompleteListener? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Both flags are turned off, so touching outside or pressing back cannot close the dialog;
     * only the confirm button can.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

    // 다이얼로그 theme 설정
    override fun getTheme(): Int = R.style.FloatingDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMarketingAgreementResultBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@MarketingAgreementResultDialog.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvConfirm.setOnIntervalClickListener {
            // Splash, Setting and Login hosts all get onComplete and then dismiss; any other host
            // activity is finished instead, and completeListener is not called.
            if (activity !is SplashActivity && activity !is SettingActivity) {
                if (activity is LoginActivity) {
                    completeListener?.onComplete()
                    dismiss()
                } else {
                    activity?.finish()
                }
            } else {
                completeListener?.onComplete()
                dismiss()
            }
        }

        // Bundle.getBoolean yields false for a missing key, and the safe call yields null when
        // there are no arguments. The sign-up flag below is true when either EXTRA_IS_SIGN_UP or
        // the "isFromSignUp" key written by MarketingAgreementResultDialogArgs is true.
        val isPush = arguments?.getBoolean(EXTRA_IS_PUSH).isNullBoolean()

        //다이얼로그 response
        viewModel.sendAgreement(
            isFromSignUp = (arguments?.getBoolean(EXTRA_IS_SIGN_UP) == true || arguments?.getBoolean("isFromSignUp") == true),
            isFromSetting = arguments?.getBoolean(EXTRA_IS_SETTING).isNullBoolean(),
            isPush = isPush,
            isEmail = arguments?.getBoolean(EXTRA_IS_EMAIL).isNullBoolean(),
            isSms = arguments?.getBoolean(EXTRA_IS_SMS).isNullBoolean()
        )

        // getInt returns 0 when the key is absent, so 0 keeps the layout's own background.
        arguments?.getInt(EXTRA_BUTTON_BACKGROUND)?.let { res ->
            if (res != 0)
                binding.tvConfirm.setBackgroundResource(res)
        }

        //analytics
        analyticsManager.sendPushOnOff(isPush)
    }

    /**
     * These are the argument keys callers put in the dialog's Bundle; the IS_ flags are read as
     * booleans and EXTRA_BUTTON_BACKGROUND as an int resource id.
     */
    companion object {
        const val EXTRA_IS_SIGN_UP = "is_sign_up"
        const val EXTRA_IS_PUSH = "is_push"
        const val EXTRA_IS_EMAIL = "is_email"
        const val EXTRA_IS_SMS = "is_sms"
        const val EXTRA_IS_SETTING = "is_setting"
        const val EXTRA_BUTTON_BACKGROUND = "extra_button_background"
    }
}
