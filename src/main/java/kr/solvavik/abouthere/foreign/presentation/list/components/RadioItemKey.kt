/*
 * Adapts a per-code key function to an index-based one by looking up items[index]. An index
 * outside the list throws.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

class RadioItemKey(
    val key: Function1<ForeignSellerCardsResponse.FilterInfo.Code, Any>,
    val items: List<ForeignSellerCardsResponse.FilterInfo.Code>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
