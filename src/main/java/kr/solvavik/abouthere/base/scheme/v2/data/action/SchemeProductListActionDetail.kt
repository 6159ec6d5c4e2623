/*
 * Resolves the detail part of a product list scheme action into one of sixteen SchemeActionDetail
 * results through getActionDetail. The sealed base defaults action to "productlist", written
 * entirely in lower case, while the other action groups here use single words such as "navigate"
 * or "reserve"; a caller comparing the action must match that exact spelling. Subtypes supply the
 * actionDetail text and the ActionDetailParam class they pair with.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

sealed class SchemeProductListActionDetail(
    override val action: String = "productlist",
    override val actionDetail: String,
    override val clazz: KClass<out SchemeParam.ActionDetailParam>,
) : SchemeActionDetail {
    companion object {
        const val AIR_TOUR_LIST = "airTourList"
        const val AREA_CATEGORY_LIST = "areaCategoryList"
        const val CATEGORY_SEARCH_RESULT_LIST = "categorySearchResultList"
        const val ELITE_PRODUCT_LIST = "eliteProductList"
        const val HOME_TICKET_CATEGORY_LIST = "homeTicketCategoryList"
        const val NEARBY_SEARCH_LIST = "nearbySearchList"
        const val OVERSEAS_LIST = "overseasList"
        const val PRODUCT_PROMOTION_LIST = "productPromotionList"
        const val PRODUCT_RECOMMEND_LIST = "productRecommendList"
        const val RECENT_LIST = "recentList"
        const val ROOM_RENT_LIST = "roomRentList"
        const val SEARCH_LIST = "searchList"
        const val SEARCH_MAP_LIST = "searchMapList"
        const val SPACE_LIST = "spaceList"
        const val TICKET_BRAND_CATEGORY_LIST = "ticketBrandCategoryList"
        const val TICKET_CATEGORY_LIST = "ticketCategoryList"

        /**
         * Each of the sixteen constants is checked by exact string equality in the order written;
         * no two keys are equal, so the order does not change the outcome. For example
         * "ticketBrandCategoryList" returns TicketBranchCategoryListSchemeProductListActionDetail,
         * "searchMapList" and "searchList" are distinct keys, and "" or any unknown text returns
         * InvalidSchemeActionDetail.
         */
        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            return when (actionDetail) {
                SEARCH_MAP_LIST -> { SearchMapListSchemeProductListActionDetail() }
                HOME_TICKET_CATEGORY_LIST -> { HomeTicketCategoryListSchemeProductListActionDetail() }
                OVERSEAS_LIST -> { OverSeasListSchemeProductListActionDetail() }
                ELITE_PRODUCT_LIST -> { EliteProductListSchemeProductListActionDetail() }
                // This branch returns CategorySearchResultListActionDetail, whose name lacks the
                // SchemeProductList part that the other results here carry, so a search by that
                // suffix will miss it.
                CATEGORY_SEARCH_RESULT_LIST -> { CategorySearchResultListActionDetail() }
                PRODUCT_RECOMMEND_LIST -> { ProductRecommendListSchemeProductListActionDetail() }
                SPACE_LIST -> { SpaceListSchemeProductListActionDetail() }
                NEARBY_SEARCH_LIST -> { NearbySearchListSchemeProductListActionDetail() }
                SEARCH_LIST -> { SearchListSchemeProductListActionDetail() }
                ROOM_RENT_LIST -> { RoomRentListSchemeProductListActionDetail() }
                RECENT_LIST -> { RecentListSchemeProductListActionDetail() }
                AREA_CATEGORY_LIST -> { AreaCategoryListSchemeProductListActionDetail() }
                PRODUCT_PROMOTION_LIST -> { ProductPromotionListSchemeProductListActionDetail() }
                TICKET_CATEGORY_LIST -> { TicketCategoryListSchemeProductListActionDetail() }
                TICKET_BRAND_CATEGORY_LIST -> { TicketBranchCategoryListSchemeProductListActionDetail() }
                AIR_TOUR_LIST -> { AirTourListSchemeProductListActionDetail() }
                else -> { InvalidSchemeActionDetail() }
            }
        }

    }
}
