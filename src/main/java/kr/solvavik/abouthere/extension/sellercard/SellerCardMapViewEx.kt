/*
 * Binding adapter that passes map UI data and the nearby flag to SellerCardMapView.updateData;
 * null data leaves the view untouched.
 */
package kr.solvavik.abouthere.extension.sellercard

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardMapView

@BindingAdapter(value = ["setPlace", "isNearby"], requireAll = false)
fun SellerCardMapView.setData(data: PlaceMapUiData?, isNearby: Boolean = false) {
    data?.let { updateData(it, isNearby) }
}
