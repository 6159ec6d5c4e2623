/*
 * Finishes the activity captured at construction; PopBackStackThenFinishAction passes it to
 * popBackStack.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.fragment.app.FragmentActivity

internal class FinishActivityAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
