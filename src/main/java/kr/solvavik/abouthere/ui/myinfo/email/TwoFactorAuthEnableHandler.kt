/*
 * On two-factor enable, pops the fragment's back stack and passes an action that finishes the
 * hosting activity.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class TwoFactorAuthEnableHandler(private val fragment: AuthEmailFragment) :
    (EmailAuthType.TwoFactorAuthEnable) -> Unit {
    override fun invoke(enable: EmailAuthType.TwoFactorAuthEnable) {
        fragment.popBackStack(action = FinishActivityOnTwoFactorEnable(fragment))
    }
}
