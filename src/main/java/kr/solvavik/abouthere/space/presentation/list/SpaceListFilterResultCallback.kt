/*
 * Handles an activity result by acting only on RESULT_OK and ignoring other codes. The suspending
 * load and apply step runs in a coroutine on the fragment's view lifecycle scope.
 */
package kr.solvavik.abouthere.space.presentation.list

import android.app.Activity

import androidx.activity.result.ActivityResult

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.extension.viewLifecycleScope

internal class SpaceListFilterResultCallback(
    private val fragment: SpaceListFragment,
) : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            fragment.viewLifecycleScope.launch {
                handleFilterResult(fragment, activityResult)
            }
        }
    }
}
