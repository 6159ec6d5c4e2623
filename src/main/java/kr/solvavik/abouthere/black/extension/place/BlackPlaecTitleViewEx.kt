/*
 * Forwards a place to the title view once both attributes are set, using PLP as the palette
 * section when none is given. A null place leaves the view as it was.
 */
package kr.solvavik.abouthere.black.extension.place

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTitleView

@BindingAdapter("setPaletteSection","setData")
fun BlackPlaceTitleView.setData(paletteSection: PaletteSection?, data: BlackPlaceResponse.Item.Place?) {
    data?.let {
        updateData(paletteSection ?: PaletteSection.PLP, it)
    }
}
