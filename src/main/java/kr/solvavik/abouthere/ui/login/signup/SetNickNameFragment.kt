/*
 * Collects a nickname, birthday and gender during sign-up and sends the sign-up request through
 * SetNickNameViewModel. Each nickname edit goes to setValidNickname, and the message it returns is
 * shown under the field. Recommended nicknames arrive through the nickname LiveData and replace
 * the field's text. A Complete event on uiFlow opens the completion screen with the nav arguments
 * and coupon flags from the returned user. System and toolbar back presses both go through
 * navigateBack, which logs an event before navigating up.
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
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.flow.observeInLifecycle
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentSetNickNameBinding
import kr.solvavik.abouthere.manager.analytics.data.amplitude.SignUp
import kr.solvavik.abouthere.ui.widget.ext.NewEditText

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class SetNickNameFragment : Hilt_SetNickNameFragment<FragmentSetNickNameBinding, SetNickNameViewModel>(R.layout.fragment_set_nick_name) {

    override val viewModel: SetNickNameViewModel by viewModels()

    @BaseQualifier
    @Inject lateinit var firebaseAnalyticsManager : FirebaseAction

    private val navArgs: SetNickNameFragmentArgs by navArgs()

    /**
     * Assigned in onAttach and removed in onDetach, so onDetach relies on onAttach having run
     * first.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    private fun navigateBack() {
        // The back event carries the toolbar title text as its label, as do the screen-view and
        // send events.
        firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_36(binding.toolbar.titleView.text.toString()))
        findNavControllerOrNull()?.navigateUp()
    }

    override fun observeData() {
        // Each emission overwrites whatever the user typed, shows the recommendation message and
        // moves the cursor to the end.
        viewModel.nickname.observe(viewLifecycleOwner) {
            binding.nickLayout.setText(it)
            binding.nickLayout.showMassage(true, kr.solvavik.abouthere.common.ui.R.string.nick_name_recommend)
            binding.nickLayout.setLastSelection()
        }

        // Collection is tied to viewLifecycleOwner, so navigation happens only while the view
        // exists.
        viewModel.uiFlow.flow.onEach { uiFlow ->
            when (uiFlow) {
                is SetNickNameViewModel.UiFlow.Complete -> {

                    // Both coupon flags fall back to false when the event carries no user.
                    findNavControllerOrNull()?.navigateSafe(
                        SetNickNameFragmentDirections.actionSetNickNameToCompleteSignUp(
                            navArgs.acceptTerms!!, navArgs.userType,
                            uiFlow.user?.newUserForSignUpCoupon ?: false,
                            uiFlow.user?.newUserForInviteFriendCoupon ?: false
                        )
                    )
                }
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created enabled, so it takes every system back press while the fragment is attached.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }

        // The fragment is passed as lifecycle owner, so the dispatcher also drops the callback
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the screen-view event is logged each time the fragment returns
        // to the foreground.
        lifecycleScope.launchWhenCreated {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_35(binding.toolbar.titleView.text.toString()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialized()
        analyticsManager.onLoad(SignUp.LoadSignUpCreateAccount)

        binding.toolbar.setOnBackClick { navigateBack() }

        binding.nickLayout.setEditListener(object : NewEditText.OnEditListener {
            override fun onTextChanged(text: String?, start: Int, before: Int, count: Int) {
                // Null text is validated as an empty string, and a null result means valid, which
                // hides the message.
                val errorMassage = viewModel.setValidNickname(text ?: "")
                binding.nickLayout.showMassage(errorMassage != null, errorMassage)
            }

            override fun onFocusChange(view: View?, hasFocus: Boolean) {}
        })

        // Clicks are dispatched by view id in onRandomNicknameClick.
        binding.nickLayout.setOnClickListener(::onRandomNicknameClick)


        binding.sendBar.setOnIntervalClickListener {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_37(binding.toolbar.titleView.text.toString()))

            val nickname = binding.nickLayout.text.toString()

            // Without a social token the tap only logs the event and sends nothing.
            if (navArgs.socialToken != null) {

                // Missing terms count as not accepted, and a missing gender is sent as an empty
                // string.
                viewModel.postLogin(
                    uType = navArgs.userType.type,
                    unick = nickname,
                    phoneNumber = navArgs.phoneNumber,
                    socialToken = navArgs.socialToken,
                    locationPolicy = navArgs.acceptTerms?.isAcceptLocation ?: false,
                    privacyAuxiliaryPolicy = navArgs.acceptTerms?.isAcceptPrivacy ?: false,
                    marketingAcceptance = navArgs.acceptTerms?.isAcceptMarketing ?: false,
                    ugender = binding.gv.getGender() ?: "",
                    ubirth = binding.dpv.getBirthday(),
                    inviteCode = navArgs.inviteCode
                )
            }
        }

        // Birthday and gender validity are reported to the view model as the pickers change.
        binding.dpv.setOnCheckValidListener {
            viewModel.setValidBirthday(it)
        }

        binding.gv.setOnCheckValidListener {
            viewModel.setValidGender(it)
        }

        // The recommended nickname is delivered later through the nickname observer set up in
        // observeData.
        viewModel.getRecommendNickname()
    }

    private fun onRandomNicknameClick(view: View?) {

        // Only the option_text_ id triggers a random nickname; a null view or any other id does
        // nothing.
        when (view?.id) {
            R.id.option_text_ -> viewModel.setRandomNickname()

        }
    }

}
