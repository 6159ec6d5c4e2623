/*
 * A password reset screen where the user picks phone or email verification and confirms. On view
 * creation it checks the phone radio, wires the click handlers and passes the navigation
 * argument's user info to the view model. The view model's method LiveData drives both radio
 * buttons. Its uiFlow events either open an email confirmation dialog or navigate to PIN
 * authentication. System back and toolbar back both go through navigateBack, and analytics events
 * are sent through both the injected firebase manager and the inherited analyticsManager.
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
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentSelectAuthBinding
import kr.solvavik.abouthere.manager.analytics.data.event.ResetPwd2Event
import kr.solvavik.abouthere.model.internal.AuthMethod

@AndroidEntryPoint
class SelectAuthFragment : Hilt_SelectAuthFragment<FragmentSelectAuthBinding, SelectAuthViewModel>(
    R.layout.fragment_select_auth
) {

    @Inject
    @BaseQualifier
    lateinit var firebaseAnalyticsManager: FirebaseAction

    override val viewModel: SelectAuthViewModel by viewModels()

    private val args: SelectAuthFragmentArgs by navArgs()

    // 백버튼 클릭시
    lateinit var callback: OnBackPressedCallback

    /**
     * Logs the back event with the toolbar title and selected method before leaving; if no
     * NavController is found, nothing navigates but the event is still logged.
     */
    private fun navigateBack() {
        firebaseAnalyticsManager.logEvent(
            YP_AS.YP_AS_18(
                title = binding.toolbar.titleView.text.toString(),
                authenticationType = viewModel.getSelectedAuthMethod()
            )
        )
        findNavControllerOrNull()?.navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from creation, so while registered it takes over every system back press and
        // routes it through navigateBack instead of the default pop.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onDetach() {
        super.onDetach()
        // Safe to touch here because the lateinit is always assigned in onAttach; removal stops
        // back presses reaching this fragment once it is detached.
        callback.remove()
    }

    override fun onResume() {
        super.onResume()
        // The fragment is already past CREATED when resumed, so this runs right away and logs a
        // view event on every resume, reading the title from the binding.
        lifecycleScope.launchWhenCreated {
            firebaseAnalyticsManager.logEvent(
                YP_AS.YP_AS_17(
                    title = binding.toolbar.titleView.text.toString(),
                    authenticationType = viewModel.getSelectedAuthMethod()
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.onLoad(ResetPwd2Event.Load)
        // Initial visual default only; the method observer later sets both radios from the view
        // model's value.
        binding.viewPhone.rbRadio.isChecked = true
        setOnClick()

        // The same args.userAuthInfo is read again later to supply the euno for PIN navigation.
        viewModel.setUserAuthInfo(args.userAuthInfo)
    }
    private fun setOnClick() = with(binding) {
        toolbar.setOnBackClick {
            analyticsManager.onClick(ResetPwd2Event.ClickBack)
            navigateBack()
        }

        btnConfirm.onClick = {
            // 확인 클릭시
            analyticsManager.onClick(ResetPwd2Event.ClickConfirm)
            firebaseAnalyticsManager.logEvent(
                YP_AS.YP_AS_19(
                    title = binding.toolbar.titleView.text.toString(),
                    authenticationType = this@SelectAuthFragment.viewModel.getSelectedAuthMethod()
                )
            )
            if (this@SelectAuthFragment.viewModel.method.value == AuthMethod.EMAIL) {
                this@SelectAuthFragment.viewModel.resetPasswordEmail()
            } else {
                this@SelectAuthFragment.viewModel.resetPasswordPhone()
            }
        }

        // 휴대전화 인증 선택
        viewPhone.run {
            // One handler is shared by the row root and its vClick view, so a tap on either
            // selects phone and logs the same click.
            val click: (View?) -> Unit = {
                // 휴대전화 클릭시
                analyticsManager.onClick(ResetPwd2Event.ClickAuthPhone)
                this@SelectAuthFragment.viewModel.setMethod(AuthMethod.PHONE)
            }
            root.setOnIntervalClickListener(click)
            viewPhone.vClick.setOnIntervalClickListener(click)
        }

        // 이메일 인증 선택
        viewEmail.run {
            // Mirrors the phone row: either view selects EMAIL, and the method observer then flips
            // both radios.
            val click: (View?) -> Unit = {
                // 이메일 클릭시
                analyticsManager.onClick(ResetPwd2Event.ClickAuthEmail)
                this@SelectAuthFragment.viewModel.setMethod(AuthMethod.EMAIL)
            }
            root.setOnIntervalClickListener(click)
            viewEmail.vClick.setOnIntervalClickListener(click)
        }
    }

    private fun showEmailDialog() {
        val builder = GlobalDialog.Builder(requireContext())
        builder.setTitle(kr.solvavik.abouthere.common.ui.R.string.password_reset_email_auth)

        val alertText = getString(kr.solvavik.abouthere.common.ui.R.string.password_reset_email_auth_reset)
        // The view model's email fills the string's format placeholder; a null email would be
        // rendered as the text "null".
        builder.addText(String.format(alertText, viewModel.email.value))

        builder.setPositiveButton(kr.solvavik.abouthere.common.ui.R.string.confirm) {
            // Leaves for the email screen only after the user confirms the dialog.
            findNavControllerOrNull()?.navigateSafe(R.id.action_select_auth_to_email)
        }
        builder.show()
    }

    override fun observeData() {
        viewModel.method.observe(viewLifecycleOwner) { type ->

            binding.viewPhone.rbRadio.isChecked = type == AuthMethod.PHONE
            binding.viewEmail.rbRadio.isChecked = type == AuthMethod.EMAIL
        }

        viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver { flow ->
            when(flow) {
                SelectAuthViewModel.UiFlow.EmailDialog -> showEmailDialog()
                is SelectAuthViewModel.UiFlow.AuthPin -> {

                    // The euno comes from the navigation arguments, not from the AuthPin event
                    // itself.
                    findNavControllerOrNull()?.navigateSafe(
                        SelectAuthFragmentDirections.actionSelectAuthToPinAuth(
                            PinAuthType.PasswordReset(args.userAuthInfo.euno)
                        )
                    )
                }

                else -> {

                }
            }
        })
    }
}
