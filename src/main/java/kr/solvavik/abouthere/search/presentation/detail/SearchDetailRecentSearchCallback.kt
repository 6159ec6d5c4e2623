/*
 * Holds a callback taking an index and a recent search model that ignores both.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

internal val SearchDetailRecentSearchCallback: (Int, RecentSearchModel) -> Unit =
    { _, _ -> }
