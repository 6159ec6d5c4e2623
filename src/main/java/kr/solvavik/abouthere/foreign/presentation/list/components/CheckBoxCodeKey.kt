package kr.solvavik.abouthere.foreign.presentation.list.components

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

// Falls back to the item's identity when the item has no code.
internal object CheckBoxCodeKey : (ForeignSellerCardsResponse.FilterInfo.Code) -> Any {
    /**
     * A missing code yields an identity-based key, so such an item keeps the same key for as long
     * as the same instance is shown.
     */
    override fun invoke(item: ForeignSellerCardsResponse.FilterInfo.Code): Any {
        return item.code ?: System.identityHashCode(item)
    }
}
