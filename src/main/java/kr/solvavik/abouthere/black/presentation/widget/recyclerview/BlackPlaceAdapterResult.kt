/*
 * Holds two optional callbacks, one for item clicks and one for like results; either may stay
 * null.
 */
package kr.solvavik.abouthere.black.presentation.widget.recyclerview

import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.model.ui.BlackUiData

class BlackPlaceAdapterResult() {
    var onItemClick: ((item: BlackUiData, parentIndex: Int, placeIndex: Int) -> Unit)? = null
    var onLikeResult: ((isLike: Boolean, isError: Boolean, place: BlackPlaceResponse.Item.Place) -> Unit)? =
        null
}
