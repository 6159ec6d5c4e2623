/*
 * Runs the email login screen. It shares the activity-scoped LoginViewModel, enables the login
 * button only while both input fields report valid, and passes the login and sign-up taps to the
 * view model. It then reacts to the view model's uiFlow events by finishing the activity, opening
 * the expired-password, email or PIN two-factor screens, showing an auth-choice dialog, or showing
 * the inactive-account dialog. The back callback is added on each resume and removed on each
 * pause. Every analytics event reads the toolbar title, which setupJoinView sets in onViewCreated.
 */
package kr.solvavik.abouthere.ui.login.email

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.extension.convertNumberToPhoneNumber
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.flow.observeInLifecycle
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow
import kr.solvavik.abouthere.common.yds.components.dialog.assemble.choiceAuthType
import kr.solvavik.abouthere.databinding.FragmentEmailLoginBinding
import kr.solvavik.abouthere.manager.analytics.data.event.EmailLoginEvent
import kr.solvavik.abouthere.ui.login.LoginViewModel
import kr.solvavik.abouthere.ui.login.auth.PinAuthType
import kr.solvavik.abouthere.ui.login.inactive.InactiveAccountDialog
import kr.solvavik.abouthere.ui.myinfo.email.EmailAuthType
import kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout
import javax.inject.Inject

