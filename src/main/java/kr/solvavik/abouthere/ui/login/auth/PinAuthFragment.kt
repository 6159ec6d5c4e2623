/*
 * Shows a PIN entry screen used by three flows, chosen by the PinAuthType navigation argument:
 * password reset, two-factor sign-in and turning two-factor auth off. onViewCreated picks the
 * title strings for the flow, passes them to the view model, starts the resend timer and wires the
 * clicks. The resend and confirm actions call a different view model method for each flow, using
 * the whenEx helper at the bottom of the file. Results come back as events on uiFlow and
 * showToastMessage, and observeData turns them into navigation, a dialog, closing the activity or
 * a toast.
 */
package kr.solvavik.abouthere.ui.login.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.auth.model.request.CertificationType
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.yds.components.pagetitle.PageTitleStyle
import kr.solvavik.abouthere.databinding.FragmentPinAuthBinding
import kr.solvavik.abouthere.manager.analytics.data.event.ResetPwd3Event
import kr.solvavik.abouthere.ui.login.inactive.InactiveAccountDialog
import kr.solvavik.abouthere.ui.widget.ext.NewEditText

@AndroidEntryPoint
class PinAuthFragment : Hilt_PinAuthFragment<FragmentPinAuthBinding, PinAuthViewModel>(R.layout.fragment_pin_auth) {

    @Inject
    @BaseQualifier
    lateinit var firebaseAnalyticsManager: FirebaseAction

