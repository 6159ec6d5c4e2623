/*
 * Keeps foreignRecentSearchList set to the latest emitted list, suspending while the flow runs.
 */
package kr.solvavik.abouthere.search.presentation.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SearchHomeViewModel.collectForeignRecentSearches() {
    getForeignRecentSearchListFlow()
        .collectLatest {
            foreignRecentSearchList = it
        }
}
