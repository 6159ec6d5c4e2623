/*
 * Binding adapter that hides the favorite-taste view when there are no favorites. Otherwise it
 * shows the view and passes the list and the selected tastes to updateData. A null section falls
 * back to PLP and a null selection to an empty set. requireAll is left at its default of true, so
 * all three attributes must be bound.
 */
@file:JvmName("SellerCardTasteViewExKt")

package kr.solvavik.abouthere.base.widget.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTasteView
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible

@BindingAdapter(value = ["setPaletteSection", "setData", "selectedTaste"])
fun SellerCardTasteView.setData(paletteSection: PaletteSection?, data: List<SellerCardsResponse.Item.Place.Favorite>?, taste: Set<String>?) {
    if (data.isNullOrEmpty()) {
        makeGone()
    } else {
        makeVisible()
        updateData(paletteSection ?: PaletteSection.PLP, data, taste ?: emptySet())
    }
}
