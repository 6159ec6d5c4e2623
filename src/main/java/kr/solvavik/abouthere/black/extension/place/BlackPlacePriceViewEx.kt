/*
 * Forwards a place's price data to the price view, always in the PLP palette section. A null place
 * leaves the view unchanged, and isRent is false when the layout omits it.
 */
package kr.solvavik.abouthere.black.extension.place

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlacePriceView

@BindingAdapter(requireAll = false, value = ["setPLPData","isRent"])
fun BlackPlacePriceView.setPLPData(
    data: BlackPlaceResponse.Item.Place?,
    isRent: Boolean = false
) {
    data?.let {
        updatePLPData(PaletteSection.PLP, it, isRent)
    }
}
