/*
 * Binding adapter that always calls SellerCardRemainView.updateData, replacing a null section with
 * PLP and a null count with an empty string.
 */
package kr.solvavik.abouthere.extension.sellercard

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRemainView

@BindingAdapter(value = ["setPaletteSection", "setData"], requireAll = true)
fun SellerCardRemainView.setData(paletteSection: PaletteSection?, remainCount: String?) {
    updateData(paletteSection ?: PaletteSection.PLP, remainCount ?: "")
}
