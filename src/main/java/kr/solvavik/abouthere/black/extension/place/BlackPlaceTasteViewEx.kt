/*
 * Shows the taste view with its favorites and the selected tastes, or hides it when there are no
 * favorites. A null section falls back to PLP, and null tastes become an empty set.
 */
package kr.solvavik.abouthere.black.extension.place

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTasteView
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible

/**
 * requireAll keeps its default here, so this runs only when a layout sets all three attributes.
 */
@BindingAdapter("setPaletteSection","setData","selectedTaste")
fun BlackPlaceTasteView.setData(paletteSection: PaletteSection?, data: List<BlackPlaceResponse.Item.Place.Favorite>?, taste: Set<String>?) {
    if(data.isNullOrEmpty()) {
        makeGone()
    } else {
        makeVisible()
        updateData(paletteSection ?: PaletteSection.PLP, data, taste ?: emptySet())
    }
}
