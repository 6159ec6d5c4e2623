/*
 * Merges a partial place-detail refresh into a full PlaceDetailResponse. toPDPResponse copies the
 * origin response and overwrites empty, link fields, hackle, hackles and most item fields with the
 * refreshed values. The origin's link, black and meta objects are kept only as containers for the
 * new values. Badges go through refreshBadges, which only adds or drops the free-cancel badge.
 */
package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.response.Hackle
import kr.solvavik.abouthere.base.remote.model.response.data.ParagraphsInfo
import kr.solvavik.abouthere.base.extension.mergeList

data class RefreshPlaceDetailResponse(
    val empty: Empty?,
    val link: Link?,
    val item: Item?,
    val hackle: Hackle?,
    val hackles: List<Hackle>?
) : Serializable {

    data class Item(
        val meta: Meta?,
        val event: ParagraphsInfo?,
        val rooms: List<Room>?,
        val black: Black?,
        val isAvailableSaleRooms: Boolean?,
        val dissatisfiedMaxPerson: Int?,
        val membership: PlaceDetailResponse.Item.Membership?
        ) : Serializable {

        data class Meta(
            val id: Int?,
            val name: String?,
            val category: Int?,
            val titleBadge: Badge?,
            val badges: List<Badge>?,
            val additional: List<String>?,
            val specialDay: PlaceDetailResponse.Item.Meta.SpecialDay?,
        ) : Serializable

        data class Black(
            val recommendBlack: PlaceDetailResponse.Item.Black.RecommendBlack?
        ) : Serializable
    }

    data class Link(
        val priceTable: String?,
        val event: String?
    ) : Serializable
}

/**
 * A null receiver counts as having no free-cancel badge. Example: origin [A, FreeCancel] refreshed
 * to [A] gives [A]. Origin [A] refreshed to [FreeCancel] passes both lists to mergeList.
 */
fun <T> List<T>?.refreshBadges(refreshedBadges: List<T>?,isFreeCancel : (T?) -> Boolean):List<T>?{
    val originBadgesHasFreeCancel = this?.any { badge -> isFreeCancel(badge) } ?: false
    val refreshedBadgesHasFreeCancel = refreshedBadges?.any{ badge ->
        isFreeCancel(badge)
    } ?: false
    return when{
        //flow1. 이전 뱃지엔 있었으나 현재는 사라진 케이스
        originBadgesHasFreeCancel && !refreshedBadgesHasFreeCancel ->{
            this?.filterNot { isFreeCancel(it) }
        }
        //flow2. 이전 뱃지엔 없었으나 현재에 추가된케이스
        !originBadgesHasFreeCancel && refreshedBadgesHasFreeCancel ->{
            this.mergeList(refreshedBadges)
        }
        else ->{
            // When both lists have a free-cancel badge, or neither does, the original list is
            // returned unchanged, even if other refreshed badges differ.
            this
        }
    }
}

/**
 * 불필요한 데이터를 제외하고 리프레시받은 데이터만을 기존의 데이터와 merge해서 새로운 데이터를 반환
 */
fun RefreshPlaceDetailResponse.toPDPResponse(origin: PlaceDetailResponse): PlaceDetailResponse {
    val hackle = hackle
    val hackles = hackles
    val empty = empty
    // Link is rebuilt only when the origin has one. A null refreshed link clears both event and
    // priceTable instead of keeping the origin's values.
    val link = origin.link?.run {
        copy(
            event = this@toPDPResponse.link?.event,
            priceTable = this@toPDPResponse.link?.priceTable
        )
    }
    val rooms = item?.rooms
    // Refreshed values overwrite origin fields even when null, so a missing refreshed item clears
    // rooms, event, membership and the meta fields.
    return origin.copy(
        empty = empty,
        link = link,
        item = origin.item?.copy(
            rooms = rooms,
            membership = item?.membership,
            dissatisfiedMaxPerson = item?.dissatisfiedMaxPerson,
            isAvailableSaleRooms = item?.isAvailableSaleRooms,
            black = origin.item.black?.copy(
                recommendBlack = item?.black?.recommendBlack
            ),
            event = item?.event,
            meta = origin.item.meta?.copy(
                id = item?.meta?.id,
                name = item?.meta?.name,
                category = item?.meta?.category,
                titleBadge = item?.meta?.titleBadge,
                badges = origin.item.meta.badges
                    ?.let {
                        // Badges stay null when the origin had none, so in that case a free-cancel
                        // badge in the refresh is dropped.
                        origin.item.meta.badges.refreshBadges(item?.meta?.badges){ it?.code == Badge.Code.FreeCancel }
                    },
                additional = item?.meta?.additional,
                specialDay = item?.meta?.specialDay
            )
        ),
        hackle = hackle,
        hackles = hackles
    )
}
