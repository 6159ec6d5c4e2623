/*
 * Holds everything needed to build one room's detail UI data, and defers that work until the
 * function is invoked. On each call it delegates to the use case with the stored room code, stay
 * length, item and photos.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData

internal class RoomDetailUiDataProvider(
    private val prevItemCardSize: Int,
    private val index: Int,
    private val useCase: ForeignItemCardListUseCase,
    private val gcRoomCd: String,
    private val stayDay: Int,
    private val roomItem: RoomDataV3.GroupCard.V3RoomItem,
    private val photos: ImmutableList<RoomPhoto>
) : () -> RoomDetailUiData? {
    override fun invoke(): RoomDetailUiData? {
        // The last argument is the room's overall position: with 4 earlier cards and index 2, it
        // is 6.
        return useCase.getRoomDetailUiData(
            gcRoomCd, stayDay, roomItem, photos, prevItemCardSize + index
        )
    }
}
