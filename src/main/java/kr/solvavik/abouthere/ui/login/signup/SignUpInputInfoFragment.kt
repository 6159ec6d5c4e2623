/*
 * Collects sign-up details (email, password and its confirmation, nickname, birthday and gender)
 * on one screen, passes each field's validity to SignUpInputInfoViewModel, and submits everything
 * with the navigation arguments when the confirm button is pressed. onViewCreated wires the field
 * listeners, click handlers and observers, then requests a random nickname. Values from the
 * nickname LiveData are written into the nickname field. A Complete event from uiFlow opens the
 * completion screen with the terms, user type and coupon flags. Toolbar back and system back both
 * go through one path that logs an analytics event before navigating up.
 */
package kr.solvavik.abouthere.ui.login.signup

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
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentSignUpEmailBinding
import kr.solvavik.abouthere.manager.analytics.data.amplitude.SignUp
import kr.solvavik.abouthere.manager.analytics.data.event.SignUpEvent
import kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout
import kr.solvavik.abouthere.ui.widget.ext.NewEditText
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@FlowPreview
class SignUpInputInfoFragment :
    Hilt_SignUpInputInfoFragment<FragmentSignUpEmailBinding, SignUpInputInfoViewModel>(R.layout.fragment_sign_up_email) {

    @BaseQualifier
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAction
    override val viewModel: SignUpInputInfoViewModel by viewModels()

    private val args: SignUpInputInfoFragmentArgs by navArgs()

    /**
     * Created in onAttach and removed in onDetach; because it is lateinit, touching it before
     * onAttach throws.
     */
    private lateinit var callback: OnBackPressedCallback

    /**
     * The toolbar title is sent as the event payload. If findNavControllerOrNull returns null,
     * nothing happens and the screen stays.
     */
    private fun navigateBack() {
        firebaseAnalyticsManager.logEvent(
            YP_AS.YP_AS_36(binding.toolbar.titleView.text.toString())
        )
        findNavControllerOrNull()?.navigateUp()
    }

    override fun observeData() {

        // Each emitted nickname replaces the field text and shows the recommendation message under
        // it.
        val nicknameObserver: (String) -> Unit = {
            binding.elNickname.setText(it)
            binding.elNickname.showMassage(true, kr.solvavik.abouthere.common.ui.R.string.nick_name_recommend)
        }

        viewModel.nickname.observe(viewLifecycleOwner, nicknameObserver)

        // Only Complete is handled; every other UiFlow type falls into the empty branch.
        viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver { uiFlow ->
            when (uiFlow) {
                is SignUpInputInfoViewModel.UiFlow.Complete -> {
                    // Terms and user type come from this screen's arguments, while the coupon
                    // flags come from the user carried in the event.
                    findNavControllerOrNull()?.navigateSafe(
                        SignUpInputInfoFragmentDirections.actionSignUpInputInfoToCompleteSignUp(
                            acceptTerms = args.acceptTerms,
                            userType = args.userType,
                            newUserForSignUpCoupon = uiFlow.user.newUserForSignUpCoupon ?: false,
                            newUserForInviteFriendCoupon = uiFlow.user.newUserForInviteFriendCoupon ?: false
                        )
                    )
                }
                else -> {}
            }
        })
    }

    /**
     * This helper and the two below only forward listener results to the view model, which keeps
     * each field's validity.
     */
    private fun applyEmailValid(isValid: Boolean) {
        viewModel.setValidEmail(isValid)
    }

    private fun applyPasswordValid(isValid: Boolean) {
        viewModel.setValidPassword(isValid)
    }

    private fun applyPasswordConfirmValid(isValid: Boolean) {
        viewModel.setValidPasswordConfirm(isValid)
    }

    private fun setOnClick() {
        with(binding) {
            toolbar.setOnBackClick {
                navigateBack()
            }

            btnConfirm.setOnIntervalClickListener {
                // The event is logged before signUp is called, so it is recorded even if sign-up
                // fails.
                firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_37(binding.toolbar.titleView.text.toString()))
                viewModel.signUp(
                    email = elEmail.text,
                    password = elPassword.text,
                    nickname = elNickname.text,
                    userType = args.userType,
                    phoneNumber = args.phoneNumber,
                    acceptTerms = args.acceptTerms
                    , birthday = dpv.getBirthday(), gender = gv.getGender().orEmpty()
                    , inviteCode = args.inviteCode
                )
            }

            // The listener receives the nickname layout's clicked view and decides by its id.
            elNickname.setOnClickListener { onNicknameFieldClick(it) }
        }
    }

    private fun onNicknameFieldClick(view: View?) {
        when (view?.id) {
            // A random nickname is requested only when the clicked view has id option_text_; any
            // other id does nothing.
            R.id.option_text_ -> viewModel.setRandomNickname()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback starts enabled. It is registered with this fragment as lifecycle owner, so
        // it applies only while the fragment is active.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onDetach() {
        super.onDetach()
        callback.remove()
    }

    /**
     * The fragment is at least created during onResume, so the block runs and YP_AS_35 is logged
     * on every resume.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenCreated {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_35(binding.toolbar.titleView.text.toString()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialized()
        analyticsManager.onLoad(SignUpEvent.InputInformation)
        analyticsManager.onLoad(SignUp.LoadSignUpCreateAccount)

        with(binding) {
            elEmail.setOnCheckValidListener { isValid -> applyEmailValid(isValid) }
            // Each password layout gets the other one, as New and as ReCheck, so each can check
            // its text against the other.
            elPassword.setOnCheckValidListener(PasswordEditLayout.Type.New(elPasswordConfirm)) { isValid -> applyPasswordValid(isValid) }
            elPasswordConfirm.setOnCheckValidListener(PasswordEditLayout.Type.ReCheck(elPassword)) { isValid -> applyPasswordConfirmValid(isValid) }
            elNickname.setEditListener(object : NewEditText.OnEditListener {
                override fun onTextChanged(text: String?, start: Int, before: Int, count: Int) {
                    // setValidNickname returns a message or null. Any non-null result is shown,
                    // and null hides the message.
                    val validNickname = viewModel.setValidNickname(text.orEmpty())
                    binding.elNickname.showMassage(validNickname != null, validNickname)
                }

                override fun onFocusChange(view: View?, hasFocus: Boolean) {}

            })

            dpv.setOnCheckValidListener { viewModel.setValidBirthday(it) }
            gv.setOnCheckValidListener { viewModel.setValidGender(it) }
        }

        setOnClick()

        observeData()

        // Requested after observeData, so the generated nickname reaches the field through
        // nicknameObserver.
        viewModel.setRandomNickname()
    }
}
