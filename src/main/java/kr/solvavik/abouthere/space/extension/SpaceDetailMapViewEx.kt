/*
 * Binding adapters feeding SpaceDetailMapView its position, its location and address, and a map
 * click callback.
 */
package kr.solvavik.abouthere.space.extension

import android.location.Location
import android.view.View
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailMapView

@BindingAdapter("position")
fun SpaceDetailMapView.position(position: Int? = null) {
    setMapPosition(position)
}

@BindingAdapter(value = ["setLocationData", "setAddress"], requireAll = false)
fun SpaceDetailMapView.setLocationData(location: Location?, address: String?) {
    // Without a location nothing is set, and a missing address is sent as an empty string.
    if (location != null) {
        setData(location, address ?: "")
    }
}

@BindingAdapter("onMapClick")
fun SpaceDetailMapView.setOnMapClick(listener: ((View, Int?) -> Unit)? = null) {
    // A null listener keeps any earlier onMapClickListener.
    listener?.let {
        onMapClickListener = it
    }
}
