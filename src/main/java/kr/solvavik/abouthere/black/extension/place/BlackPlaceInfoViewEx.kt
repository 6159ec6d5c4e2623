/*
 * Binds promotions to the place info view. A null or empty list hides the view; otherwise the view
 * is shown and gets the list, with PLP as the palette section when none is given.
 */
package kr.solvavik.abouthere.black.extension.place

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.black.model.data.BlackPlacePromotion
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible

@BindingAdapter(requireAll = true, value = ["setPaletteSection","setData"])
fun BlackPlaceInfoView.setData(paletteSection: PaletteSection?, data: List<BlackPlacePromotion>?) {
    if(data.isNullOrEmpty()) {
        makeGone()
    } else {
        makeVisible()
        updateData(paletteSection ?: PaletteSection.PLP, data)
    }
}
