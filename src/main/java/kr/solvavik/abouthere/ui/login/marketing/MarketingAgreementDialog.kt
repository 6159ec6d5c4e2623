/*
 * Shows a marketing consent dialog that can't be dismissed without a choice, where either button
 * records the push choice in analytics and then leads to the result dialog. Under SplashActivity
 * the result dialog is built here with the three channel flags and this dialog's completeListener,
 * then shown on the parent fragment manager. Elsewhere it navigates through the navigation graph
 * instead.
 */
package kr.solvavik.abouthere.ui.login.marketing

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.DialogMarketingAgreementBinding
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.ui.splash.SplashActivity

@AndroidEntryPoint
class MarketingAgreementDialog: Hilt_MarketingAgreementDialog()
{
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding : DialogMarketingAgreementBinding

    /**
     * Only the SplashActivity path hands this listener on to the result dialog; the navigation
     * path does not pass it anywhere.
     */
    var completeListener : MarketingCompleteListener? = null

    override fun getTheme(): Int = R.style.FloatingDialog

    /**
     * Back press and outside touches are both disabled, so the only ways out are the two buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext(), theme).apply{
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * The binding is stored for the click handlers in onViewCreated, and its lifecycle owner is
     * the view's so bindings stop with the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DialogMarketingAgreementBinding.inflate(inflater, container, false).let {
        binding = it
        binding.lifecycleOwner = viewLifecycleOwner
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCancel.setOnIntervalClickListener{
            analyticsManager.sendPushOnOff(false)

            // Under SplashActivity the result dialog is shown directly rather than through
            // navigation.
            if(activity is SplashActivity) {
                MarketingAgreementResultDialog().apply {

                    arguments = Bundle().apply {
                        putBoolean("is_push", false)
                        putBoolean("is_email", false)
                        putBoolean("is_sms", false)
                    }
                    // Passes this dialog's listener to the result dialog before it is shown.
                    completeListener = this@MarketingAgreementDialog.completeListener

                }.show(parentFragmentManager, MarketingAgreementResultDialog::class.java.simpleName)

                // Dismissed after the result dialog is shown, so the result dialog replaces this
                // one on screen.
                dismiss()
            }else{
                // Declining navigates with the directions alone, so only isFromSignUp, defaulting
                // to true, reaches the result screen and no channel flags are set.
                findNavControllerOrNull()?.navigateSafe(MarketingAgreementDialogDirections.actionAgreementToResult())
            }
        }

        binding.tvConfirm.setOnIntervalClickListener {
            analyticsManager.sendPushOnOff(true)

            if(activity is SplashActivity){
                MarketingAgreementResultDialog().apply{

                    arguments = Bundle().apply {
                        putBoolean("is_push", true)
                        putBoolean("is_email", true)
                        putBoolean("is_sms", true)
                    }
                    completeListener = this@MarketingAgreementDialog.completeListener

                }.show(parentFragmentManager, MarketingAgreementResultDialog::class.java.simpleName)

                dismiss()
            }else{
                // The directions carry only isFromSignUp, so the three channel flags are added to
                // their arguments.
                MarketingAgreementDialogDirections.actionAgreementToResult().let { directions ->
                    findNavControllerOrNull()?.navigateSafe(directions.actionId, directions.arguments.apply {
                        putBoolean("is_push", true)
                        putBoolean("is_email", true)
                        putBoolean("is_sms", true)
                    })
                }
            }
        }
    }
}
