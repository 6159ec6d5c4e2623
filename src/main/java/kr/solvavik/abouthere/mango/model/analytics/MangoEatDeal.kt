/*
 * Analytics events for the eat-deal list, covering loading it, opening the map, sorting, choosing
 * an area and tapping an item, along with their page, section and item keys.
 */
package kr.solvavik.abouthere.mango.model.analytics

import kr.solvavik.abouthere.mango.model.response.EatDeal

sealed class MangoEatDeal : Mango() {
    object LoadEatDeal : MangoEatDeal()

    object ClickMap : MangoEatDeal()
    /**
     * index is the position the caller gives, and sortCode is the sort active at the tap.
     */
    class ClickEatDealItem(
        val index: Int,
        val data: EatDeal,
        val sortCode: String,
    ) : MangoEatDeal()

    class ClickSort(
        val sortCode: String,
    ) : MangoEatDeal()

    class ClickArea(
        val areaName: String,
    ) : MangoEatDeal()

    companion object {
        const val FILTER_SORT = "sort"

        const val PAGE_NAME = "list/eat_deal/mp"
        const val SECTION_HEADER = "header_sec"
        const val ITEM_SORT = "sort_btn"

        const val SECTION_LIST = "list_sec"

        const val SECTION_BOTTOM = "btm_btn_sec"
        const val ITEM_MAP = "map_btn"


    }

}
