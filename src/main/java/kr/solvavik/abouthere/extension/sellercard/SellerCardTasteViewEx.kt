/*
 * Binding adapter that hides SellerCardTasteView when there are no favorites, and otherwise passes
 * the favorites, selected tastes and section to updateData.
 */
package kr.solvavik.abouthere.extension.sellercard

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardTasteView

/**
 * requireAll defaults to true, so all three attributes must be set; a null selection becomes an
 * empty set and a null section becomes PLP.
 */
@BindingAdapter(value = ["setPaletteSection", "setData", "selectedTaste"])
fun SellerCardTasteView.setData(paletteSection: PaletteSection?, data: List<SellerCardsResponse.Item.Place.Favorite>?, taste : Set<String>?) {
    if (data.isNullOrEmpty()) {
        makeGone()
    } else {
        makeVisible()
        updateData(paletteSection ?: PaletteSection.PLP, data, taste ?: emptySet())
    }
}
