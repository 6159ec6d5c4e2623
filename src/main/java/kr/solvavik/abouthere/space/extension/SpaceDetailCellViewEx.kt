/*
 * Binding adapters that expose SpaceDetailCellView's click callbacks, index, place identity and
 * cell data as XML attributes. Each adapter only forwards its value to the matching view setter.
 * None of them filters null, so a null binding value reaches the view unchanged.
 */
package kr.solvavik.abouthere.space.extension

import android.view.View
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView

/**
 * The callback receives the clicked view, two ints and the product data, matching the view's
 * setter signature.
 */
@BindingAdapter("onItemClick")
fun SpaceDetailCellView.setOnItemClickCell(listener: ((View, Int, Int, SpaceDetailCellView.ProductUiData) -> Unit)? = null) {
    this.setOnItemClick(listener)
}

@BindingAdapter("onItemImageClick")
fun SpaceDetailCellView.setOnItemImageClickCell(listener: ((View, Int, Int, String, List<ImageItemModel.Image>) -> Unit)? = null) {
    this.setOnImageItemClick(listener)
}

@BindingAdapter("index")
fun SpaceDetailCellView.setIndexCell(position: Int?) {
    setIndex(position)
}

@BindingAdapter("onAdditionalOptionDetail")
fun SpaceDetailCellView.setOnAdditionalOptionDetailLinkCell(listener: (() -> Unit)? = null) {
    this.setOnAdditionalOptionDetailLink(listener)
}

@BindingAdapter("onAdditionalPrice")
fun SpaceDetailCellView.setOnAdditionalPriceLinkCell(listener: (() -> Unit)? = null) {
    this.setOnAdditionalPriceLink(listener)
}

/**
 * With requireAll false, either attribute alone triggers this adapter, and the missing one arrives
 * as null.
 */
@BindingAdapter(value = ["placeUid", "placeName"], requireAll = false)
fun SpaceDetailCellView.setPlaceInfoCell(placeUid: Int?, placeName: String?) {
    this.setPlaceInfo(placeUid, placeName)
}

@BindingAdapter("onInfoClick")
fun SpaceDetailCellView.setOnInfoClickCell(listener: ((isHalf: Boolean, title: String, data: SpaceDetailCellView.UiData) -> Unit)? = null) {
    this.setOnInfoClick(listener)
}

@BindingAdapter("setData")
fun SpaceDetailCellView.setCellDetailResponseCell(item: SpaceCellDetailResponse.Cell?) {
    this.setData(item)
}
