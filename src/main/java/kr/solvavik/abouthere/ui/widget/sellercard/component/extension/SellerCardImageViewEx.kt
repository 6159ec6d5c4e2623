/*
 * Binds a nullable place item to the seller card image view from layout XML. A null item leaves
 * the view as it is; otherwise the item and both flags go to updateData.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardImageView

@BindingAdapter(value = ["setData", "isPanorama", "isFadeInOut"], requireAll = false)
fun YDSSellerCardImageView.setData(
    data: SellerCardsResponse.Item.Place?,
    isPanorama: Boolean = false,
    isFadeInOut: Boolean = false
) {
    data?.let {
        updateData(it, isPanorama, isFadeInOut)
    }
}
