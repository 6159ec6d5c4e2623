/*
 * Pops the fragment's back stack, passing FinishActivityAction as the action, so the activity
 * captured at construction is finished.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.fragment.app.FragmentActivity

internal class PopBackStackThenFinishAction(
    private val fragment: AuthEmailFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.popBackStack(action = FinishActivityAction(activity))
    }
}
