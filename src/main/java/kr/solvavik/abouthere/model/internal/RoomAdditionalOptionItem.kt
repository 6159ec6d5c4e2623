/*
 * Full room add-on option with images, texts, price, purchase limits and an optional person count
 * model. Its type holds a RoomAdditionalOptionType ordinal. The extension below returns an updated
 * copy when the personnel count changes.
 */
package kr.solvavik.abouthere.model.internal

import androidx.compose.runtime.Immutable
import java.io.Serializable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class RoomAdditionalOptionItem(
    val type: Int = RoomAdditionalOptionType.PERSONNEL.ordinal,
    val id: Long?,
    val images: ImmutableList<String>?,
    val title: String?,
    val subtitle: String?,
    val content: String?,
    val price: Long?,
    val displayPrice: String?,
    val description: String?,
    val directPayment: Boolean = false,
    val countModel: PersonCountModel?,
    val maxPurchaseQuantity: Int?,
    val minPurchaseQuantity: Int?,
    val index: Int = 0,
    val selectedCount: Int = 0
): Serializable {
    val maxPurchaseQuantityOrZero get() = maxPurchaseQuantity ?: 0
    fun isPersonnelType() = type == RoomAdditionalOptionType.PERSONNEL.ordinal
}

/**
 * Sets the new count and raises countModel's max to selectedCount + maxPerson, so 2 and 3 give 5.
 * A null countModel stays null.
 */
fun RoomAdditionalOptionItem.changePersonnelOptionCount(
    selectedCount: Int,
    maxPerson: Int,
) =
    this.copy(
        selectedCount = selectedCount,
        countModel = countModel?.copy(max = (selectedCount + maxPerson))
    )
