/*
 * Defines the list screen analytics events as one sealed family: each nested class or object fixes
 * an event key and, in its init block, attaches properties built from its arguments with the unary
 * plus on name-to-value pairs. Every event here attaches service first, from ServiceType.YG's
 * name, then the rest in the order written. The text of each key before the dot names the kind of
 * interaction, view or click.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.seltara.report.types.ServiceType

/**
 * key is passed to the HackleEvent constructor and is also re-declared as an overriding var, so
 * each subclass sets it only through this argument.
 */
sealed class HacklePLP(override var key: String): HackleEvent(key) {
    /** 리스트 진입 */
    class Load(
        category: String,
    ) : HacklePLP(key = "view.list-acm-category") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }
    }

    /** 전국 배지 검색창 로드 */
    class LoadArea(
        category: String,
        isExpandArea: Boolean,
        isExpandDate: Boolean,
        isExpandPeople: Boolean,
    ) : HacklePLP(key = "view.list-ch-area") {
        /**
         * The three expand flags go through toUpperText rather than being sent as raw Booleans.
         * ClickAreaSearch sends the same five properties under its own click key.
         */
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("area" to isExpandArea.toUpperText())
            +("date" to isExpandDate.toUpperText())
            +("people" to isExpandPeople.toUpperText())
         }


    }


    /** 전국 배지 검색창 클릭 */
    class ClickTopNavigation(
        category: String,
    ) : HacklePLP(key = "click.list-ch-area.btn") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }
    }

    /** 검색 버튼 */
    class ClickAreaSearch(
        category: String,
        isExpandArea: Boolean,
        isExpandDate: Boolean,
        isExpandPeople: Boolean,
    ) : HacklePLP(key = "click.list-ch-area_search_btn") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("area" to isExpandArea.toUpperText())
            +("date" to isExpandDate.toUpperText())
            +("people" to isExpandPeople.toUpperText())
        }    }

    /** 카테고리 필터바 필터 클릭 */
    class ClickCategoryFilter(
        category: String,
    ) : HacklePLP(key = "click.list-acm-category-filter") {
        /**
         * This class and the quick filter and sort clicks below send identical properties, service
         * then category, so only the key tells them apart.
         */
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }    }

    /** 카테고리 필터바 선택 필터 클릭 */
    class ClickCategoryQuickFilter(
        category: String,
    ) : HacklePLP(key = "click.list-acm-category-quick_filter") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }
    }

    /** 카테고리 필터바 정렬 클릭 */
    class ClickCategorySort(
        category: String,
    ) : HacklePLP(key = "click.list-acm-category-sort") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }
    }

    /** 카테고리 필터바 예약가능한 곳만 보기 */
    class ClickReservationActive(
        category: String,
        toggle: Boolean
    ) : HacklePDP(key = "click.list-acm-category-toggle_btn") {
        /**
         * toggle_aft is always the opposite literal of toggle: toggle = true sends toggle ON and
         * toggle_aft OFF, and false sends OFF and ON.
         */
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("toggle" to if (toggle) "ON" else "OFF")
            +("toggle_aft" to if (toggle) "OFF" else "ON")
        }
    }

    /** 카테고리 리스트 내 셀러카드 클릭 */
    class ClickPLPSellerCard(
        category: String,
        itemAd: String?
    ) : HacklePLP(key = "click.list-acm-category-seller_card") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            // item_ad is sent only when itemAd is non-null; a null itemAd leaves the property out.
            itemAd?.let { +("item_ad" to it) }
        }
    }

    /** 리스트 달력 버튼 클릭 */
    class ClickCalender(
        category: String,
        itemText: String
    ) : HacklePLP(key = "click.list-list_calendar_btn") {
        /**
         * name is always the fixed text list_calendar_btn, and only item_text comes from the
         * caller.
         */
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("name" to "list_calendar_btn")
            +("item_text" to itemText)
        }
    }

    /** 사장님 추천 리스트 */
    object BlackLoad :
        HackleBlack(key = "view.list-acm-black") {
        /**
         * As an object, BlackLoad is one shared instance whose init runs once, on first access. It
         * therefore attaches service a single time and carries no category.
         */
        init {
            +("service" to ServiceType.YG.name)
        }
    }


    /** 사장님 추천 리스트 셀러 카드 클릭 */
    class BlackSellerCardClick(
        category: String,
    ) : HackleBlack(key = "click.list-acm-black-seller_card") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }
    }

}
