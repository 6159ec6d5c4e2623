/*
 * Runs the password-change screen, where three password fields each report their validity, and
 * every report recomputes whether the confirm action is enabled from all three. Tapping change
 * opens a confirmation dialog whose positive button sends the current and new password to the view
 * model. When the view model emits Finish, notifications are cleared and the screen leaves by
 * finishing the activity or popping the back stack, as the nav args decide. System back and the
 * toolbar back both go through goBack.
 */
package kr.solvavik.abouthere.ui.myinfo.password

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.databinding.FragmentChangePasswordBinding
import kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout
import kr.solvavik.abouthere.common.ui.R as CommonUIR

@AndroidEntryPoint
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>(R.layout.fragment_change_password) {

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    val args by navArgs<ChangePasswordFragmentArgs>()

    lateinit var backCallback: OnBackPressedCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created enabled, so it takes over the system back press from the moment the fragment
        // attaches.
        backCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        }

        // Registering with the fragment as lifecycle owner ties the callback to this fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
    }

    /**
     * The isFinishWhenGoBack arg closes the whole activity; otherwise the fragment pops, passing a
     * lambda that finishes the activity.
     */
    fun goBack() {
        if (args.isFinishWhenGoBack) {
            activity?.finish()
        } else {
            popBackStack {
                activity?.finish()
            }
        }
    }

    override val viewModel: ChangePasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the icon follows isBackFinish; what the back action does is decided separately by
        // isFinishWhenGoBack in goBack.
        binding.toolbar.setBackIconRes(if (args.isBackFinish) CommonUIR.drawable.icn_back else CommonUIR.drawable.icn_close)

        binding.elPassword.setOnCheckValidListener(PasswordEditLayout.Type.Check,::updateConfirmOnCheck)
        // The new-password type is given the re-entry layout, and the re-entry type below is given
        // the new-password layout, so each can be checked against the other.
        binding.elNewPassword.setOnCheckValidListener(PasswordEditLayout.Type.New(binding.elNewPassword2),::updateConfirmOnNew)
        binding.elNewPassword2.setOnCheckValidListener(PasswordEditLayout.Type.ReCheck(binding.elNewPassword),::updateConfirmOnReCheck)

        setOnClick()
    }

    /**
     * The reporting field's value comes from the parameter, and the other two are read from their
     * layouts. For example, current true, new valid and re-entry invalid gives false, so confirm
     * stays disabled.
     */
    fun updateConfirmOnCheck(isValid: Boolean) {
        viewModel.setEnableConfirm(isValid && binding.elNewPassword.isValid && binding.elNewPassword2.isValid)
    }

    fun updateConfirmOnNew(isValid: Boolean) {
        viewModel.setEnableConfirm(binding.elPassword.isValid && isValid && binding.elNewPassword2.isValid)
    }

    fun updateConfirmOnReCheck(isValid: Boolean) {
        viewModel.setEnableConfirm(binding.elPassword.isValid && binding.elNewPassword.isValid && isValid)
    }

    override fun observeData() {

        viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                ChangePasswordViewModel.UiFlow.Finish -> {
                    activity?.let {
                        it.clearNotification()
                    }

                    // This choice mirrors goBack but uses isFinishWhenChangedPassword, so leaving
                    // after a successful change can differ from leaving by back.
                    if (args.isFinishWhenChangedPassword) {
                        activity?.finish()
                    } else {
                        popBackStack {
                            activity?.finish()
                        }
                    }
                }
            }
        })



        viewModel.passwordDescription
            .observe(viewLifecycleOwner) {
                // The non-null assertion throws if the view model posts a null description.
                binding.elPassword.setMessage(true, it!!)
            }


    }

    private fun setOnClick() {



        binding.toolbar.setOnBackClick {
            goBack()
        }


        // Nothing happens if the fragment has no context at the moment of the tap.
        binding.tvChange.onClick = {
            context?.let { ctx ->
                ctx.globalDialogShow {
                    setTitle(CommonUIR.string.password_change_pop_up_title)
                    addText(GlobalDialog.TextType.TYPE10, getString(CommonUIR.string.password_change_pop_up_sub_title).getCUnitText())
                    setNegativeButton(CommonUIR.string.cancel, 16f, buttonColor = GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE_PRIMARY)
                    setPositiveButton(CommonUIR.string.change_2, textSize = 16f) {
                        // The field texts are read when the positive button is pressed, not when
                        // the dialog opens.
                        viewModel.changePassword(binding.elPassword.text, binding.elNewPassword.text)
                    }
                }
            }
        }

    }

}
