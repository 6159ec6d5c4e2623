/*
 * Runs the reset-password screen: the user types a new password and its confirmation, confirms in
 * a dialog, and then moves on to the email screen. Each password field reports its own validity to
 * ResetPasswordViewModel through a listener. The confirm button opens a dialog, and only its
 * positive button calls resetPwd with the navigation-argument token and both typed texts.
 * observeData waits for the view model's Complete event and then navigates. System back and the
 * toolbar back button both go through navigateBack, so both log the same analytics event before
 * navigating up.
 */
package kr.solvavik.abouthere.ui.login.password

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
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.databinding.FragmentResetPasswordBinding
import kr.solvavik.abouthere.manager.analytics.data.event.ResetPwd4Event
import kr.solvavik.abouthere.ui.widget.component.editlayout.OnCheckValidListener
import kr.solvavik.abouthere.ui.widget.component.editlayout.PasswordEditLayout

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment<FragmentResetPasswordBinding, ResetPasswordViewModel>(R.layout.fragment_reset_password) {

    override val viewModel : ResetPasswordViewModel by viewModels()
    val args by navArgs<ResetPasswordFragmentArgs>()

    @Inject
    @BaseQualifier
    lateinit var firebaseAnalyticsManager: FirebaseAction

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override fun observeData() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed, even if the fragment instance lives on.
        viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver {
            when(it){
                is ResetPasswordViewModel.UiFlow.Complete -> {
                    navigate(ResetPasswordFragmentDirections.actionResetPasswordToEmail())
                }
            }
        })
    }

    /**
     * Both back paths meet here, so the analytics event tagged with the toolbar title is logged
     * once for each back action. navigateUp is skipped silently when no NavController is found.
     */
    private fun navigateBack(){
        firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_25(binding.toolbar.titleView.text.toString()))
        findNavControllerOrNull()?.navigateUp()
    }

    /**
     * Assigned in onAttach and removed in onDetach, so onDetach depends on onAttach having run
     * first.
     */
    private lateinit var callback: OnBackPressedCallback

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled, so it takes over system back for as long as it stays registered,
        // instead of letting the activity handle back by default.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        // Registering with this fragment as the lifecycle owner ties the callback to the
        // fragment's lifecycle. The explicit remove in onDetach also unregisters it.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onDetach() {
        super.onDetach()
        callback.remove()
    }

    override fun onResume() {
        super.onResume()
        // During onResume the lifecycle is already at least CREATED, so this block runs soon
        // after. The screen-view event is therefore logged on every resume, not only the first.
        lifecycleScope.launchWhenCreated{
            firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_24(binding.toolbar.titleView.text.toString()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.onLoad(ResetPwd4Event.Load)
        // 비밀번호 재설정
        with(binding){
            // Each field is given the other field: the new-password field gets the confirm field
            // and the confirm field gets the new-password field. Their validity flags are still
            // sent to the view model separately.
            elPassword.setOnCheckValidListener(PasswordEditLayout.Type.New(elPasswordConfirm),object : OnCheckValidListener{
                override fun onValid(isValid: Boolean) {
                    viewModel.setValidPassword(isValid)
                }
            })

            elPasswordConfirm.setOnCheckValidListener(PasswordEditLayout.Type.ReCheck(elPassword), object : OnCheckValidListener{
                override fun onValid(isValid: Boolean) {
                    viewModel.setValidPasswordConfirm(isValid)
                }
            })

            toolbar.setOnBackClick {
                analyticsManager.onClick(ResetPwd4Event.ClickBack)
                navigateBack()
            }

            btnConfirm.onClick = {
                analyticsManager.onClick(ResetPwd4Event.ClickConfirm)
                firebaseAnalyticsManager.logEvent(YP_AS.YP_AS_26(binding.toolbar.titleView.text.toString()))
                context?.let { context ->
                    context.globalDialogShow {
                        setTitle(CommonR.string.password_change_pop_up_title)
                        addText(GlobalDialog.TextType.TYPE10,
                            getString(CommonR.string.password_change_pop_up_sub_title).getCUnitText()
                        )
                        setNegativeButton(CommonR.string.cancel, textSize = 16f, color = GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE_PRIMARY)
                        // The reset request is sent only from this positive button. Cancelling the
                        // dialog sends nothing, and the args token travels with the two typed
                        // passwords.
                        setPositiveButton(CommonR.string.change_2, textSize = 16f, onClick = {
                            viewModel.resetPwd(
                                args.token,
                                binding.elPassword.getText().toString(),
                                binding.elPasswordConfirm.getText().toString()
                            )
                        })
                    }
                }
            }
        }
    }
}
