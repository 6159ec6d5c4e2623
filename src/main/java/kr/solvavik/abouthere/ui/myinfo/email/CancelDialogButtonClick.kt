/*
 * Handles taps in the cancel dialog. Both buttons log the same analytics event with the dialog
 * title and the tapped label, and only the exit button also deletes the pending verification for
 * the new email.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.fragment.app.FragmentActivity
import kr.solvavik.abouthere.base.gtm.event.YP_SI
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

internal class CancelDialogButtonClick(
    private val fragment: AuthEmailFragment,
    private val change: EmailAuthType.EmailChange,
    private val activity: FragmentActivity
) : (YDSDialogUiData.Button) -> Boolean {
    /**
     * Returns true for every id; an id other than 0 or 1 matches no branch and only reaches the
     * return.
     */
    override fun invoke(button: YDSDialogUiData.Button): Boolean {
        // Button ids follow the order given to doubleButton: 0 = exit, 1 = cancel
        when (button.id) {
            1 -> {
                fragment.firebase.logEvent(
                    YP_SI.YP_SI_10(
                        fragment.getString(R.string.email_auth_cancel_title),
                        fragment.getString(R.string.cancel)
                    )
                )
            }

            0 -> {
                fragment.firebase.logEvent(
                    YP_SI.YP_SI_10(
                        fragment.getString(R.string.email_auth_cancel_title),
                        fragment.getString(R.string.email_auth_exit_button)
                    )
                )
                // The callback passed here pops the fragment's back stack and then finishes the
                // activity; when it runs is up to the view model.
                fragment.viewModel.deleteEmailVerification(
                    change.newEmail,
                    PopBackStackThenFinishAction(fragment, activity)
                )
            }
        }
        return true
    }
}
