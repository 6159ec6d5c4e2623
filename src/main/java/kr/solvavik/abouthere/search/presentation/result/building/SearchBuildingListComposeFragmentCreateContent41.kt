/*
 * Writes the measured height of the lazy column into a shared int state, which the carousel scroll
 * code subtracts when it computes its scroll offset.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class SearchBuildingListComposeFragmentCreateContent41(
    private val lazyColumnHeight: MutableIntState,
) : (IntSize) -> Unit {
    override fun invoke(coordinates: IntSize) {
        SearchBuildingListComposeFragment.writeIntState(
            lazyColumnHeight,
            coordinates.height
        )
    }
}
