/*
 * Serializable snapshot of a room add-on option that keeps only its identity, position, title,
 * price, selected count, payment flag and minimum quantity. The extension below fills it field by
 * field from a full RoomAdditionalOptionItem.
 */
package kr.solvavik.abouthere.model.internal

import androidx.compose.runtime.Immutable
import java.io.Serializable

@Immutable
data class RoomAddOptionItemSummary(
    val type: Int = RoomAdditionalOptionType.PERSONNEL.ordinal,
    val id: Long?,
    val index: Int = 0,
    val title: String?,
    val price: Long?,
    val selectedCount: Int = 0,
    val directPayment: Boolean = false,
    val minPurchaseQuantity: Int?,
): Serializable {
    /**
     * The type holds an enum ordinal, and PERSONNEL's ordinal is 0.
     */
    fun isPersonnelType() = type == RoomAdditionalOptionType.PERSONNEL.ordinal
}

fun RoomAdditionalOptionItem.convertRoomOptionSummery(item: RoomAdditionalOptionItem = this) =
    RoomAddOptionItemSummary(
        item.type,
        item.id,
        item.index,
        item.title,
        item.price,
        item.selectedCount,
        item.directPayment,
        item.minPurchaseQuantity
    )
