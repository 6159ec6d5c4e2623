/*
 * Binding adapter passing an amenity list from XML into SpaceAmenityView; a null list is skipped,
 * not cleared.
 */
package kr.solvavik.abouthere.space.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.space.model.response.Amenity
import kr.solvavik.abouthere.space.presentation.widget.SpaceAmenityView

@BindingAdapter("setItems")
fun SpaceAmenityView.setItems(items: List<Amenity>?) {
    if (items != null)
        setData(items)
}
