/*
 * Logs an analytics event and then shows the cancel dialog for an email change, keeping the dialog
 * in fragment.cancelDialog.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.gtm.event.YP_SI
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.components.dialog.getYdsDialog

internal class ShowCancelDialogHandler(private val fragment: AuthEmailFragment) :
    (EmailAuthType.EmailChange) -> Unit {
    override fun invoke(change: EmailAuthType.EmailChange) {
        // Returns early when the fragment is detached or its activity is finishing, so no dialog
        // is built over a closing screen.
        val activity = fragment.activity ?: return
        if (activity.isFinishing) return
        fragment.firebase.logEvent(YP_SI.YP_SI_9(fragment.getString(R.string.email_auth_cancel_title)))
        fragment.cancelDialog = activity.getYdsDialog(CancelDialogBuilder(fragment, change, activity))
        fragment.cancelDialog?.show()
    }
}
