/*
 * Replaces the recent-search state in place, clearing it before adding every given model.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

fun SearchDetailViewModel.setRecentSearchModels(list: List<RecentSearchModel>) {
    recentSearchModelListState.clear()
    recentSearchModelListState.addAll(list)
}
