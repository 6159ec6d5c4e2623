/*
 * Passes the remaining count to the remain view. A null section becomes PLP and a null count
 * becomes an empty string, so the view always receives non-null values.
 */
package kr.solvavik.abouthere.black.extension.place

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceRemainView

@BindingAdapter(requireAll = true, value = ["setPaletteSection","setData"])
fun BlackPlaceRemainView.setData(paletteSection: PaletteSection?, remainCount: String?) {
    updateData(paletteSection ?: PaletteSection.PLP, remainCount ?: "")
}
