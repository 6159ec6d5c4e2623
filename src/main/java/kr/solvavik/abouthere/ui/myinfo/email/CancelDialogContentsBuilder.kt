/*
 * Adds the cancel-confirmation message as one large text block in the dialog body, reading the
 * string from the fragment's resources each time it is invoked.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.template.addContentLargeText

internal class CancelDialogContentsBuilder(private val fragment: AuthEmailFragment) :
    (YDSDialogBuilder.ContentsBuilder) -> Unit {
    override fun invoke(it: YDSDialogBuilder.ContentsBuilder) {
        it.addContentLargeText(
            fragment.getString(R.string.email_auth_cancel_message)
        )
    }
}
