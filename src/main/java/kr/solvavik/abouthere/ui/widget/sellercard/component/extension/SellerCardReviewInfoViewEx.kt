/*
 * Binds a place item, palette section and review info type to the seller card review info view.
 * Null sections and types are replaced by defaults.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardReviewInfoView

@BindingAdapter(value = ["setPaletteSection", "setData", "setReviewInfoType"], requireAll = false)
fun YDSSellerCardReviewInfoView.setData(
    paletteSection: PaletteSection?,
    data: SellerCardsResponse.Item.Place?,
    type: YDSSellerCardReviewInfoView.UiData.Type?
) {
    data?.let {
        // With only setData bound, the call becomes updateData(PLP, item, SMALL).
        updateData(paletteSection ?: PaletteSection.PLP, it, type ?: YDSSellerCardReviewInfoView.UiData.Type.SMALL)
    }
}
