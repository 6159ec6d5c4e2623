/*
 * Maps a "product" action detail string, such as "roomDetail", to a SchemeActionDetail for that
 * product. The sealed base defaults action to "product" and requires each subtype to give its
 * actionDetail and its ActionDetailParam class.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

/**
 * clazz is declared with out variance, so it can hold the class of any subtype of
 * SchemeParam.ActionDetailParam, while readers see it only as that base type.
 */
sealed class SchemeProductActionDetail(
    override val action: String = "product",
    override val actionDetail: String,
    override val clazz: KClass<out SchemeParam.ActionDetailParam>,
) : SchemeActionDetail {
    companion object {
        const val ACTIVITY_DETAIL = "activityDetail"
        const val AIR_TOUR_DETAIL = "airTourDetail"
        const val OVERSEAS_DETAIL = "overseasDetail"
        const val PLACE_DETAIL = "placeDetail"
        const val ROOM_DETAIL = "roomDetail"
        const val SPACE_DETAIL = "spaceDetail"
        const val TICKET_BRAND_DETAIL = "ticketBrandDetail"

        /**
         * Keys are compared by exact, case-sensitive equality, so "RoomDetail" or an unknown key
         * goes to InvalidSchemeActionDetail rather than to a product subtype.
         */
        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            return when (actionDetail) {
                AIR_TOUR_DETAIL -> { AirTourDetailSchemeProductActionDetail() }
                PLACE_DETAIL -> { PlaceDetailSchemeProductActionDetail() }
                TICKET_BRAND_DETAIL -> { TicketBrandDetailSchemeProductActionDetail() }
                OVERSEAS_DETAIL -> { OverSeasDetailSchemeProductActionDetail() }
                ROOM_DETAIL -> { RoomDetailSchemeProductActionDetail() }
                ACTIVITY_DETAIL -> { ActivityDetailSchemeProductActionDetail() }
                SPACE_DETAIL -> { SpaceDetailSchemeProductActionDetail() }
                else -> { InvalidSchemeActionDetail() }
            }
        }

    }
}
