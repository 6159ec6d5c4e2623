/*
 * Runs a four-digit verification screen for the phone number carried in the navigation arguments,
 * or a call-center help screen when that number fails the view model's check. Typed input is cut
 * to four characters, and the confirm button is enabled only at exactly four. Confirm sends the
 * code to the view model. Results come back through uiFlow and are handled in observeData. On
 * success the whenEx extension picks the next step from the auth type: finish the screen, send a
 * confirmation email, or navigate to two-factor setup.
 */
package kr.solvavik.abouthere.ui.myinfo.masking

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.config.BaseAppMarketingInfo
import kr.solvavik.abouthere.base.extension.convertNumberToPhoneNumber
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.extension.gone
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.visible
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow
import kr.solvavik.abouthere.common.yds.components.dialog.assemble.alert
import kr.solvavik.abouthere.databinding.FragmentMaskingAuthBinding
import kr.solvavik.abouthere.ui.myinfo.email.EmailAuthType

@AndroidEntryPoint
class MaskingAuthFragment : Hilt_MaskingAuthFragment<FragmentMaskingAuthBinding, MaskingAuthViewModel>(R.layout.fragment_masking_auth) {

    /**
     * The arguments supply maskingAuthType, whose phone picks the layout mode and whose subtype
     * picks what happens after a successful check.
     */
    val navArgs: MaskingAuthFragmentArgs by navArgs()

    override val viewModel: MaskingAuthViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    private fun initLayout() {

        // Runs before the listeners are bound, so the title, subtitle and action text already
        // reflect the arguments.
        displayMaskingAuthInfo(navArgs.maskingAuthType.phone)

        binding.apply {
            gcInputField.apply {
                keyboardType = KeyboardType.Number
                // Submits only while the button is enabled, so the keyboard path keeps the same
                // exactly-four-characters rule as a tap.
                onKeyboardAction = {
                    if (btnConfirm.isEnabled) btnConfirm.performClick()
                }
                onGuideAction = {
                    showAuthHelpDialog()
                }
                // Input is trimmed before it is stored. For example, pasting "123456" stores
                // "1234" and enables confirm, while "12" leaves confirm disabled.
                onValueChange = {

                    val text = it.text.take(4)

                    it.copy(text = text)
                        .run {
                            // The trimmed value is written back, so what confirm later reads is
                            // never longer than four characters.
                            gcInputField.value = this
                            btnConfirm.isEnabled = text.length == 4
                        }
                }
            }
            toolbar.setOnBackClick {
                // The activity is finished through the block handed to popBackStack.
                popBackStack {
                    activity?.finish()
                }
            }
            // Sends whatever the field currently holds; the enabled state has already limited this
            // to four characters.
            btnConfirm.setOnIntervalClickListener {
                this@MaskingAuthFragment.viewModel.requestMaskingAuth(gcInputField.value.text)
            }
        }

        lifecycleScope.launchWhenStarted {
            // Focus is requested 100 ms after the fragment starts rather than inline during view
            // creation.
            delay(100)

            binding.gcInputField.focusRequester.requestFocus()
        }
    }

    private fun showAuthHelpDialog() {

        // Skips the dialog while the activity is finishing; a detached fragment's null activity
        // also makes the show call do nothing.
        if(activity?.isFinishing == true) return

        activity?.ydsDialogShow {
            it.alert(
                title = ResourceContext.getString(CommonR.string.masking_auth_help_dialog_title_2),
                contentText = getString(CommonR.string.masking_auth_help_dialog_message, BaseAppMarketingInfo.callCenter),
                buttonText = ResourceContext.getString(CommonR.string.confirm),
            )
        }
    }

