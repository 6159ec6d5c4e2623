/*
 * Declares the closed set of home-screen analytics events as subclasses of Mango, with string
 * constants naming the page, its sections and its buttons. Events with no data are singleton
 * objects; the rest hold their context as constructor properties, so a when over MangoHome can be
 * exhaustive.
 */
package kr.solvavik.abouthere.mango.model.analytics

import android.location.Location
import kr.solvavik.abouthere.mango.model.response.EatDeal
import kr.solvavik.abouthere.mango.model.response.Magazine
import kr.solvavik.abouthere.mango.model.response.Restaurant

sealed class MangoHome: Mango() {

    companion object {
        const val PAGE_NAME = "mangoplate"

        const val SECTION_EAT_DEAL = "eat_deal_sec"
        const val SECTION_MAGAZINE = "magazine_sec"
        const val SECTION_RESTAURANT = "restaurant_sec"
        const val SECTION_LOCATION = "location_sec"

        const val ITEM_AREA = "area_btn"
        const val ITEM_AROUND = "around_btn"
        const val ITEM_MORE = "see_all_btn"
    }


    /**
     * All three location fields are nullable, so a home load may carry no address or fix.
     */
    class LoadHome(val topAddress: String?, val address: String?, val location: Location?): MangoHome()

    class ClickEatDealItem(val data: EatDeal): MangoHome()

    object ClickEatDealMore: MangoHome()

    class ClickMagazineItem(val data: Magazine): MangoHome()

    object ClickMagazineMore: MangoHome()

    class ClickMagazineTitle(val title: String): MangoHome()


    object ClickRestaurantMore: MangoHome()

    class ClickRestaurantItem(val data: Restaurant): MangoHome()

    /**
     * Unlike the other item clicks, this holds only an Int id rather than a response model.
     */
    class ClickAccommodation(val id: Int): MangoHome()

    /** 지역 선택 */
    object ClickArea: MangoHome()

    /** 내주변 선택 */
    object ClickNearby: MangoHome()
}
