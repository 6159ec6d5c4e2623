/*
 * Indexed recent search click handler that ignores both the index and the item.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

private object NoOpRecentSearchIndexedClick : ((index: Int, item: RecentSearchModel) -> Unit) {
    override fun invoke(index: Int, item: RecentSearchModel) {}
}
