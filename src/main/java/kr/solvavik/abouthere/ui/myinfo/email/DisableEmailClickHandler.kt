/*
 * Asks the view model to send the two-factor disable email to the given address, with
 * DisableEmailSentCallback handling the result.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class DisableEmailClickHandler(private val fragment: AuthEmailFragment) :
    (EmailAuthType.TwoFactorAuthDisable) -> Unit {
    override fun invoke(auth: EmailAuthType.TwoFactorAuthDisable) {
        fragment.viewModel.sendTwoFactorAuthDisableEmail(auth.email, DisableEmailSentCallback(fragment))
    }
}
