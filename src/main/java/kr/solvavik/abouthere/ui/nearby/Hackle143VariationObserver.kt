/*
 * Swaps the place pager's adapter to match the experiment variation that the view model emits.
 */
package kr.solvavik.abouthere.ui.nearby

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import io.hackle.sdk.common.Variation

internal class Hackle143VariationObserver(
    private val fragment: NearbyFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collectLatest cancels unfinished handling of an older variation when a newer one
        // arrives; A and any value other than B select the default adapter.
        fragment.viewModel.hackle143Group.collectLatest {
            fragment.binding.vpPlace.setAdapter(
                when(it) {
                    Variation.A -> fragment.viewPagerAdapter
                    Variation.B -> fragment.viewPagerAdapterB
                    else -> fragment.viewPagerAdapter
                }
            )
            // Forces a new layout pass so the pager redraws with the swapped adapter.
            fragment.binding.vpPlace.requestLayout()
        }
    }
}
