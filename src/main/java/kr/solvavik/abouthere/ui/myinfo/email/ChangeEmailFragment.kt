/*
 * Lets the user enter a new email address, checks it as they type or change focus, and on confirm
 * asks the view model to check for duplicates before opening email authentication. The field's
 * validity listener calls onEmailTextChanged, which enables the button and passes the typed text
 * with the current email from the navigation arguments to the view model. The view model answers
 * through uiFlow, which observeData collects while started and turns into either a field message
 * or navigation carrying the email and token.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.YP_SI
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentChangeEmailBinding

@AndroidEntryPoint
class ChangeEmailFragment
    : Hilt_ChangeEmailFragment<FragmentChangeEmailBinding, ChangeEmailViewModel>(kr.solvavik.abouthere.R.layout.fragment_change_email) {

    private val args by navArgs<ChangeEmailFragmentArgs>()

    override val viewModel by viewModels<ChangeEmailViewModel>()

    @Inject @BaseQualifier
    lateinit var firebase: FirebaseAction

    /**
     * - 포커스 변경, 입력 값 변경 시 동작
     * */
    private fun onEmailTextChanged(hasFocus: Boolean) {
        // Any non-blank text enables the confirm button, even text that has not passed validation,
        // so the click handler checks validity again.
        binding.etEmail.text.toString().let {
            binding.btnConfirm.isEnabled = it.isNotBlank()
            viewModel.checkEmailValidation(hasFocus, args.currentEmail, it)
        }
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiFlow.collect { uiFlow ->
                when(uiFlow) {
                    is ChangeEmailViewModel.UiFlow.EmailState -> showEmailState(uiFlow)
                    is ChangeEmailViewModel.UiFlow.NavigateAuthEmail -> {
                        // The new email and the token from the view model are wrapped as an
                        // EmailChange auth type and passed as the destination's argument.
                        navigate(ChangeEmailFragmentDirections.actionInfoToAuthEmail(
                            EmailAuthType.EmailChange(uiFlow.email, uiFlow.token)
                        ))
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // YP_SI_3
        firebase.logEvent(YP_SI.YP_SI_3(getString(R.string.email_change_title)))
    }

    private fun showEmailState(emailState: ChangeEmailViewModel.UiFlow.EmailState) {
        val message = emailState.message ?: ""
        // A valid state with a non-blank message takes its own branch that passes true and the
        // ntm80 color; a null message becomes an empty string.
        if(emailState.isValid && message.isNotBlank())
            binding.etEmail.showMassage(true, message, R.color.ntm80)
        else
            binding.etEmail.showMassage(!emailState.isValid, message)
    }

    private fun initLayout(): Unit = with(binding) {
        // The lambda that finishes the activity is handed to popBackStack.
        toolbar.setOnBackClick { popBackStack { activity?.finish() } }

        etEmail.apply {
            initEditTextDropDown()
            setOnCheckValidListener { focus -> onEmailTextChanged(focus) }
        }

        btnConfirm.setOnIntervalClickListener {
            // YP_SI-4 click
            firebase.logEvent(
                YP_SI.YP_SI_4(getString(R.string.email_change_title),
                    getString(R.string.email_change_confirm_button)))
            // The duplicate check runs only when the field reports itself valid; otherwise the
            // click only logs the event.
            if(binding.etEmail.isValid) this@ChangeEmailFragment.viewModel.checkDuplicateEmail(etEmail.text.toString())
        }

        lifecycleScope.launchWhenStarted {
            // Focus is requested 100 ms after the view starts, and the confirm button is passed to
            // setFocus.
            delay(100)
            etEmail.setFocus(binding.btnConfirm)
        }
    }

    /** life cycle method */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
