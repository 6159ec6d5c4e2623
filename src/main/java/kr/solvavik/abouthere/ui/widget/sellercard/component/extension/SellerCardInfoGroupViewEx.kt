/*
 * Binds a place item and an optional palette section to the seller card info group view,
 * forwarding only when the item is non-null.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardInfoGroupView

@BindingAdapter(value = ["setPaletteSection", "setData"], requireAll = false)
fun YDSSellerCardInfoGroupView.setData(
    paletteSection: PaletteSection?,
    data: SellerCardsResponse.Item.Place?,
) {
    // A missing palette section falls back to PLP, so a layout that binds only setData still
    // renders.
    data?.let { updateData(paletteSection ?: PaletteSection.PLP, it) }
}
