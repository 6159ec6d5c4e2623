/*
 * Binding adapter for the card title view. A non-null place goes to updateData with its panorama
 * flag and the bound palette section, or PLP when none is set. A null place leaves the view as it
 * was.
 */
@file:JvmName("SellerCardTitleViewExKt")

package kr.solvavik.abouthere.base.widget.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTitleView

@BindingAdapter(value = ["setPaletteSection", "setData", "isPanorama"], requireAll = false)
fun SellerCardTitleView.setData(paletteSection: PaletteSection?, data: SellerCardsResponse.Item.Place?, isPanorama: Boolean = false) {
    data?.let {
        updateData(paletteSection ?: PaletteSection.PLP, data, isPanorama)
    }
}
