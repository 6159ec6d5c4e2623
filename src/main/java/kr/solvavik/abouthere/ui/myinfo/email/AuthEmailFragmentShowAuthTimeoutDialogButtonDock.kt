/*
 * Builds the timeout dialog's button dock with resend and close buttons and attaches the timeout
 * click handler, passing the title through so it can be logged.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R as L
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.template.tripleButton

internal class AuthEmailFragmentShowAuthTimeoutDialogButtonDock(
    private val fragment: AuthEmailFragment,
    private val title: String
) : (YDSDialogBuilder.ButtonDockBuilder) -> Unit {
    override fun invoke(builder: YDSDialogBuilder.ButtonDockBuilder) {
        builder.tripleButton(
            fragment.getString(L.string.email_auth_resend_button),
            tertiaryText = fragment.getString(L.string.close),
        )
        // Uses the timeout handler rather than the help one, so clicks are logged under YP_SI_12
        // with this title.
        builder.onButtonClick(AuthEmailFragmentShowAuthTimeoutDialogButtonClick(fragment, title))
    }
}
