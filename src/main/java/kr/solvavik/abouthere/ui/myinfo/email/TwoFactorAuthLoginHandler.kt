/*
 * On two-factor login, pops the fragment's back stack and passes an action that finishes the
 * hosting activity.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class TwoFactorAuthLoginHandler(private val fragment: AuthEmailFragment) :
    (EmailAuthType.TwoFactorAuthLogin) -> Unit {
    override fun invoke(login: EmailAuthType.TwoFactorAuthLogin) {
        fragment.popBackStack(action = FinishActivityOnTwoFactorLogin(fragment))
    }
}
