/*
 * Turns a per-item key function into the index-based key LazyListScope.items expects; the keys it
 * yields must be unique within the list.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

internal class CheckBoxItemsKeyFunction(
    private val key: (ForeignSellerCardsResponse.FilterInfo.Code) -> Any,
    private val items: List<ForeignSellerCardsResponse.FilterInfo.Code>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