    override fun observeData() {

        // Collection is tied to the view lifecycle, and each UiFlow event is handled by the when
        // below.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            viewModel.uiFlow
                .collect {
                    when(it) {
                        is MaskingAuthViewModel.UiFlow.MaskingAuthSuccess -> {

                            // A successful check routes by the concrete auth type from the
                            // arguments.
                            navArgs.maskingAuthType.whenEx {
                                maskingAuth = {
                                    popBackStack {
                                        activity?.finish()
                                    }
                                } // onMaskingAuth
                                twoFactorAuth = {
                                    if(it.isNeedEmailCertification) {
                                        // Navigation is deferred here: it happens only when
                                        // TwoFactorAuthEnableEmailSendSuccess arrives with the
                                        // token.
                                        viewModel.sendTwoFactorAuthEnableEmail(it.email, it.phone)
                                    }
                                    else {
                                        // Without email certification, the flow goes straight to
                                        // two-factor setup.
                                        navigate(MaskingAuthFragmentDirections.actionMaskingAuthToTwoFactorAuth())
                                    }
                                } // onTwoFactorAuth
                            } // whenEx
                        }
                        is MaskingAuthViewModel.UiFlow.MaskingAuthFail -> {
                            // 인증 실패 메시지를 토스트로 표시
                            binding.toastView.apply {
                                setText(it.message)
                                show()
                            }
                        }
                        is MaskingAuthViewModel.UiFlow.TwoFactorAuthEnableEmailSendSuccess -> {
                            // The phone, email and token from the send result are packed into the
                            // email auth type for the next screen.
                            navigate(
                                MaskingAuthFragmentDirections.actionMaskingAuthToAuthEmail(EmailAuthType.TwoFactorAuthEnable(it.phone, it.email, it.token))
                            )
                        }
                    }
                }

        }
    }

    /**
     * 마스킹된 전화번호 텍스트 표시
     * */
    fun displayMaskingAuthInfo(phoneNumber: String) {


        // This check decides between the masked-phone input mode and the call-center fallback.
        if(viewModel.isValidPhone(phoneNumber)) {
            binding.apply {
                clCallCenterHelp.gone()
                // The title embeds the number after convertNumberToPhoneNumber formats it.
                toolbar.setExpandViewTitle(
                    getString(
                        CommonR.string.masking_auth_title,
                        phoneNumber.convertNumberToPhoneNumber(),
                    )
                )
                // Only the subtitle differs between the two auth types.
                navArgs.maskingAuthType.whenEx {
                    maskingAuth = {
                        tvAuthEmailSubtitle.text = getString(CommonR.string.masking_auth_sub_title)
                    }
                    twoFactorAuth = {
                        tvAuthEmailSubtitle.text = getString(CommonR.string.masking_two_factor_auth_sub_title)
                    }
                }

                // 안내 텍스트 밑줄 적용
                val contentString =
                    SpannableString(
                        getString(
                            CommonR.string.masking_auth_help
                        )
                    )
                contentString.setSpan(UnderlineSpan(), 0, contentString.length, 0)

                // 안내 문구 표시
                gcInputField.actionText = getString(
                    CommonR.string.masking_auth_help
                )
            }
        } else {
            binding.apply {

                // The fallback shows the call-center panel and fills in the call-center number
                // from BaseAppMarketingInfo.
                clCallCenterHelp.visible()
                toolbar.setExpandViewTitle(
                    getString(
                        CommonR.string.masking_auth_call_center_title
                    )
                )
                tvAuthEmailSubtitle.text = getString(
                    CommonR.string.masking_auth_call_center_sub_title
                )
                tvCallCenterHelp1.text = getString(
                    CommonR.string.masking_auth_call_center_help_1, BaseAppMarketingInfo.callCenter
                )

                gcInputField.actionText = ""
            }
        }
    }
}

/**
 * Builds a fresh model, lets the block set the optional per-type lambdas, then invokes only the
 * lambda matching this instance's subtype with the instance itself. A lambda the block left unset
 * is skipped through the safe call, so nothing runs for that type.
 */
fun MaskingAuthType.whenEx(block: MaskingAuthTypeModel.() -> Unit) {
    MaskingAuthTypeModel().apply(block).run {
        this@whenEx.let {
            when(it) {
                is MaskingAuthType.MaskingAuth -> maskingAuth?.invoke(it)
                is MaskingAuthType.TwoFactorAuth -> twoFactorAuth?.invoke(it)
            }
        }
    }

}
