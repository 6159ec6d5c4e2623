/*
 * Binding adapter that passes a seller card group and its three flags to the view's updateData.
 * All four attributes must be bound in the layout, and a null group leaves the view unchanged.
 */
@file:JvmName("SellerCardGroupViewExKt")

package kr.solvavik.abouthere.base.widget.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardGroupView

@BindingAdapter(value = ["setData", "isNew", "isTopBackground", "isSort"], requireAll = true)
fun SellerCardGroupView.setData(
    group: SellerCardsResponse.Item.Group?,
    isNew: Boolean = false,
    isTopBackground: Boolean = false,
    isSort: Boolean = true,
) {
    group?.let {
        updateData(group, isNew, isTopBackground, isSort)
    }
}
