/*
 * Clears the host activity's notifications and then finishes it; it is passed as the logout
 * callback, and each step is skipped when the fragment has no activity.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.extension.clearNotification

internal class AuthEmailFinishAfterLogout(
    private val fragment: AuthEmailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.clearNotification()
        fragment.activity?.finish()
    }
}
