/*
 * Shows the sign-up completion screen and reports it to analytics using the coupon flags, user
 * type and accepted terms from the navigation arguments. On view creation it sends load and
 * sign-up events. On a fresh start it also opens a marketing-agreement result dialog. On each
 * resume it logs a Firebase event with the toolbar title. The back button and the confirm button
 * both finish the hosting activity.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.braze.BrazeSignUp
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.hackle.HackleSignUp
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.databinding.FragmentCompleteSignUpBinding
import kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementResultDialog

@AndroidEntryPoint
class CompleteSignUpFragment : Hilt_CompleteSignUpFragment<FragmentCompleteSignUpBinding, CompleteSignUpViewModel>(R.layout.fragment_complete_sign_up) {

    override val viewModel : CompleteSignUpViewModel by viewModels()

    @BaseQualifier
    @Inject
    lateinit var firebaseAnalyticsManager : FirebaseAction

    private val args: CompleteSignUpFragmentArgs by navArgs()

    private var isMarketingDialogShown = false

    override fun onResume() {
        super.onResume()

        // The lifecycle is already past CREATED in onResume, so the block runs on every resume and
        // reads the toolbar title as it is then.
        lifecycleScope.launchWhenCreated {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_38(binding.toolbar.titleView.text.toString()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hackle gets the invite-friend flag first, as text from toUpperText. Braze gets the raw
        // booleans with the sign-up flag first, so keep each call's argument order.
        analyticsManager.onLoad(
            HackleSignUp.CompleteSignUp(
                args.newUserForInviteFriendCoupon.toUpperText(),
                args.newUserForSignUpCoupon.toUpperText()
            )
        )

        analyticsManager.onClick(BrazeSignUp.LoadSignUpComplete(args.newUserForSignUpCoupon, args.newUserForInviteFriendCoupon))

        binding.toolbar.setOnBackClick {
            activity?.finish()
        }
        
        binding.btnConfirm.setOnClickListener(::onConfirmClick)

        analyticsManager.signUp(args.userType.name)

        // Shown once per screen; a recreated view, such as after returning from the back stack
        // or a rotation, does not show it again.
        if (savedInstanceState == null && !isMarketingDialogShown) {
            // The flag is set before showing, so a second onViewCreated on the same instance
            // cannot open a duplicate dialog. The flag is not saved, so recreation relies on
            // savedInstanceState being non-null.
            isMarketingDialogShown = true
            showMarketingAgreementDialog()
        }

    }

    private fun onConfirmClick(view : View){
        // The completion click event is sent only when the sign-up coupon flag is true. Otherwise
        // confirm just finishes.
        if (args.newUserForSignUpCoupon) {
            analyticsManager.onClick(
                BrazeSignUp.ClickSignUpComplete(
                    args.newUserForSignUpCoupon,
                    args.newUserForInviteFriendCoupon
                )
            )
        }

        activity?.finish()
    }

    private fun showMarketingAgreementDialog() {
        val marketingResultDialog = MarketingAgreementResultDialog()
        // Push, e-mail and SMS all follow the single marketing consent
        marketingResultDialog.arguments = bundleOf(
            "is_sign_up" to true,
            "is_push" to args.acceptTerms.isAcceptMarketing,
            "is_email" to args.acceptTerms.isAcceptMarketing,
            "is_sms" to args.acceptTerms.isAcceptMarketing,
        )

        // The dialog is attached to childFragmentManager, so this fragment owns it.
        marketingResultDialog.show(childFragmentManager, MarketingAgreementResultDialog::class.java.simpleName)
    }
}
