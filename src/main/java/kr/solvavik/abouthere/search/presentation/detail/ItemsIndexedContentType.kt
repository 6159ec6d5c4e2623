/*
 * Content type provider that returns null for every index, so all rows share one type.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.search.model.internal.AutoComplete

private class ItemsIndexedContentType(
    private val items: List<AutoComplete>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
