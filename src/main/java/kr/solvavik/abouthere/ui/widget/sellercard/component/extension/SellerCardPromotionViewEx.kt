/*
 * Binds a place item to the seller card promotion view through setData, calling updateData only
 * for a non-null item.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPromotionView

@BindingAdapter("setData")
fun YDSSellerCardPromotionView.setData(
    data: SellerCardsResponse.Item.Place?,
) {
    data?.let {
        updateData(it)
    }
}
