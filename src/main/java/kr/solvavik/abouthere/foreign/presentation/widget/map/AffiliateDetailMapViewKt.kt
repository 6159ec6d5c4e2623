/*
 * Data-binding adapters that let layouts set the map data and the click callback; a null value is
 * ignored, so any earlier value stays.
 */
@file:JvmName("AffiliateDetailMapViewKt")

package kr.solvavik.abouthere.foreign.presentation.widget.map

import android.view.View

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.foreign.model.data.ForeignMapData

@BindingAdapter("setMapData")
fun AffiliateDetailMapView.setMapData(data: ForeignMapData?) {
    data?.let {
        setData(it)
    }
}

@BindingAdapter("onMapClick")
fun AffiliateDetailMapView.setOnMapClick(listener: ((View, ForeignMapData) -> Unit)? = null) {
    listener?.let {
        this.onMapClickListener = it
    }
}
