/*
 * Recent search click handler that accepts a model and does nothing.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

private object NoOpRecentSearchClick : ((RecentSearchModel) -> Unit) {
    override fun invoke(it: RecentSearchModel) {}
}
