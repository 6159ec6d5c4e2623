/*
 * Stores the given recent search, which may be null, on the view model, replacing any earlier
 * value.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

internal class RecentSearchSetter(private val model: SearchDetailViewModel) {

    suspend operator fun invoke(locationSearch: ForeignRecentSearch?) {
        model.foreignRecentSearch = locationSearch
    }
}
