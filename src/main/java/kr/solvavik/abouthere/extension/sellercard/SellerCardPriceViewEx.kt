/*
 * Binding adapters for SellerCardPriceView: one renders a detail-response room in the PDP section,
 * the other renders a seller-card place in the PLP section.
 */
package kr.solvavik.abouthere.extension.sellercard

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView

/**
 * A null room skips the update; an omitted isRent arrives as false.
 */
@BindingAdapter(value = ["setPDPData", "isRent"], requireAll = false)
fun SellerCardPriceView.setPDPData(data: PlaceDetailResponse.Item.Room?, isRent: Boolean = false) {
    data?.let { updatePDPData(PaletteSection.PDP, data, isRent) }
}

@BindingAdapter(value = ["setPLPData", "isRent"], requireAll = false)
fun SellerCardPriceView.setPLPData(data: SellerCardsResponse.Item.Place?, isRent: Boolean = false) {
    data?.let { updatePLPData(PaletteSection.PLP, data, isRent) }
}
