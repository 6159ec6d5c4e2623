/*
 * Binding adapter that hands a place and its panorama and fade flags to
 * SellerCardImageView.updateData, and ignores null places.
 */
package kr.solvavik.abouthere.extension.sellercard

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView

/**
 * requireAll = false lets layouts omit either flag; an omitted flag arrives as false.
 */
@BindingAdapter(value = ["setData", "isPanorama", "isFadeInOut"], requireAll = false)
fun SellerCardImageView.setData(data: SellerCardsResponse.Item.Place?, isPanorama: Boolean = false, isFadeInOut: Boolean = false) {
    data?.let {
        updateData(it, isPanorama, isFadeInOut)
    }
}
