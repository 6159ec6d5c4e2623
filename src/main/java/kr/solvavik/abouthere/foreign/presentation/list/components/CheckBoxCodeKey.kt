package kr.solvavik.abouthere.foreign.presentation.list.components

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

// Falls back to the current time when the item has no code.
internal object CheckBoxCodeKey : (ForeignSellerCardsResponse.FilterInfo.Code) -> Any {
    /**
     * A missing code yields a time-based key, so such an item's key changes across calls and loses
     * stable identity.
     */
    override fun invoke(item: ForeignSellerCardsResponse.FilterInfo.Code): Any {
        return item.code ?: System.currentTimeMillis().toString()
    }
}
