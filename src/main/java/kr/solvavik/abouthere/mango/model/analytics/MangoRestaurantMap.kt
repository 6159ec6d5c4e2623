/*
 * Map-view restaurant events under Mango; the item click takes index before data, the reverse of
 * MangoRestaurant's order.
 */
package kr.solvavik.abouthere.mango.model.analytics

import kr.solvavik.abouthere.mango.model.response.Restaurant

sealed class MangoRestaurantMap: Mango() {

    companion object {
        const val PAGE_NAME = "list.map/restaurant/mp"


        const val SECTION_LIST = "list_sec"
    }


    object LoadMap: MangoRestaurantMap()


    class ClickRestaurantItem(val index: Int, val data: Restaurant): MangoRestaurantMap()
}
