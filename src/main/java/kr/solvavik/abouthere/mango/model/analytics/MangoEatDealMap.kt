/*
 * Analytics events for the eat-deal map, covering loading it and tapping an item, along with their
 * page and list-section keys.
 */
package kr.solvavik.abouthere.mango.model.analytics

import kr.solvavik.abouthere.mango.model.response.EatDeal

sealed class MangoEatDealMap : Mango() {
    object LoadMap : MangoEatDealMap()

    class ClickEatDealItem(
        val index: Int,
        val data: EatDeal,
    ) : MangoEatDealMap()

    companion object {

        const val PAGE_NAME = "list.map/eat_deal/mp"

        const val SECTION_LIST = "list_sec"
    }
}
