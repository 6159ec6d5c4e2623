/*
 * Binding adapter for the remaining-count view. Unlike the other seller card adapters, it always
 * calls updateData, using PLP for a null section and an empty string for a null count.
 */
@file:JvmName("SellerCardRemainViewExKt")

package kr.solvavik.abouthere.base.widget.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRemainView

@BindingAdapter(value = ["setPaletteSection", "setData"], requireAll = true)
fun SellerCardRemainView.setData(paletteSection: PaletteSection?, remainCount: String?) {
    updateData(paletteSection ?: PaletteSection.PLP, remainCount ?: "")
}
