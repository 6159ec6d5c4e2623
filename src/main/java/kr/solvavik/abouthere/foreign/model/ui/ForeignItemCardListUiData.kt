/*
 * Models the rows of a room list as a sealed hierarchy. Each row carries a key for list identity
 * and an appear tracker for GTM on-appear events. Fixed rows use constant numeric keys. Group
 * headers and item cards build string keys from their room codes, so each room gets its own row
 * identity. A companion property yields placeholder rows in a fixed order, and an extension turns
 * a group card header into sticky header data or hides the previous one.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.GroupCardHeaderUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardIconTextListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPriceUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionBadgeUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitleUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.RoomStickyHeaderUiData

/**
 * Subclasses only pass their key up, so appear defaults to a new ComposeGtmOnAppear for every
 * instance.
 */
sealed class ForeignItemCardListUiData(
    override val key: AnyValue,
    override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear(),
) : ListKey, IComposeGtmOnAppear {

    data class CouponFilter(
        val isActivated: Boolean? = null,
    ): ForeignItemCardListUiData(AnyValue(3))

    /**
     * Unlike its siblings this is a plain class, so two Date rows compare equal only when they are
     * the same instance.
     */
    @Immutable
    class Date(
        val data: DateUiData? = null,
    ) : ForeignItemCardListUiData(AnyValue(1))

    data class Empty(
        val title: String? = null,
        val descriptionText: String? = null,
    ) : ForeignItemCardListUiData(AnyValue(17))

    data class Footer(
        val isRoomEmpty: Boolean = false,
    ) : ForeignItemCardListUiData(AnyValue(18))

    /**
     * The key is "GroupCardHeader" followed by gcRoomCd, and a null code is written as "null" by
     * the string template.
     */
    @Immutable
    data class GroupCardHeader(
        val gcRoomCd: String? = null,
        val groupCardHeaderUiData: GroupCardHeaderUiData? = null,
    ) : ForeignItemCardListUiData(AnyValue("GroupCardHeader$gcRoomCd"))

    /**
     * The key joins gcRoomCd and roomId with no separator, so gcRoomCd "A1" with roomId 7 gives
     * "GroupCardItemCardA17".
     */
    @Immutable
    data class ItemCard(
        val gcRoomCd: String? = null,
        val roomId : Long? = null,
        val itemCardViewType: ItemCardViewType,
        val hasMoreButton: Boolean,
        val supplierCode : String? = null,
        val itemCardPromotionBadgeUiData: ItemCardPromotionBadgeUiData? = null,
        val itemCardTitleUiData: ItemCardTitleUiData = ItemCardTitleUiData(),
        val itemCardIconTextListUiData: ItemCardIconTextListUiData = ItemCardIconTextListUiData(),
        val itemCardPriceUiData: ItemCardPriceUiData = ItemCardPriceUiData(roomId = null, days = 0, roomCount = 0),
        val itemCardPromotionUiData: ItemCardPromotionUiData = ItemCardPromotionUiData(),
        val itemCardMoreUiData: ItemCardMoreUiData?,
        val whenClicked: () -> RoomDetailUiData? = { null },
        private val getRoomItemForGTM : () -> RoomDataV3.GroupCard.V3RoomItem? = { null },
        val itemCardPositionForGTM : Int = 0
    ) : ForeignItemCardListUiData(AnyValue("GroupCardItemCard$gcRoomCd$roomId")){

        // Calls the private lambda each time, so the room item is built only when a GTM event asks
        // for it; the default lambda yields null.
        fun getRoomItemForGTM() :RoomDataV3.GroupCard.V3RoomItem? {
            return getRoomItemForGTM.invoke()
        }

        enum class ItemCardViewType{
            SINGLE,
            TOP,
            MIDDLE,
            LAST,
            HIDE
        }
    }

    @Immutable
    data class QuickFilter(
        val sort: QuickFilterComposeUiData? = null,
        val filters: ImmutableList<QuickFilterComposeUiData>? = null,
    ) : ForeignItemCardListUiData(AnyValue(2))

    /**
     * As an object, this row is a single shared instance whose key is always 5.
     */
    object RoomInfoData : ForeignItemCardListUiData(AnyValue(5))

    companion object {
        /**
         * The getter builds a new list on every read. ItemCard is absent because itemCardViewType,
         * hasMoreButton and itemCardMoreUiData have no defaults.
         */
        val module: ImmutableList<ForeignItemCardListUiData>
            get() {
                return persistentListOf(
                    Date(),
                    QuickFilter(),
                    CouponFilter(),
                    RoomInfoData,
                    GroupCardHeader(),
                    Empty(),
                    Footer(),
                )
            }
    }
}

/**
 * If isShow is false, this returns the previous header copied with isShow false, or null when
 * there was none. Otherwise it builds a visible header from the title data, and a null thumbnail
 * URL becomes an empty string.
 */
fun GroupCardHeaderUiData.toStickyHeaderUiData(
    prev: RoomStickyHeaderUiData?,
    isShow: Boolean
): RoomStickyHeaderUiData? {
    return if (isShow.not()) {
        prev?.copy(isShow = false)
    } else {
        RoomStickyHeaderUiData(
            isShow = true,
            title = groupCardHeaderTitleUiData.title,
            thumbnail = optionInfoTitleImageUiData.thumbnailUrl.orEmpty(),
            description = groupCardHeaderTitleUiData.description,
            maxPeopleNumber = groupCardHeaderTitleUiData.maxPeopleNumber,
            squarePyeong = groupCardHeaderTitleUiData.squarePyeong,
            squareMeter = groupCardHeaderTitleUiData.squareMeter
        )
    }
}
