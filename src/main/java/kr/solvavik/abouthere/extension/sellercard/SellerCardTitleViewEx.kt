/*
 * Binding adapter that passes a place and its palette section, PLP when null, to
 * SellerCardTitleView.updateData.
 */
package kr.solvavik.abouthere.extension.sellercard

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTitleView

/**
 * Both attributes are required; a null place leaves the view untouched.
 */
@BindingAdapter(value = ["setPaletteSection", "setData"])
fun SellerCardTitleView.setData(paletteSection: PaletteSection?, data: SellerCardsResponse.Item.Place?) {
    data?.let { updateData(paletteSection ?: PaletteSection.PLP, it) }
}
