/*
 * Data-binding adapter that passes a room detail item and its motel and rent flags on to the
 * view's updateView.
 */
package kr.solvavik.abouthere.extension.building

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.ui.widget.sellercard.component.RoomDetailPriceView

@BindingAdapter(value = ["setData", "isMotel", "isRent"], requireAll = true)
fun RoomDetailPriceView.setData(
    data: RoomDetailResponse.Item?,
    isMotel: Boolean = false,
    isRent: Boolean = false,
) {
    // Null data skips the update and leaves the view as it was.
    data?.let {
        updateView(data, isMotel, isRent)
    }
}
