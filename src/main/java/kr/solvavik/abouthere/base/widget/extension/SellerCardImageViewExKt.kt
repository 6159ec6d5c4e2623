/*
 * Binding adapter that forwards a place to the image view's updateData with its panorama and fade
 * flags. Because requireAll is false, unset flags arrive from the binding as false, and a null
 * place leaves the view untouched.
 */
@file:JvmName("SellerCardImageViewExKt")

package kr.solvavik.abouthere.base.widget.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView

@BindingAdapter(value = ["setData", "isPanorama", "isFadeInOut"], requireAll = false)
fun SellerCardImageView.setData(data: SellerCardsResponse.Item.Place?, isPanorama: Boolean = false, isFadeInOut: Boolean = false) {
    data?.let {
        updateData(data, isPanorama, isFadeInOut)
    }
}
