/*
 * Two binding adapters share the setPlace and isNearby attributes, one for each map view class.
 * Each forwards a non-null map UI item and the nearby flag to that view's updateData, and ignores
 * null.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardMapView
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardMapViewB

@BindingAdapter(requireAll = false, value = ["setPlace", "isNearby"])
fun SellerCardMapView.setData(
    data: PlaceMapUiData?,
    isNearby: Boolean = false
) {
    data?.let {
        updateData(it, isNearby)
    }
}

@BindingAdapter(requireAll = false, value = ["setPlace", "isNearby"])
fun SellerCardMapViewB.setData(
    data: PlaceMapUiData?,
    isNearby: Boolean = false
) {
    data?.let {
        updateData(it, isNearby)
    }
}
