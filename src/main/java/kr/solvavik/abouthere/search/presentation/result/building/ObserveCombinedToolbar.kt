/*
 * Runs toolbar collection while the view lifecycle is at least CREATED.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SearchBuildingListComposeFragment.observeCombinedToolbar() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectCombinedToolbar()
    }
}
