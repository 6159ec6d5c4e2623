package kr.solvavik.abouthere.foreign.presentation.list.components

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

private class RadioItemCodeKey : Function1<ForeignSellerCardsResponse.FilterInfo.Code, Any> {
    /**
     * Lazy list keys must be unique within the list, so item codes are expected to differ.
     */
    override fun invoke(item: ForeignSellerCardsResponse.FilterInfo.Code): Any {
        // Items without a code fall back to the item's identity as key
        return item.code ?: "no-code-${System.identityHashCode(item)}"
    }
}
