/*
 * Holds a place's refreshed detail as one serializable value: an Empty value, two link strings,
 * the place Item and Hackle entries. Every property is nullable, so callers must handle any part
 * being absent. The nested types follow the data's shape, with Item grouping meta, rooms, sale
 * availability and membership.
 */
package kr.solvavik.abouthere.domestic.domain.model

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.response.Hackle
import kr.solvavik.abouthere.base.remote.model.response.data.Membership
import kr.solvavik.abouthere.base.remote.model.response.data.ParagraphsInfo
import kr.solvavik.abouthere.base.remote.model.response.data.RecommendBlack
import kr.solvavik.abouthere.base.remote.model.response.data.SpecialDay

/**
 * Java serialization writes every non-null field, so each referenced type must also be
 * Serializable at runtime, or writing fails.
 */
data class RefreshPlaceDetailDto(
    val empty : Empty?,
    val link : Link?,
    val item : Item?,
    val hackle : Hackle?,
    val hackles: List<Hackle>?,
) : Serializable {

    data class Link(
        val priceTable : String?,
        val event : String?,
    ) : Serializable

    /**
     * Nullable flags and counts let null mean "not given", apart from false or zero.
     */
    data class Item(
        val meta : Meta?,
        val event : ParagraphsInfo?,
        val rooms : List<Room>?,
        val black : Black?,
        val isAvailableSaleRooms : Boolean?,
        val dissatisfiedMaxPerson : Int?,
        val membership : Membership?,
    ) : Serializable {

        data class Meta(
            val id: Int?,
            val name : String?,
            val category : Int?,
            val titleBadge : Badge?,
            val badges : List<Badge>?,
            val additional : List<String>?,
            val specialDay: SpecialDay?,
        ) : Serializable

        /**
         * Wraps one nullable value, so a null Black and a Black holding null are both possible.
         */
        data class Black(
            val recommendBlack : RecommendBlack?,
        ) : Serializable
    }
}
