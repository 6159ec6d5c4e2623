/*
 * Loads the filter whose idx arrives in the result's "filterData" extra, applies it to the
 * fragment and suspends until this is done.
 */
package kr.solvavik.abouthere.space.presentation.list

import androidx.activity.result.ActivityResult

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.base.extension.viewLifecycleScope

internal suspend fun handleFilterResult(
    fragment: SpaceListFragment,
    activityResult: ActivityResult,
) {
    val job = spaceFilterFlow(
        largeObjectManager = fragment.largeObjectManager,
        idx = activityResult.data?.extras?.getLong("filterData")
    )
        .onEach { filter ->
            applySpaceFilter(fragment, filter)
        }.launchIn(fragment.viewLifecycleScope)

    job.join()
}
