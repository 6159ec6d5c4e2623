/*
 * Confirms an email change by passing the new address and its token to the view model.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class AuthEmailTypeEmailChange(private val fragment: AuthEmailFragment) :
    (EmailAuthType.EmailChange) -> Unit {
    override fun invoke(change: EmailAuthType.EmailChange) {
        fragment.viewModel.changeEmail(change.newEmail, change.token)
    }
}
