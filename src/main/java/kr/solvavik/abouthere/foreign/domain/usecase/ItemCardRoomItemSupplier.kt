/*
 * Wraps one room item as a no-argument function that always returns that same item.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kr.solvavik.abouthere.foreign.model.data.RoomDataV3

internal class ItemCardRoomItemSupplier(
    private val roomItem: RoomDataV3.GroupCard.V3RoomItem
) : () -> RoomDataV3.GroupCard.V3RoomItem? {
    override fun invoke(): RoomDataV3.GroupCard.V3RoomItem? = roomItem
}
