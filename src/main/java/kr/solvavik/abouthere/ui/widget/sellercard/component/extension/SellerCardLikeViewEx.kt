/*
 * Binds a place item to the seller card like view through the setData attribute, calling
 * updateData only for a non-null item.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLikeView

@BindingAdapter("setData")
fun YDSSellerCardLikeView.setData(
    data: SellerCardsResponse.Item.Place?,
) {
    data?.let { updateData(it) }
}
