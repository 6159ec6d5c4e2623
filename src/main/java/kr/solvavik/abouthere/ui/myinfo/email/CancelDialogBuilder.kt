/*
 * Assembles the cancel-confirmation dialog for an email change by handing the dialog builder three
 * function objects, one each for the title, the body text and the button dock.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.fragment.app.FragmentActivity
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder

internal class CancelDialogBuilder(
    private val fragment: AuthEmailFragment,
    private val change: EmailAuthType.EmailChange,
    private val activity: FragmentActivity
) : (YDSDialogBuilder) -> Unit {
    override fun invoke(b: YDSDialogBuilder) {
        b.title(CancelDialogTitleBuilder(fragment))
        b.contents(CancelDialogContentsBuilder(fragment))
        b.button(CancelDialogButtonsBuilder(fragment, change, activity))
    }
}
