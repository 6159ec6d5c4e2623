/*
 * Shows the sign-up terms-agreement screen and hands the user's choices on to phone input. The
 * user can toggle every term with a master checkbox, open each term's web page, and confirm to
 * continue. Agreement state lives in AcceptTermsViewModel. The fragment only forwards the master
 * toggle and reads getAcceptTerms() when building the navigation arguments, alongside userType,
 * socialToken and inviteCode passed through from its own nav args. System back and toolbar back
 * both go through navigateBack, which logs the screen title before navigating up.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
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
import kr.solvavik.abouthere.base.extension.replaceEnter
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.lottie.CheckedLottieView
import kr.solvavik.abouthere.databinding.FragmentAcceptTermsBinding
import kr.solvavik.abouthere.manager.analytics.data.amplitude.SignUp
import kr.solvavik.abouthere.manager.analytics.data.event.SignUpEvent
import kr.solvavik.abouthere.model.internal.Terms

@AndroidEntryPoint
class AcceptTermsFragment : Hilt_AcceptTermsFragment<FragmentAcceptTermsBinding, AcceptTermsViewModel>(R.layout.fragment_accept_terms) {

    @Inject
    @BaseQualifier
    lateinit var firebaseAnalyticsManager: FirebaseAction

    private val args : AcceptTermsFragmentArgs by navArgs()

    override val viewModel : AcceptTermsViewModel by viewModels()

    private lateinit var callback: OnBackPressedCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled, so while registered it intercepts every system back press and routes it
        // through navigateBack instead of the default pop.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onDetach() {
        super.onDetach()
        // Explicitly unregisters the callback added in onAttach, so back presses stop reaching
        // this fragment once it is detached.
        callback.remove()
    }

    override fun onResume() {
        super.onResume()

        // The lifecycle is already past CREATED in onResume, so the block runs right away and logs
        // the view event on every resume, reading the title from the live binding.
        lifecycleScope.launchWhenCreated {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_27(title = binding.tvTitle.text.toString().replaceEnter())) }
        }

    private fun navigateBack() {
        // Reads the binding, so this must only run while the view exists, as it does from the back
        // callback and toolbar.
        firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_28(title = binding.tvTitle.text.toString().replaceEnter()))
        this@AcceptTermsFragment.findNavControllerOrNull()?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.onLoad(SignUpEvent.Agreement)
        analyticsManager.onLoad(SignUp.LoadSignUpAgreement)

        binding.toolbar.setOnBackClick {
            navigateBack()
        }

        binding.btnConfirm.setOnIntervalClickListener {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_29(title = binding.tvTitle.text.toString().replaceEnter()))

            // If no NavController is found, the confirm tap still logs its event but does not
            // navigate.
            this@AcceptTermsFragment.findNavControllerOrNull()?.navigateSafe(
                AcceptTermsFragmentDirections.actionAcceptTermsToInputPhone(
                    userType = args.userType,
                    acceptTerms = viewModel.getAcceptTerms(),
                    socialToken = args.socialToken,
                    inviteCode = args.inviteCode,
                )
            )
        }

        binding.svContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        binding.cbAll.setOnCheckedChangeListener { view, isChecked, isUser ->
            onAllCheckedChanged(view, isChecked, isUser)
        }

        // Each of the six term rows opens the Terms object bound to that same row.
        binding.viewTerms1.tvTerms.setOnIntervalClickListener {
            openTerms(binding.viewTerms1.terms)
        }
        binding.viewTerms2.tvTerms.setOnIntervalClickListener {
            openTerms(binding.viewTerms2.terms)
        }
        binding.viewTerms3.tvTerms.setOnIntervalClickListener {
            openTerms(binding.viewTerms3.terms)
        }
        binding.viewTerms4.tvTerms.setOnIntervalClickListener {
            openTerms(binding.viewTerms4.terms)
        }
        binding.viewTerms5.tvTerms.setOnIntervalClickListener {
            openTerms(binding.viewTerms5.terms)
        }
        binding.viewTerms6.tvTerms.setOnIntervalClickListener {
            openTerms(binding.viewTerms6.terms)
        }
    }

    private fun onScrollChanged(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // canScrollVertically(-1) is true once content has scrolled down from the top, so the
        // toolbar is selected only when not at the top; a null view counts as at the top.
        binding.toolbar.isSelected = view?.canScrollVertically(-1) ?: false
    }

    private fun onAllCheckedChanged(view: CheckedLottieView, isChecked: Boolean, fromUser: Boolean) {
        // Writes to the view model only when the checkbox disagrees with its aggregate state, so a
        // checkbox update that already matches the model does not reapply the change to every
        // term.
        if(isChecked != viewModel.isAllChecked()) viewModel.setCheckedAll(isChecked)
    }

    private fun openTerms(terms: Terms?) {
        // Nothing opens if the fragment has no activity. Every term uses the same title resource,
        // and the url is null when the row has no Terms.
        activity?.let {
            GCWebNavigation.startCommonWebPage(
                context = it,
                webRandingModel = WebRandingModel(
                    title = WebviewTitleUiData(
                        getString(kr.solvavik.abouthere.common.ui.R.string.home_license_info1),
                        type = WebviewTitleUiData.TitleType.DEFAULT
                    ),
                    url = terms?.url,
                ),
            )
        }
    }
}
