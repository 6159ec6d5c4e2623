/*
 * Defines category search autocomplete events, one for viewing the page and one for clicking a
 * suggestion. Both are tagged with the YG service and a category.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleCategoryAutoComplete(override var key: String) : HackleEvent(key) {

    /**
     * 카테고리 검색 자동완성 페이지
     */
    class ViewCategoryAutoComplete(visitedCategory: String) : HackleCategoryAutoComplete("view.category-search") {
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", visitedCategory)
        }
    }

    /**
     * 키워드 검색어 자동완성
     */
    class ClickAutoComplete(
        category: String,
        value: String? = null,
        keyword: String? = null,
        selectItem: String? = null,
        ano: String? = null,
        valueIndex: Int? = null,
    ) : HackleCategoryAutoComplete("click.category-search_auto-acm") {
        /**
         * Required pairs come first, then the optional ones in this fixed order.
         */
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", category)
            // Each optional field is added only when it is non-null. A click with only a keyword
            // set therefore sends three pairs: service, category and keyword.
            value?.let { +Pair("value", it) }
            keyword?.let { +Pair("keyword", it) }
            selectItem?.let { +Pair("select_item", it) }
            ano?.let { +Pair("ano", it) }
            valueIndex?.let { +Pair("value_index", it) }
        }
    }


}
