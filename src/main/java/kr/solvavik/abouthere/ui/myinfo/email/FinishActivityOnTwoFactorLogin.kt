/*
 * Looks up the activity through the fragment at call time, so a detached fragment makes this a
 * no-op.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class FinishActivityOnTwoFactorLogin(private val fragment: AuthEmailFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
