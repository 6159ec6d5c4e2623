/*
 * Holds a callback for a single recent search model whose body is empty.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

internal val SearchDetailRecentSearchItemCallback: (RecentSearchModel) -> Unit = { }
