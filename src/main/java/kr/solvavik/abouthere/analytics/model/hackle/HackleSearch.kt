/*
 * Defines the search screen analytics events. Objects cover fixed screen views and button clicks,
 * and ClickSearchAuto carries the chosen autocomplete entry. Load declares no init block and
 * attaches no properties, so unlike the other events it is sent without service.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleSearch(override var key: String) : HackleEvent(key) {
    /** 돋보기 클릭 */
    object Load : HackleSearch(key = "view.search")

    /** 돋보기 클릭 */
    object LoadNative : HackleSearch(key = "view.search-native") {
        init {
            +("service" to ServiceType.YG.name)
        }
    }

    /** 내 주변 버튼 클릭 */
    object ClickSearchMyAround : HackleSearch(key = "click.search-my_around_btn")   {
        init {
            +("service" to ServiceType.YG.name)
        }
    }

    class ClickSearchAuto(
        valueIndex: String?,
        value: String?,
        keyword: String?,
        selectItem: String?,
        ano: String?,
    ) : HackleSearch(key = "click.search-auto-acm") {
        init {
            +("service" to ServiceType.YG.name)
            // Every ClickSearchAuto property after service is optional. Each null argument is
            // simply omitted, so all five may be absent.
            valueIndex?.let { +("value_index" to it) }
            value?.let { +("value" to it) }
            keyword?.let { +("keyword" to it) }
            selectItem?.let { +("select_item" to it) }
            ano?.let { +("ano" to it) }
        }
    }

    /**
     * Like the other objects here, ClickSearch attaches service once, in its one-time init on
     * first access.
     */
    object ClickSearch : HackleSearch(key = "click.search-native-search-btn") {
        init {
            +("service" to ServiceType.YG.name)
        }
    }
}
