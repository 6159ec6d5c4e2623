/*
 * Defines click events for the category home screen: the search bar, nearby search, area,
 * sponsored cards, the sponsored area and keyword tabs, and recent keywords. Each event has a
 * fixed key. In its init block, each event passes the YG service name and then the caller's
 * category through HackleEvent's unary plus. Only the area click and the sponsored card click add
 * further pairs.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleCategoryHome(override var key: String) : HackleEvent(key) {


    /**
     * 홈 검색바
     */
    class ClickSearchbar(category: String) : HackleCategoryHome("click.category_home_searchbar") {
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", category)
        }
    }

    /**
     * 근처를 검색 클릭
     */
    class ClickAroundMe(category: String) : HackleCategoryHome("click.category_home_around") {
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", category)
        }
    }

    /**
     * 전역 검색 지역 클릭
     */
    class ClickAreaCategory(
        category: String,
        area: String,
    ) : HackleCategoryHome("click.category_home_area-category") {
        /**
         * Adds the chosen area as a third pair after service and category.
         */
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", category)
            +Pair("area", area)
        }
    }

    /**
     * 광고 상품 리스트
     */
    class ClickRecommendPlace(
        category: String,
        itemId: String,
        itemIndex: String,
        tab: String,
        area: String,
    ) : HackleCategoryHome("click.category_home_ad-seller_card") {
        /**
         * The item index arrives as a String and is sent unchanged, so a caller passing "0"
         * reports item_index "0" rather than a number. Tab and area follow it.
         */
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", category)
            +Pair("item_id", itemId)
            +Pair("item_index", itemIndex)
            +Pair("tab", tab)
            +Pair("area", area)
        }
    }

    /**
     * 광고 지역 클릭
     */
    class ClickRecommendPlaceArea(category: String) : HackleCategoryHome("click.category_home_ad-area") {
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", category)
        }
    }

    /**
     * 광고 키워드 탭 클릭
     */
    class ClickRecommendPlaceTab(category: String) : HackleCategoryHome("click.category_home_ad-keyword") {
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", category)
        }
    }

    /**
     * 최근 본 키워드 클릭
     */
    class ClickRecentKeyword(category: String) : HackleCategoryHome("click.category_home_recent-keyword") {
        /**
         * Reports only service and category; the clicked keyword is not part of the event.
         */
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", category)
        }
    }


}
