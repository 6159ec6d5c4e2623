/*
 * Defines one analytics event for viewing a category list, tagged with the YG service name and the
 * caller's category.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleCSRP(override var key: String) : HackleEvent(key) {

    class ViewCSRP(category: String) : HackleCSRP("view.category-list-acm-category") {
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", category)
        }
    }

}
