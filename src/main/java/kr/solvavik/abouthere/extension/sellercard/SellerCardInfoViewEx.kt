/*
 * Binding adapter that shows a SellerCardInfoView only when there are promotions, then passes them
 * with a palette section to updateData.
 */
package kr.solvavik.abouthere.extension.sellercard

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView

@BindingAdapter(value = ["setPaletteSection", "setData"], requireAll = true)
fun SellerCardInfoView.setData(paletteSection: PaletteSection?, data: List<Promotion>?) {
    // Null and empty lists both hide the view, so updateData only ever receives a non-empty list.
    if (data.isNullOrEmpty()) {
        makeGone()
    } else {
        makeVisible()
        // A missing palette section falls back to PLP.
        updateData(paletteSection ?: PaletteSection.PLP, data)
    }
}
