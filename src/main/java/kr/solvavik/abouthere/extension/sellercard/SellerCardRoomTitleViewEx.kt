/*
 * Binding adapters that route a room to SellerCardRoomTitleView, using the PDP section for
 * detail-response rooms and PLP for seller-card rooms.
 */
package kr.solvavik.abouthere.extension.sellercard

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView

@BindingAdapter(value = ["setPDPData", "isRent"], requireAll = false)
fun SellerCardRoomTitleView.setPDPData(data: PlaceDetailResponse.Item.Room?, isRent: Boolean = false) {
    data?.let { updatePDPData(PaletteSection.PDP, data, isRent) }
}

/**
 * The PLP variant also forwards panorama and category; every attribute except the room is
 * optional, and a null room skips the update.
 */
@BindingAdapter(value = ["setPLPData", "isRent", "isPanorama", "category"], requireAll = false)
fun SellerCardRoomTitleView.setPLPData(data: SellerCardsResponse.Item.Place.Room?, isRent: Boolean = false, isPanorama: Boolean = false, category: Int = -1) {
    data?.let { updatePLPData(PaletteSection.PLP, data, isRent, isPanorama, category) }
}
