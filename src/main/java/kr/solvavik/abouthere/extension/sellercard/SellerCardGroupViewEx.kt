/*
 * Binding adapter that passes a seller card group and three display flags to
 * SellerCardGroupView.updateData.
 */
package kr.solvavik.abouthere.extension.sellercard

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardGroupView

/**
 * With requireAll = true, data binding uses this adapter only when a layout sets all four
 * attributes, so it never relies on the Kotlin defaults.
 */
@BindingAdapter(value = ["setData", "isNew", "isTopBackground", "isSort"], requireAll = true)
fun SellerCardGroupView.setData(group: SellerCardsResponse.Item.Group?, isNew: Boolean = false, isTopBackground: Boolean = false, isSort: Boolean = true) {
    group?.let {
        updateData(it, isNew, isTopBackground, isSort)
    }
}
