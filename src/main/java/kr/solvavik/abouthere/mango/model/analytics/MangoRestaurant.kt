/*
 * Restaurant-list analytics events under Mango, plus constants for the page, sections, buttons and
 * filter keys. Button clicks without context are singletons, while category and item clicks carry
 * strings or data.
 */
package kr.solvavik.abouthere.mango.model.analytics

import kr.solvavik.abouthere.mango.model.response.Restaurant

sealed class MangoRestaurant: Mango() {

    companion object {
        const val PAGE_NAME = "list/restaurant/mp"

        const val SECTION_HEADER = "header_sec"
        const val SECTION_BOTTOM = "btm_btn_sec"
        const val SECTION_LIST = "list_sec"

        const val ITEM_AREA = "area_btn"
        const val ITEM_MAP = "map_btn"
        const val ITEM_SORT = "sort_btn"

        const val FILTER_CATEGORY = "category"
        const val FILTER_SORT = "sort"
    }

    object LoadRestaurant: MangoRestaurant()

    class ClickCategory(val categoryName: String): MangoRestaurant()

    object ClickTitleArea: MangoRestaurant()

    object ClickSort: MangoRestaurant()

    object ClickMap: MangoRestaurant()

    /**
     * All four properties are required, so an item click must supply the current category name and
     * sort string.
     */
    class ClickRestaurantItem(val data: Restaurant, val index: Int, val categoryName: String, val sort: String): MangoRestaurant()
}
