/*
 * Turns each UI event from the email-change view model into one fragment action: a dialog, a
 * toast, a navigation, a bus event or finishing the activity. It acts through the fragment's event
 * bus, view model, navigation arguments and child fragment manager, so it works only while the
 * fragment can reach them.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.ui.login.inactive.InactiveAccountDialog
import kr.solvavik.abouthere.ui.myinfo.email.ChangeEmailViewModel.UiFlow

internal class AuthEmailFlowCollector(
    private val fragment: AuthEmailFragment
) : FlowCollector<UiFlow> {
    override suspend fun emit(value: UiFlow) {
        when (value) {
            is UiFlow.EmailExpiredError -> {
                fragment.showAuthTimeoutDialog(value.title, value.message)
            }

            is UiFlow.EmailAuthError -> {
                fragment.showToast(value.message)
            }

            is UiFlow.EmailChangeSuccess -> {
                // Published before logout starts, so the new email goes out even though the
                // activity is finished afterwards.
                fragment.eventBus.tryPublish(
                    AuthEmailChangeSuccessBus(
                        uiFlow = value
                    )
                )
                fragment.viewModel.logout(
                    AuthEmailFinishAfterLogout(
                        fragment = fragment
                    )
                )
            }

            is UiFlow.UpdateToken -> {
                // Writes the refreshed token into the navigation argument's auth type in place.
                fragment.args.emailAuthType.token = value.token
            }

            is UiFlow.ExpiredPassword -> {
                val action = AuthEmailFragmentDirections.actionAuthEmailToExpiredPassword(
                    true,
                    true
                )
                fragment.navigate(action)
            }

            is UiFlow.SuccessTwoFactorAuthDisable -> {
                fragment.eventBus.tryPublish(AuthEmailDisableTwoFactorBus)
                // Pops back to the my-info destination and keeps it; nothing happens if no nav
                // controller is found.
                fragment.findNavControllerOrNull()
                    ?.popBackStack(R.id.navigation_myinfo, false)
            }

            is UiFlow.InactiveAccount -> {
                // Uses the child fragment manager, tagged with the dialog class's simple name.
                InactiveAccountDialog.newInstance(value.token)
                    .show(
                        fragment.childFragmentManager,
                        InactiveAccountDialog::class.java.simpleName
                    )
            }

            is UiFlow.NavigateTwoFactorAuth -> {
                fragment.navigate(AuthEmailFragmentDirections.actionAuthEmailToTwoFactorAuth())
            }


            is UiFlow.Finish -> fragment.activity?.finish()
        }
    }
}
