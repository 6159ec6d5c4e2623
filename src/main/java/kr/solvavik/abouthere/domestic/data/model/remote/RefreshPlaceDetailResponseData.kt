/*
 * Nested immutable holders for a refreshed detail reply, all implementing Serializable so the
 * whole tree can be passed on as one object. The top level carries an empty state, links, the item
 * and Hackle values, and Item nests Meta and Black. Every field is nullable, so readers must
 * handle absence at each level.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep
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
 *   	-	상세 리프레시 조회 응답
 * */
@Keep
data class RefreshPlaceDetailResponseData(

    val empty : Empty?,

    val link : Link?,

    val item: Item?,

    val hackle: Hackle?,

    val hackles : List<Hackle>?,

) : Serializable {


    /**
     * isAvailableSaleRooms is a nullable Boolean, so null is distinct from false and callers must
     * pick a default.
     */
    @Keep
    data class Item(

        val meta : Meta?,

        val event : ParagraphsInfo?,

        val rooms : List<Room>?,

        val black : Black?,

        val isAvailableSaleRooms : Boolean?,

        val dissatisfiedMaxPerson : Int?,

        val membership: Membership?
    ) : Serializable {

        /**
         * titleBadge and badges are separate fields, and either may be null independently of the
         * other.
         */
        @Keep
        data class Meta(

            val id: Int?,

            val name: String?,

            val category: Int?,

            val titleBadge: Badge?,

            val badges: List<Badge>?,

            val additional: List<String>?,
            
            val specialDay: SpecialDay?
        ) : Serializable

        /**
         * Black only wraps an optional RecommendBlack, so a non-null Black can still hold nothing.
         */
        @Keep
        data class Black(

            val recommendBlack: RecommendBlack?,

            ) : Serializable

    }

    /**
     * Both link strings are nullable, and nothing here checks their format.
     */
    @Keep
    data class Link(

        val priceTable: String?,

        val event: String?

        ) : Serializable

}
