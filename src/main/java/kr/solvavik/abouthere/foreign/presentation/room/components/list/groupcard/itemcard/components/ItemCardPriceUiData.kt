/*
 * Carries one room item card's price fields, plus a coupon toggle and reservation callback kept as
 * Compose snapshot state so readers recompose when either changes.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
data class ItemCardPriceUiData(
    val roomId: Long?,
    val days: Int,
    val roomCount: Int,
    val priceOnText: String? = null,
    val priceOffText: String? = null,
    val discountPrice: Long? = null,
    val originalPrice: Long? = null,
    val priceToken: String? = null,
    val remainingRoomsText: String = "",
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var onClickReservationButton: ((Long, String) -> Unit)? by mutableStateOf(null)

    var isCouponOn: Boolean by mutableStateOf(false)

    /**
     * Recomputed on each read: isCouponOn true gives priceOnText, otherwise priceOffText.
     */
    val tagText: String? get() = if (isCouponOn) priceOnText else priceOffText
}
