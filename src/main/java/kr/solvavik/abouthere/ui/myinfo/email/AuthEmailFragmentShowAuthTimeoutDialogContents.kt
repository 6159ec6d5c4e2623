/*
 * Adds the timeout message as one large text block in the dialog body, using the message exactly
 * as given, with no formatting.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.template.addContentLargeText

internal class AuthEmailFragmentShowAuthTimeoutDialogContents(
    private val message: String
) : (YDSDialogBuilder.ContentsBuilder) -> Unit {
    override fun invoke(builder: YDSDialogBuilder.ContentsBuilder) {
        builder.addContentLargeText(
            message
        )
    }
}