@FlowPreview
@AndroidEntryPoint
class EmailLoginFragment :
    Hilt_EmailLoginFragment<FragmentEmailLoginBinding, LoginViewModel>(
        kr.solvavik.abouthere.R.layout.fragment_email_login
    ) {

    /**
     * Receives every logEvent call in this fragment. Each event passes the toolbar's current title
     * text.
     */
    @Inject @BaseQualifier lateinit var firebaseAnalyticsManager: FirebaseAction

    val args: EmailLoginFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so this fragment shares the same LoginViewModel instance with
     * other fragments of that activity.
     */
    override val viewModel: LoginViewModel by activityViewModels()

    /**
     * Created enabled. It sits in the dispatcher only between onResume and onPause, so it handles
     * back presses only while this screen is resumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_10(title = binding.toolbar.titleView.text.toString()))
            backStack()
        }
    }

    /**
     * Hides the keyboard before popping. activity finish is wrapped in a lambda handed to
     * popBackStack, so the base class decides when it runs.
     */
    fun backStack() {
        hideKeyboard()
        popBackStack {
            activity?.finish()
        }
    }

    override fun observeData() {
        // Only a true value finishes the activity; false is ignored.
        viewModel.isFinishLogin.observe(viewLifecycleOwner) {
            if (it) {
                activity?.finish()
            }
        }

        // The collection is bound to the view lifecycle through observeInLifecycle, so events stop
        // arriving once the view is destroyed.
        viewModel.uiFlow.flow.onEach { flow ->
            when (flow) {
                is LoginViewModel.UiFlow.Finish -> {
                    activity?.finish()
                }
                is LoginViewModel.UiFlow.ExpiredPassword -> {
                    // Unlike the other branches, this one goes through the nullable nav controller
                    // and navigateSafe, so nothing happens when no controller is found.
                    findNavControllerOrNull()?.navigateSafe(
                        EmailLoginFragmentDirections.actionEmailToExpiredPassword(true)
                    )
                }
                is LoginViewModel.UiFlow.ShowEmailAuthScreen -> {
                    navigate(EmailLoginFragmentDirections.actionEmailLoginToAuthEmail(EmailAuthType.TwoFactorAuthLogin(flow.uno, flow.loginSeq, flow.maskingUid, flow.token)))
                }

                is LoginViewModel.UiFlow.ShowPhoneAuthScreen -> {
                    navigate(EmailLoginFragmentDirections.actionEmailLoginToPinAuth(PinAuthType.TwoFactorAuth(flow.loginSeq, flow.userId)))
                }

                is LoginViewModel.UiFlow.ShowAuthSelectDialog -> {
                    // Position matters: index 0 is the phone choice and index 1 is the email
                    // choice. For example, tapping the email Triple gives indexOf 1, which calls
                    // sendTwoFactorEmailAuth. Any item not in the list gives -1, which does
                    // nothing.
                    val list = listOf(
                        Triple(0, getString(R.string.phone_number), flow.maskingPhone.convertNumberToPhoneNumber()),
                        Triple(1, getString(R.string.email_address), flow.maskingUid)
                    )
                    // When the fragment has no context, no dialog is shown and the event is
                    // dropped.
                    context?.let {
                        it.ydsDialogShow { builder ->
                            builder.choiceAuthType(
                                title = getString(R.string.two_factor_login_pop_up_title),
                                contentText = getString(R.string.two_factor_login_pop_up_description),
                                primaryText = getString(R.string.two_factor_login_pop_up_confirm_button),
                                secondaryText = getString(R.string.cancel),
                                list = list,
                                onButtonClick = {
                                    when (list.indexOf(it)) {
                                        0 -> { viewModel.sendTwoFactorPhoneAuth(flow.uno, flow.loginSeq) }
                                        1 -> { viewModel.sendTwoFactorEmailAuth(flow.uno, flow.loginSeq, flow.maskingUid) }
                                        else -> Unit
                                    }
                                }
                            )
                        }
                    }
                }
                is LoginViewModel.UiFlow.InactiveAccount -> {
                    // Shown on the child fragment manager, tagged with the dialog class's simple
                    // name.
                    InactiveAccountDialog
                        .newInstance(flow.token)
                        .show(childFragmentManager, InactiveAccountDialog::class.java.simpleName)
                }
                else -> Unit
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onPause() {
        super.onPause()
        // Undoes the addCallback in onResume, so the next resume registers the callback fresh.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // Logs the screen event on every resume, using whatever title setupJoinView last set.
        lifecycleScope.launchWhenCreated {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_9(title = binding.toolbar.titleView.text.toString()))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.onLoad(EmailLoginEvent.Load)

        // The login button needs both fields valid. Each listener combines its own new result with
        // the other field's current isValid. For example, a valid email with a password whose
        // isValid is false sets false.
        binding.elEmail.setOnCheckValidListener {
            viewModel.isEnableLogin.set(it && binding.elPassword.isValid)
        }

        // Password validity is checked with the Check type of PasswordEditLayout.
        binding.elPassword.setOnCheckValidListener(PasswordEditLayout.Type.Check) {
            viewModel.isEnableLogin.set(binding.elEmail.isValid && it)
        }

        setOnClick()
        setupJoinView(args.userType)

        // When the CloseInactiveAccount bus event arrives, the screen leaves by the same path as a
        // back press. All other bus events are ignored.
        eventBus.subscribeWhenCreated(viewLifecycleOwner.lifecycleScope) {
            when (it) {
                is Bus.Yeogi.Login.CloseInactiveAccount -> {
                    backStack()
                }
                else -> {}
            }
        }

    }

    private fun setOnClick() {

        binding.toolbar.setOnBackClick {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_10(title = binding.toolbar.titleView.text.toString()))
            backStack()
        }

        // The password field's option view hides the keyboard, logs an event, and opens the
        // reset-password screen.
        binding.elPassword.optionView.setOnIntervalClickListener {
            hideKeyboard()

            firebaseAnalyticsManager.logEvent(
                YP_AS.YP_AS_11(
                    binding.toolbar.titleView.text.toString()
                )
            )

            navigate(EmailLoginFragmentDirections.actionEmailToResetPassword())
        }

        // Sends the raw text of both fields, along with the user type from the navigation args.
        binding.btnLogin.setOnIntervalClickListener {
            viewModel.onClickEmailLogin(
                userType = args.userType,
                email = binding.elEmail.text,
                password = binding.elPassword.text
            )
        }

    }

    /**
     * Sets the toolbar title, the join label and the sign-up handler from userType: B2b gets the
     * business variants and every other value gets the email variants. It then prefills the email
     * field and copies the title into gtmValues. The title must be set first, because both the
     * analytics events and gtmValues read it.
     */
    fun setupJoinView(userType: Int) {
        if (userType == UserType.B2b.type) {

            binding.toolbar.setTitle(getString(R.string.login_sns_sign_up_business))

            binding.tvJoinEmail.text = getString(R.string.login_business_join)

            binding.tvJoinEmail.setOnIntervalClickListener {
                // The tapped view is passed on only when it is non-null.
                it?.let {
                    firebaseAnalyticsManager.logEvent(
                        YP_AS.YP_AS_13(
                            binding.toolbar.titleView.text.toString(),
                            binding.tvJoinEmail.text.toString()
                        )
                    )

                    // The business branch sends the tapped view to onClickSignUpByBusiness.
                    viewModel.onClickSignUpByBusiness(it)
                }
            }

        } else {
            binding.toolbar.setTitle(getString(R.string.login_sns_sign_up_email))

            binding.tvJoinEmail.text = getString(R.string.login_email_join)

            binding.tvJoinEmail.setOnIntervalClickListener {
                it?.let {
                    firebaseAnalyticsManager.logEvent(
                        YP_AS.YP_AS_13(
                            binding.toolbar.titleView.text.toString(),
                            binding.tvJoinEmail.text.toString()
                        )
                    )
                    // The email branch sends the tapped view to onClickSignUpByEmail.
                    viewModel.onClickSignUpByEmail(it)
                }
            }
        }

        // An empty emailId leaves the field as it is, so only a supplied address is prefilled.
        if (args.emailId.isNotEmpty()) {
            binding.elEmail.setText(args.emailId)
        }

        // Skipped when gtmValues is null. Otherwise it stores the title chosen above.
        viewModel.gtmValues?.title = binding.toolbar.titleView.text.toString()
    }

}
