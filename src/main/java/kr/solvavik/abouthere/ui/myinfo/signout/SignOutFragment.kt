/*
 * Shows the account-leave screen: it highlights parts of the terms text, lets the user toggle an
 * agreement flag, and on confirmation asks the view model to delete the account using the
 * leaveData navigation argument. The view model is scoped to the activity, so the agreement flag
 * and its events outlive this fragment's view. The agreement flag is changed from two views, and
 * it is read before the delete request is sent. The view model answers through uiFlow. A
 * completion event opens a dialog whose button sends a fixed scheme string through schemeAction.
 */
package kr.solvavik.abouthere.ui.myinfo.signout

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.setSpannableColorText
import kr.solvavik.abouthere.databinding.FragmentSignOutBinding
import kr.solvavik.abouthere.manager.analytics.data.event.MyInfoEvent

@AndroidEntryPoint
class SignOutFragment : Hilt_SignOutFragment<FragmentSignOutBinding, SignOutViewModel>(kr.solvavik.abouthere.R.layout.fragment_sign_out) {
    @BaseQualifier @Inject	lateinit var schemeAction: ISchemeAction

    @Inject
    lateinit var largeObjectManager: LargeObjectManager
    /**
     * activityViewModels returns the activity's instance, so any other fragment of the same
     * activity that asks for SignOutViewModel gets this same object and state.
     */
    override val viewModel: SignOutViewModel by activityViewModels()

    private val args: SignOutFragmentArgs by navArgs()

    override fun observeData() = with(viewModel) {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and added again when the view is re-created.
        uiFlow.observe(viewLifecycleOwner, EventObserver {
            if (it == SignOutViewModel.UiFlow.SignOutCompleteDialog) {
                GlobalDialog.Builder(requireContext())
                    .addText(getString(R.string.leave_membership_complete))
                    .addPositiveButton(R.string.leave_go_home) {
                        // The activity and largeObjectManager are passed along with the scheme
                        // string, and ISchemeAction decides what that string opens.
                        schemeAction.sendScheme(requireActivity(), largeObjectManager, "yeogi://details?schemetype=tabmove&anim=2&index=0")
                    }
                    .show()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen from the back stack logs the
        // load again.
        analyticsManager.onLoad(MyInfoEvent.LoadSignOut)

        initLayout()
    }

    private fun initLayout() {
        // Each call colors the given substrings of that text view with r500; tvTerms3 is left
        // without a highlight.
        binding.tvTerms1.setSpannableColorText(ContextCompat.getColor(requireContext(), R.color.r500),getString(R.string.leave_terms_1_bold_1))
        binding.tvTerms2.setSpannableColorText(ContextCompat.getColor(requireContext(), R.color.r500), getString(R.string.leave_terms_2_bold_1), getString(R.string.leave_terms_2_bold_2))
        binding.tvTerms4.setSpannableColorText(ContextCompat.getColor(requireContext(), R.color.r500), getString(R.string.leave_terms_4_bold_1), getString(R.string.leave_terms_4_bold_2))

        setOnClick()
    }

    private fun setOnClick() {
        binding.toolbar.setOnBackClick { popBackStack() }

        binding.tvSelect.setOnIntervalClickListener {
            GlobalDialog.Builder(requireContext())
                .setTitle(getString(R.string.leave_do))
                .addText(getString(R.string.leave_do_you_want_leave))
                .setNegativeButton(R.string.cancel)
                .setPositiveButton(R.string.leave_secession) {
                    // The delete request is sent only while the agreement flag is true; otherwise
                    // a toast asks for the checkbox. The outcome does not come back here; it comes
                    // back later as a uiFlow event.
                    if (viewModel.isAgree.value!!) {
                        viewModel.deleteAccount(args.leaveData)
                    } else {
                        toastManager.show(getString(R.string.leave_membership_ckb_valid))
                    }
                }
                .show()
        }

        // The row and the checkbox card both call changeAgree, so tapping either one flips the
        // same flag.
        binding.llCheck.setOnIntervalClickListener {
            viewModel.changeAgree()
        }
        binding.cvAgree.setOnIntervalClickListener {
            viewModel.changeAgree()
        }
    }
}
