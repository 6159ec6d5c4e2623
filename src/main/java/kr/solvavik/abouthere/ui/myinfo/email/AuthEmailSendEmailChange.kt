/*
 * Asks the view model to send a verification email to the new address, and hands it a callback
 * that toasts the returned message or a default text.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class AuthEmailSendEmailChange(
    private val fragment: AuthEmailFragment
) : (EmailAuthType.EmailChange) -> Unit {
    override fun invoke(change: EmailAuthType.EmailChange) {
        fragment.viewModel.sendVerificationEmail(
            change.newEmail,
            AuthEmailVerificationMessage(
                fragment = fragment
            )
        )
    }
}
