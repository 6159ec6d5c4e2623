/*
 * Wraps one seller card item with its stay length and a coupon flag stream for a place shown on a
 * map.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

data class PlaceMapUiData(
    val item: ForeignSellerCardsResponse.Item? = null,
    val stayDate: Int = 1,
    val isApplyCoupon: StateFlow<Boolean> = MutableStateFlow(false),
) {
    /**
     * Declared in the body, so copy(), equals() and hashCode() ignore it and reportData; a copy
     * starts unselected and empty.
     */
    var isSelected = ObservableBoolean(false)
    var reportData = ""
}
