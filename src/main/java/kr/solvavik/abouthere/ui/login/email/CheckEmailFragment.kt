/*
 * Collects an email address and moves on to an auth-selection screen once the view model answers.
 * The email field's validity listener feeds the view model's confirm-enabled state, and the
 * confirm button passes the entered text to the view model's signUpInfo. The view model replies
 * through uiFlow, whose SelectAuth case drives navigation. System back presses and the toolbar
 * back button both log, hide the keyboard and pop the back stack with a finish-activity lambda.
 */
package kr.solvavik.abouthere.ui.login.email

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.databinding.FragmentCheckEmailBinding
import kr.solvavik.abouthere.manager.analytics.data.event.ResetPwd1Event

@AndroidEntryPoint
class CheckEmailFragment : Hilt_CheckEmailFragment<FragmentCheckEmailBinding, CheckEmailViewModel>(R.layout.fragment_check_email) {

    @BaseQualifier
    @Inject lateinit var firebaseAnalyticsManager : FirebaseAction

    private val args: CheckEmailFragmentArgs by navArgs()

    /**
     * Created already enabled; its handler reads binding, so it is registered only in onResume,
     * tied to the view lifecycle owner.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_15(binding.toolbar.titleView.text.toString()))
            hideKeyboard()
            popBackStack({
                activity?.finish()
            })
        }
    }

    override val viewModel: CheckEmailViewModel by viewModels()


    private fun setConfirmEnabled(isEnableConfirm:Boolean) {
        viewModel.setEnableConfirm(isEnableConfirm)
    }

    override fun onPause() {
        super.onPause()
        // Removing it on every pause means each onResume adds exactly one registration instead of
        // stacking copies.
        callback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        // The fragment is past CREATED when resumed, so this logs the screen event, with the
        // toolbar title, on every resume.
        lifecycleScope.launchWhenCreated {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_14(binding.toolbar.titleView.text.toString()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nav argument only chooses the toolbar icon; the back behaviour below is the same
        // either way.
        val iconRes = if(args.isBackFinish) kr.solvavik.abouthere.common.ui.R.drawable.icn_back
            else kr.solvavik.abouthere.common.ui.R.drawable.icn_close

        binding.toolbar.setBackIconRes(iconRes)

        analyticsManager.onLoad(ResetPwd1Event.Load)

        binding.elEmail.setOnCheckValidListener { isValid ->
            setConfirmEnabled(isValid)
        }
        binding.elEmail.setFocus(binding.btnConfirm)

        setOnClick()

    }

    override fun observeData() {
        // If getContentIfNotHandled returns null, the let block is skipped and nothing happens.
        viewModel.uiFlow.observe(viewLifecycleOwner) { uiFlow ->
            uiFlow.getContentIfNotHandled()?.let { flow ->
                when(flow) {
                    is CheckEmailViewModel.UiFlow.SelectAuth -> {

                        // If no NavController is found, the null-safe call skips navigation
                        // silently.
                        findNavControllerOrNull()?.navigateSafe(
                            CheckEmailFragmentDirections.actionCheckEmailToSelectAuth(flow.userAuthInfo)
                        )


                    }
                }
            }
        }
    }

    private fun setOnClick() {
        // Same steps as the system back callback, plus the toolbar-specific click event.
        binding.toolbar.setOnBackClick {
            analyticsManager.onClick(ResetPwd1Event.ClickBackResetPwd)
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_15(binding.toolbar.titleView.text.toString()))
            hideKeyboard()
            popBackStack({
                activity?.finish()
            })
        }

        // Sends the field's current text; the outcome comes back through uiFlow in observeData.
        binding.btnConfirm.onClick = {
            analyticsManager.onClick(ResetPwd1Event.ClickConfirmResetPwd)
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_16(binding.toolbar.titleView.text.toString()))
            viewModel.signUpInfo(binding.elEmail.getText())
        }
    }




}
