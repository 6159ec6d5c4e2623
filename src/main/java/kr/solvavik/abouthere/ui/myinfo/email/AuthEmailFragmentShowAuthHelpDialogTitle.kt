/*
 * Sets the help dialog title from email_auth_help_title. The click handler logs the same string as
 * the event's first value, so changing it changes both.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R as L
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

internal class AuthEmailFragmentShowAuthHelpDialogTitle(
    private val fragment: AuthEmailFragment
) : (YDSDialogBuilder.TitleBuilder) -> Unit {
    override fun invoke(builder: YDSDialogBuilder.TitleBuilder) {
        builder.setTitle(
            YDSDialogUiData.Title(
                title = fragment.getString(L.string.email_auth_help_title)
            )
        )
    }
}
