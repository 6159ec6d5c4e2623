/*
 * Builds the help dialog's button dock with a resend button and a close button, then connects
 * clicks to the help dialog click handler.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R as L
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.template.tripleButton

internal class AuthEmailFragmentShowAuthHelpDialogButtonDock(
    private val fragment: AuthEmailFragment
) : (YDSDialogBuilder.ButtonDockBuilder) -> Unit {
    override fun invoke(builder: YDSDialogBuilder.ButtonDockBuilder) {
        // The click handler treats id 0 as resend and id 1 as close, so the ids produced here must
        // match that order.
        builder.tripleButton(
            fragment.getString(L.string.email_auth_resend_button),
            tertiaryText = fragment.getString(L.string.close),
        )
        builder.onButtonClick(AuthEmailFragmentShowAuthHelpDialogButtonClick(fragment))
    }
}
