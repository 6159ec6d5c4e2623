/*
 * Key provider that looks up the item at an index and passes both the index and the item to the
 * supplied key function.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.search.model.internal.AutoComplete

private class ItemsIndexedKey(
    private val key: (index: Int, item: AutoComplete) -> Any,
    private val items: List<AutoComplete>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
