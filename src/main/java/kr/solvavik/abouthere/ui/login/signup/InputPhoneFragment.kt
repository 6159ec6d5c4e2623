/*
 * Runs the sign-up step that collects a phone number and a verification PIN, handing validation
 * and requests to InputPhoneViewModel and reacting to the events it emits on uiFlow. Confirm taps,
 * back presses, resend taps and each resume log an analytics event that carries the toolbar title
 * text. onViewCreated wires the field listeners and then copies userType and isFromWeb from the
 * navigation args into the view model. A Pin event marks the phone field checked and moves focus
 * to the PIN field. Finish closes the activity with RESULT_OK, while Info and NickName navigate
 * onward with the entered phone number and the incoming args.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.app.Activity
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
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentInputPhoneBinding
import kr.solvavik.abouthere.manager.analytics.data.amplitude.SignUp
import kr.solvavik.abouthere.manager.analytics.data.event.SignUpEvent
import kr.solvavik.abouthere.ui.widget.ext.NewEditText
import kr.solvavik.abouthere.common.ui.R as CommonR

/**
 * 회원가입 전화번호 입력
 */
@AndroidEntryPoint
class InputPhoneFragment :
        Hilt_InputPhoneFragment<FragmentInputPhoneBinding, InputPhoneViewModel>(
                R.layout.fragment_input_phone
        ) {

    /**
     * acceptTerms is nullable here but is forced with !! in the Info and NickName branches, so
     * those navigations throw when the argument is absent.
     */
    val args: InputPhoneFragmentArgs by navArgs()

    @BaseQualifier
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAction

    override val viewModel: InputPhoneViewModel by viewModels()

    private fun setOnClick() = with(binding) {
        // 확인 버튼 클릭
        btnConfirm.setOnIntervalClickListener {
            // The PIN field is sent only when the latest uiFlow event is Pin. Before any code has
            // been requested, or when uiFlow has no value yet, an empty PIN is passed and a
            // different event is logged.
            this@InputPhoneFragment.viewModel.onClickConfirm(elPhone.text, if (this@InputPhoneFragment.viewModel.uiFlow.value?.peekContent() is InputPhoneViewModel.UiFlow.Pin) {
                firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_34(binding.toolbar.titleView.text.toString()))
                elPin.text
            } else {
                firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_32(binding.toolbar.titleView.text.toString()))
                ""
            })
        }
    }

    /**
     * Shared by the toolbar back button and the system back callback. If no NavController is
     * found, only the event is logged.
     */
    private fun navigateBack() {
        firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_31(binding.toolbar.titleView.text.toString()))
        findNavControllerOrNull()?.navigateUp()
    }

    override fun observeData() = with(binding) {
        this@InputPhoneFragment.viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver { uiFlow ->
            when(uiFlow) {
                is InputPhoneViewModel.UiFlow.Pin -> {
                    toastManager.show(uiFlow.message)
                    firebaseAnalyticsManager.logEvent(YZ_AS.YZ_AS_1(uiFlow.message))
                    // This checked state lasts until the phone text changes, because the phone
                    // field's text listener resets it to false.
                    binding.elPhone.setCheck(true)
                    binding.elPin.setFocus(btnConfirm)
                }
                InputPhoneViewModel.UiFlow.Finish -> {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                InputPhoneViewModel.UiFlow.Info -> {
                    findNavControllerOrNull()?.apply {
                        // The phone number is read from the field at the moment of navigation, not
                        // from the request that produced the event.
                        navigateSafe(InputPhoneFragmentDirections.actionInputPhoneToSignUpInputInfo(
                                phoneNumber = elPhone.text,
                                acceptTerms = args.acceptTerms!!,
                                socialToken = args.socialToken,
                                userType = args.userType,
                                inviteCode = args.inviteCode
                        ))
                    }
                }
                InputPhoneViewModel.UiFlow.NickName -> {
                    findNavControllerOrNull()?.apply {
                        navigateSafe(InputPhoneFragmentDirections.actionInputPhoneToSetNickName(
                                userType = args.userType,
                                phoneNumber = elPhone.text,
                                socialToken = args.socialToken,
                                acceptTerms = args.acceptTerms!!,
                                inviteCode = args.inviteCode
                        ))
                    }
                }
                else -> Unit
            }
        })

    }

    /**
     * Assigned in onAttach and removed in onDetach, so it exists only while the fragment is
     * attached.
     */
    lateinit var callback: OnBackPressedCallback

    // Fragment가 Context를 가지고 있을 때,
    // Fragment의 Lifecycle을 따라가는 BackPressedCallback 설정
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled and registered with this fragment as the lifecycle owner, so system back
        // is routed to navigateBack while the fragment is active.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }

        activity?.apply {
            // Handle the back button event
            onBackPressedDispatcher.addCallback(this@InputPhoneFragment, callback)
        }
    }

    // Fragment가 Context를 해제할 때 BackPressedCallback도 해제
    override fun onDetach() {
        super.onDetach()
        callback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Launched on every onResume, so the screen-view event is logged again each time the user
        // returns to this screen.
        lifecycleScope.launchWhenCreated {
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_30(binding.toolbar.titleView.text.toString()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialized()
        analyticsManager.onLoad(SignUpEvent.InputPhone)
        // Each agreement flag falls back to false when acceptTerms is null.
        analyticsManager.onLoad(
            SignUp.LoadSignUpPhoneVerification(
                privacyAgreement = args.acceptTerms?.isAcceptPrivacy ?: false,
                marketingAgreement = args.acceptTerms?.isAcceptMarketing ?: false,
                locationAgreement = args.acceptTerms?.isAcceptLocation ?: false
            )
        )

        binding.toolbar.setOnBackClick {
            navigateBack()
        }
        // Focuses the phone field 300 ms after view creation. The coroutine belongs to the view's
        // lifecycle scope, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            delay(300)
            binding.elPhone.setFocus(null)
        }

        binding.elPhone.setEditListener(object : NewEditText.OnEditListener {
            override fun onTextChanged(s: String?, start: Int, before: Int, count: Int) {
                // The boolean returned by the view model decides whether the wrong-number message
                // is shown. A null text is treated as an empty string.
                binding.elPhone.showMassage(viewModel.onTextChanged(s ?: ""), CommonR.string.phone_wrong_phone_number)
                binding.elPhone.setCheck(false)
            }

            override fun onFocusChange(v: View?, hasFocus: Boolean) {

            }
        })

        binding.elPin.setEditListener(object : NewEditText.OnEditListener {
            override fun onTextChanged(s: String?, start: Int, before: Int, count: Int) {
                // The view model is told whether a message is currently shown. A true result hides
                // it.
                if(viewModel.onPinTextChanged(s ?: "",binding.elPin.isShowMessage)){
                    binding.elPin.showMassage(false, 0)
                }
            }

            override fun onFocusChange(v: View?, hasFocus: Boolean) {

            }
        })

        binding.elPin.bottomOptionText.setOnIntervalClickListener {
            // 인증번호 재발송
            binding.elPin.showMassage(false, "")
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_33(binding.toolbar.titleView.text.toString()))

            // A resend is requested only while the bottom option view is selected. Otherwise the
            // error bar asks the user to try again later.
            if(it?.isSelected == true) {
                viewModel.getVerification(binding.elPhone.text, true)
            } else {
                binding.errorbar.setText(CommonR.string.please_try_again_later)
            }
        }
        binding.elPin.setOnTimerListener(object : NewEditText.OnTimerListener {
            override fun onFinish(isFinish: Boolean) {
                // Once the timer reports that it has finished, confirm is turned off in the view
                // model.
                if (isFinish) {
                    viewModel.setIsShowConfirm(false)
                }
            }

            override fun onTimer(sec: Long) {
            }

        })

        setOnClick()
        // These are assigned last, after initialized() has already run at the top of
        // onViewCreated.
        viewModel.userType = args.userType
        viewModel.isFromWeb = args.isFromWeb
    }
}
