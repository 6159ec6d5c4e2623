/*
 * Holds two optional callbacks for a seller card adapter, item click and like result; both stay
 * null until assigned.
 */
package kr.solvavik.abouthere.ui.widget.component.recyclerview

import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.model.internal.ui.SellerCardUiData

class SellerCardAdapterResult {
    var onItemClick: ((SellerCardUiData, Int, Int) -> Unit)? = null
    var onLikeResult: ((Boolean, Boolean, SellerCardsResponse.Item.Place) -> Unit)? = null
}
