/*
 * Handles clicks in the email auth help dialog. Button id 0 resends the verification email and
 * logs that choice, id 1 only logs the close, and any other id does nothing.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.gtm.event.YP_SI
import kr.solvavik.abouthere.common.ui.R as L
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

internal class AuthEmailFragmentShowAuthHelpDialogButtonClick(
    private val fragment: AuthEmailFragment
) : (YDSDialogUiData.Button) -> Boolean {
    override fun invoke(button: YDSDialogUiData.Button): Boolean {
        when (button.id) {
            // 재전송 버튼
            0 -> {
                fragment.sendVerificationEmail()
                // The help dialog title and the resend label are logged as the event's two values,
                // after the send has been started.
                fragment.firebase.logEvent(
                    YP_SI.YP_SI_8(
                        fragment.getString(L.string.email_auth_help_title),
                        fragment.getString(L.string.email_auth_resend_button),
                    )
                )
            }

            // 닫기 버튼
            1 -> {
                fragment.firebase.logEvent(
                    YP_SI.YP_SI_8(
                        fragment.getString(L.string.email_auth_help_title),
                        fragment.getString(L.string.close),
                    )
                )
            }
        }

        // Returns true for every id, including ids other than 0 and 1.
        return true
    }
}
