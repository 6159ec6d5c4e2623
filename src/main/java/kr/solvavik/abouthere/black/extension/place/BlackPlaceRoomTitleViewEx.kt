/*
 * Forwards a room to the title view, always in the PLP palette section, together with the rent,
 * panorama and category values. Nothing is updated while the room is null.
 */
package kr.solvavik.abouthere.black.extension.place

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceRoomTitleView

@BindingAdapter(requireAll = false, value = ["setPLPData","isRent","isPanorama","category"])
fun BlackPlaceRoomTitleView.setPLPData(
    data: BlackPlaceResponse.Item.Place.Room?,
    isRent: Boolean = false,
    isPanorama: Boolean = false,
    category: Int = -1
) {
    data?.let {
        updatePLPData(PaletteSection.PLP, it, isRent, isPanorama, category)
    }
}
