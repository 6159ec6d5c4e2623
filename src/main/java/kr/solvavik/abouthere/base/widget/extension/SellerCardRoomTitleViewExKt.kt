/*
 * Binding adapter that sends a room to the title view's updateData, always with the PLP palette
 * section. A null room is ignored. Because requireAll is false, an unset category arrives from the
 * binding as 0 rather than the Kotlin default of -1.
 */
@file:JvmName("SellerCardRoomTitleViewExKt")

package kr.solvavik.abouthere.base.widget.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView

@BindingAdapter(value = ["setPLPData", "isRent", "isPanorama", "category"], requireAll = false)
fun SellerCardRoomTitleView.setPLPData(data: SellerCardsResponse.Item.Place.Room?, isRent: Boolean = false, isPanorama: Boolean = false, category: Int = -1) {
    data?.let {
        updatePLPData(PaletteSection.PLP, data, isRent, isPanorama, category)
    }
}
