package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.response.Hackle
import kr.solvavik.abouthere.base.remote.model.response.data.ParagraphsInfo

/**
 * Every field is nullable, so a payload that omits any section still parses and callers must
 * null-check each part before use.
 */
data class RefreshPlaceDetailResponse(
    val empty: Empty?,
    val link: Link?,
    val item: Item?,
    val hackle: Hackle?,
    val hackles: List<Hackle>?
) : Serializable {

    /**
     * Membership, special-day and recommend-black types are shared with PlaceDetailResponse, so
     * changing them there changes this refresh shape too.
     */
    data class Item(
        val meta: Meta?,
        val event: ParagraphsInfo?,
        val rooms: List<Room>?,
        val black: Black?,
        val isAvailableSaleRooms: Boolean?,
        val dissatisfiedMaxPerson: Int?,
        val membership: PlaceDetailResponse.Item.Membership?
        ) : Serializable {

        /**
         * Holds one place's header data: id, name, category, badges and extra text lines.
         */
        data class Meta(
            val id: Int?,
            val name: String?,
            val category: Int?,
            val titleBadge: Badge?,
            val badges: List<Badge>?,
            val additional: List<String>?,
            val specialDay: PlaceDetailResponse.Item.Meta.SpecialDay?,
        )

        data class Black(
            val recommendBlack: PlaceDetailResponse.Item.Black.RecommendBlack?
        )
    }

    /**
     * Both links are plain strings.
     */
    data class Link(
        val priceTable: String?,
        val event: String?
    ) : Serializable
}
