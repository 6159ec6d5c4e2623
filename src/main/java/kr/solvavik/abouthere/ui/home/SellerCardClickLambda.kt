/*
 * Private seller-card click handler that ignores both the clicked item and its position.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

private object SellerCardClickLambda : ((SellerCardsResponse.Item, Int) -> Unit) {
    override fun invoke(item: SellerCardsResponse.Item, position: Int) {

    }

}
