/*
 * Defines filter page events for entering the page and confirming settings. Each event sends the
 * YG service and both price bounds.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleFilter(override var key: String) : HackleEvent(key) {

    /**
     * 필터 페이지 진입
     */
    class Load(
       minPrice: String? = null,
       maxPrice: String? = null
    ) : HackleFilter("view.filter-acm") {
        /**
         * Prices go through toString on a nullable value, so an omitted bound is sent as the text
         * "null". For example, minPrice "10000" with maxPrice null gives filter_price_max "null".
         */
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("filter_price_min", minPrice.toString())
            +Pair("filter_price_max", maxPrice.toString())
        }
    }

    /**
     * 필터 설정 완료 버튼 클릭
     */
    class ClickFilterSetting(
        minPrice: String? = null,
        maxPrice: String? = null
    ) : HackleFilter("click.filter-acm-btn") {
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("filter_price_min", minPrice.toString())
            +Pair("filter_price_max", maxPrice.toString())
        }
    }


}
