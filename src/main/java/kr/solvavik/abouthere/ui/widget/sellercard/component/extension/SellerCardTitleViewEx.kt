/*
 * Binds a place item, palette section and panorama flag to the seller card title view when the
 * item is non-null.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardTitleView

@BindingAdapter(value = ["setPaletteSection", "setData", "isPanorama"], requireAll = false)
fun YDSSellerCardTitleView.setData(
    paletteSection: PaletteSection?,
    data: SellerCardsResponse.Item.Place?,
    isPanorama: Boolean = false,
) {
    // A null palette section becomes PLP before the item reaches updateData.
    data?.let { updateData(paletteSection ?: PaletteSection.PLP, it, isPanorama) }
}
