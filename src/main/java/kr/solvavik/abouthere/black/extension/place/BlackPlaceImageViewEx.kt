package kr.solvavik.abouthere.black.extension.place

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView

/**
 * With requireAll false, any subset of these attributes triggers the call; the absent Booleans
 * fall back to false and an absent ratio to an empty one.
 */
@BindingAdapter(requireAll = false, value = ["setData","setRatio","isPanorama","isFadeInOut"])
fun BlackPlaceImageView.setData(
    data: BlackPlaceResponse.Item.Place?,
    ratio: String?,
    isPanorama: Boolean = false,
    isFadeInOut: Boolean = false
) {
    // A null place leaves the view showing whatever it last displayed.
    data?.let {
        updateData(it, ratio ?: "", isPanorama, isFadeInOut)
    }
}
