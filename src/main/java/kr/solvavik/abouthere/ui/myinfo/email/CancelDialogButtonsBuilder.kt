/*
 * Fills the dialog's button dock with two buttons, exit first and cancel second, and attaches
 * CancelDialogButtonClick to react to taps on them.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.fragment.app.FragmentActivity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.template.doubleButton

internal class CancelDialogButtonsBuilder(
    private val fragment: AuthEmailFragment,
    private val change: EmailAuthType.EmailChange,
    private val activity: FragmentActivity
) : (YDSDialogBuilder.ButtonDockBuilder) -> Unit {
    override fun invoke(it: YDSDialogBuilder.ButtonDockBuilder) {
        // CancelDialogButtonClick reads ids 0 and 1 as exit and cancel, so this label order must
        // stay in step with it.
        it.doubleButton(
            fragment.getString(R.string.email_auth_exit_button),
            fragment.getString(R.string.cancel),
        )
        it.onButtonClick(CancelDialogButtonClick(fragment, change, activity))
    }
}
