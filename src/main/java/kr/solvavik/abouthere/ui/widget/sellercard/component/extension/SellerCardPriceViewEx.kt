/*
 * Binds a place item with rent and panorama flags to the seller card price view, forwarding only a
 * non-null item to updatePLPData.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPriceView

@BindingAdapter(value = ["setPLPData", "isRent", "isPanorama"], requireAll = false)
fun YDSSellerCardPriceView.setPLPData(
    data: SellerCardsResponse.Item.Place?,
    isRent: Boolean = false,
    isPanorama: Boolean = false
) {
    data?.let {
        // The palette section is fixed to PLP here, because this adapter exposes no palette
        // attribute.
        updatePLPData(PaletteSection.PLP, it, isRent, isPanorama)
    }
}
