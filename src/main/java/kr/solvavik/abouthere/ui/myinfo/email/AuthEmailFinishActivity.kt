/*
 * Finishes the fragment's host activity, doing nothing when the fragment has no activity.
 */
package kr.solvavik.abouthere.ui.myinfo.email

internal class AuthEmailFinishActivity(
    private val fragment: AuthEmailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
