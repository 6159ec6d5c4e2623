/*
 * Binding adapter that hides the promotion info view when the list is null or empty. Otherwise it
 * shows the view and hands the promotions to updateData, using the PLP palette section when none
 * is bound.
 */
@file:JvmName("SellerCardInfoViewExKt")

package kr.solvavik.abouthere.base.widget.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible

@BindingAdapter(value = ["setPaletteSection", "setData"], requireAll = true)
fun SellerCardInfoView.setData(paletteSection: PaletteSection?, data: List<Promotion>?) {
    if (data.isNullOrEmpty()) {
        makeGone()
    } else {
        makeVisible()
        updateData(paletteSection ?: PaletteSection.PLP, data)
    }
}
