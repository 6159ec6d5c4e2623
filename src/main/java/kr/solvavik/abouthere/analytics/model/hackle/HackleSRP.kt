/*
 * Defines the search results analytics events as a sealed family whose members each fix a key and
 * attach properties in an init block. The four seller card clicks at the top extend HackleSearch,
 * so they are HackleSearch subtypes nested inside HackleSRP. Events that take no arguments are
 * objects with a one-time init. Events that carry category or item data are classes built for each
 * interaction.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleSRP(override var key: String) : HackleEvent(key) {

    /**
     * item and item_name are each sent only when non-null. item stays a Long value, unlike the
     * String values sent elsewhere.
     */
    class ClickAutoCompleteSellerCard(
        category: String,
        item: Long?,
        itemName: String?
    ) : HackleSearch(key = "click.list-acm-search-auto-seller-card") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            item?.let { +("item" to it) }
            itemName?.let { +("item_name" to it) }
        }
    }

    class ClickRecommendSellerCard(
        category: String,
        item: Long?,
        itemName: String?,
        itemIndex: Long?,
        itemFrom: Long?,
        itemFromName: String?
    ) : HackleSearch(key = "click.list-acm-search-reco-seller-card") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            item?.let { +("item" to it) }
            itemName?.let { +("item_name" to it) }
        }
    }

    /**
     * No category is attached here, and item and item_index are each dropped when null, so the
     * event may carry only service.
     */
    class ClickEmptyRecommendSellerCard(
        item: Long?,
        itemIndex: Long?
    ) : HackleSearch(key = "click.list-acm-search-recommend-seller_card") {
        init {
            +("service" to ServiceType.YG.name)
            item?.let { +("item" to it) }
            itemIndex?.let { +("item_index" to it) }
        }
    }

    /**
     * category and category_tab are required, while ano is left out when null.
     */
    class ClickCarouselAdSellerCard(
        category: String,
        categoryTab: String,
        ano: String?,
    ) : HackleSearch(key = "click.list-acm-search-carousel_ad-seller_card") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("category_tab" to categoryTab)
            ano?.let { +("ano" to it) }
        }
    }

    // SRP 페이지
    /** 검색 결과 화면 진입 */
    object Load : HackleSRP(key = "view.list-acm-search") {
        /**
         * Load and the two click objects below are singletons whose init runs once, on first
         * access. They take no arguments and send only service.
         */
        init {
            +("service" to ServiceType.YG.name)
        }
    }

    /** 검색 결과 화면 내 달력 클릭 */
    object ClickSearchCalendar : HackleSRP(key = "click.list-acm-search-calendar") {
        init {
            +("service" to ServiceType.YG.name)
        }
    }

    /** 검색 결과 화면 내 인원 클릭 */
    object ClickSearchPerson : HackleSRP(key = "click.list-acm-search-people") {
        init {
            +("service" to ServiceType.YG.name)
        }
    }

    /** 검색 결과 화면 내 필터 클릭 */
    class ClickSearchFilter(
        category: String,
    ) : HackleSRP(key = "click.list-acm-search-filter") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }
    }


    /**  category : For SRP
     */
    class ClickSearchQuickFilter(
        category: String,
    ) : HackleSRP(key = "click.list-acm-search-quick_filter") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }
    }


    /**  category : For SRP
    category_tab : 전체 탭 타이틀
    */
    class ClickSRPSellerCard(
        category: String,
        categoryTab: String,
        ano: String
    ) : HackleSRP(key = "click.list-acm-search-seller_card") {
        /**
         * All three properties are required, so ano is always sent, unlike the carousel ad card
         * where a null ano is omitted.
         */
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("category_tab" to categoryTab)
            +("ano" to ano)
        }
    }

    /** 예약 가능 버튼 클릭 */
    class ClickReservationActive(category: String, toggle: Boolean) :
        HacklePDP(key = "click.list-acm-search-toggle_btn") {
        /**
         * The two values are always opposite literals: toggle = false sends toggle OFF and
         * toggle_aft ON.
         */
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("toggle" to if (toggle) "ON" else "OFF")
            +("toggle_aft" to if (toggle) "OFF" else "ON")
        }
    }
}
