/*
 * Data binding adapters that pass the setMapData and onMapClick attribute values to the view. Null
 * values are ignored, so earlier data or listeners stay in place.
 */
@file:JvmName("AffiliateDetailMapViewKt")

package kr.solvavik.abouthere.ui.widget.component.product

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.external.data.MapData

@BindingAdapter("setMapData")
fun AffiliateDetailMapView.setMapData(data: MapData?) {
    data?.let { setData(it) }
}

@BindingAdapter("onMapClick")
fun AffiliateDetailMapView.setOnMapClick(listener: ((MapData, Boolean) -> Unit)? = null) {
    listener?.let { onMapClickListener = it }
}