    /**
     * Created in onAttach and removed in onDetach, so reading it outside that window throws
     * because the property is lateinit.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    val args: PinAuthFragmentArgs by navArgs()

    override val viewModel by viewModels<PinAuthViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.onLoad(ResetPwd3Event.Load)

        // These are local vars because the whenEx lambdas below assign them as closures; whenEx
        // runs the matching lambda before returning.
        var title = ""
        var subTitle = ""

        args.pinAuthType.whenEx {
            passwordReset = {
                title = getString(kr.solvavik.abouthere.common.ui.R.string.password_reset_title_pin)
                subTitle = getString(kr.solvavik.abouthere.common.ui.R.string.password_reset_sub_title_pin)
            }
            twoFactorAuth = {
                title = getString(kr.solvavik.abouthere.common.ui.R.string.two_factor_auth_phone_certification_title)
                subTitle = getString(kr.solvavik.abouthere.common.ui.R.string.two_factor_auth_phone_certification_description)
            }
            twoFactorAuthDisable = {
                title = getString(kr.solvavik.abouthere.common.ui.R.string.two_factor_auth_phone_certification_title)
                subTitle = getString(kr.solvavik.abouthere.common.ui.R.string.two_factor_auth_phone_certification_description)
            }
        }

        // Must come after the whenEx call above, since only then do title and subTitle hold the
        // strings for the flow.
        viewModel.initialize(title, subTitle)

        binding.gcPageTitle.pageTitleStyle = PageTitleStyle.Default()
        binding.elPin.setEditListener(object : NewEditText.OnEditListener {
            override fun onTextChanged(s: String?, start: Int, before: Int, count: Int) {
                // Confirm enablement is worked out again on every keystroke, together with whether
                // the field is showing a message right now.
                viewModel.setEnableConfirm(s, binding.elPin.isShowMessage)
            }

            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // nothing
            }
        })

        // Runs each time the view is created; the listener on the field reacts when the countdown
        // ends.
        startResendTimer()

        // Move focus to the PIN field shortly after the screen starts
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted holds the block until the lifecycle reaches STARTED, so the 100 ms
            // wait counts from then and not from onViewCreated.
            delay(100)
            binding.elPin.setFocus(binding.btnConfirm)
        }

        setOnClick()
    }

    private fun setOnClick() {
        binding.toolbar.setOnBackClick {
            analyticsManager.onClick(ResetPwd3Event.ClickBack)
            onBackPage()
        }
        binding.elPin.setOnClickListener { view ->
            if (view.id == R.id.bottom_option_text_) {
                firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_22(binding.toolbar.titleView.text.toString()))
                args.pinAuthType.whenEx {
                    passwordReset = {
                        viewModel.resetPasswordPhone(it.euno.toString())
                    }
                    twoFactorAuth = {
                        viewModel.sendTwoFactorPhoneAuth(
                            type = CertificationType.TWO_FACTOR_AUTH,
                            userId = it.userId,
                            loginSeq = it.loginSeq
                        )
                    }
                    twoFactorAuthDisable = {
                        viewModel.sendTwoFactorPhoneAuth(
                            type = CertificationType.TWO_FACTOR_DISABLE,
                            phoneNum = it.phone
                        )
                    }
                }
            }
        }

        binding.elPin.setOnTimerListener(object : NewEditText.OnTimerListener {
            // Tick updates are ignored; only the end of the countdown changes state.
            override fun onTimer(millis: Long) {
            }

            override fun onFinish(isFinish: Boolean) {
                if (isFinish) {
                    // On expiry the view model gets an empty PIN with no message shown, the same
                    // input as a cleared field, until a Resend event starts the timer again.
                    viewModel.setEnableConfirm("", false)
                }
            }

        })
        binding.btnConfirm.onClick = {
            analyticsManager.onClick(ResetPwd3Event.ClickConfirm)
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_23(binding.toolbar.titleView.text.toString()))
            args.pinAuthType.whenEx {
                // euno goes through orEmpty here, so a null euno is sent as an empty string.
                passwordReset = {
                    viewModel.verifyPhone(it.euno.orEmpty(), binding.elPin.getText())
                }
                twoFactorAuth = {
                    viewModel.confirmTwoFactorAuthPhoneCertification(
                        authNumber = binding.elPin.getText(),
                        userId = it.userId,
                        loginSeq = it.loginSeq,
                    )
                }
                twoFactorAuthDisable = {
                    viewModel.confirmTwoFactorAuthDisablePhoneCertification(
                        authNumber = binding.elPin.getText(),
                        phoneNum = it.phone
                    )
                }
            }
        }
    }

    /**
     * All three branches navigate up the same way, but whenEx runs only a handler that is set, so
     * a type without an entry here would log the event and never leave the screen.
     */
    fun onBackPage() {
        firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_21(binding.toolbar.titleView.text.toString()))
        args.pinAuthType.whenEx {
            passwordReset = { findNavControllerOrNull()?.navigateUp() }
            twoFactorAuth = { findNavControllerOrNull()?.navigateUp() }
            twoFactorAuthDisable = { findNavControllerOrNull()?.navigateUp() }
        }
    }


    fun startResendTimer() {
        // Clears any message on the field before the countdown restarts; this runs at start and on
        // every Resend event.
        binding.elPin.showMassage(false, 0)
        binding.elPin.timerStart()
    }

    override fun observeData() {
        // Both streams are observed with viewLifecycleOwner, so their handlers stop when the view
        // is destroyed even if the fragment stays alive.
        viewModel.uiFlow.observe(
            viewLifecycleOwner, EventObserver { uiFlow ->
                when (uiFlow) {
                    is PinAuthViewModel.UiFlow.Resend -> startResendTimer()
                    is PinAuthViewModel.UiFlow.ResetPassword -> {
                        // 비밀번호 재설정 페이지로 이동
                        findNavControllerOrNull()?.navigateSafe(PinAuthFragmentDirections.actionPinAuthToResetPasswrod(uiFlow.token))
                    }
                    is PinAuthViewModel.UiFlow.ExpiredPassword -> {
                        // isFinishWhenGoBack = true is passed to the expired-password screen as
                        // its back behaviour.
                        findNavControllerOrNull()?.navigateSafe(
                            PinAuthFragmentDirections.actionAuthEmailToExpiredPassword(isFinishWhenGoBack = true)
                        )
                    }
                    is PinAuthViewModel.UiFlow.InactiveAccount -> {
                        // The dialog is added to childFragmentManager with the class's simple name
                        // as its tag, so it belongs to this fragment.
                        InactiveAccountDialog.newInstance(
                            uiFlow.token
                        ).show(childFragmentManager, InactiveAccountDialog::class.java.simpleName)
                    }
                    is PinAuthViewModel.UiFlow.Finish -> {
                        activity?.finish()
                    }
                    is PinAuthViewModel.UiFlow.SuccessTwoFactorAuthDisable -> {
                        // The disable event is published on the bus before the back stack is
                        // popped.
                        eventBus.tryPublish{
                            Bus.Yeogi.TwoFactorAuth.DisableTwoFactorAuth
                        }
                        // Pops back to navigation_my_info and keeps that destination on the stack
                        // (inclusive = false), dropping the whole auth flow above it.
                        findNavControllerOrNull()?.popBackStack(R.id.navigation_my_info, false)
                    }
                }
            }
        )
        viewModel.showToastMessage.observe(
            viewLifecycleOwner, EventObserver {
                binding.toastView.apply {
                    setText(it)
                    // The toast view is given a 3000 ms start delay before show is called.
                    setStartDelay(3000L)
                    show()
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start, and registered with this fragment as lifecycle owner, so every
        // system back press goes to onBackPage while the fragment is started.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPage()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the callback from the dispatcher by hand when the fragment detaches.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // The lifecycle is already past CREATED in onResume, so this runs right away and logs the
        // current toolbar title on every resume.
        lifecycleScope.launchWhenCreated {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_20(binding.toolbar.titleView.text.toString()))
        }

    }

}

/**
 * Builds a PinAuthTypeModel, lets the block set its nullable handler properties, then calls only
 * the handler for the runtime subtype and passes the type itself as it. A handler that is not set
 * is skipped by ?.invoke, so a TwoFactorAuth value with only passwordReset set does nothing.
 */
fun PinAuthType.whenEx(block: PinAuthTypeModel.() -> Unit) {
    PinAuthTypeModel().apply(block).apply {
        when(this@whenEx) {
            is PinAuthType.PasswordReset -> { passwordReset?.invoke(this@whenEx) }
            is PinAuthType.TwoFactorAuth -> { twoFactorAuth?.invoke(this@whenEx) }
            is PinAuthType.TwoFactorAuthDisable -> { twoFactorAuthDisable?.invoke(this@whenEx) }
        }
    }
}
