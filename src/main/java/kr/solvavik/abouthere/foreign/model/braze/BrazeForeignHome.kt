/*
 * Models the event sent on entering the foreign-accommodation home, named "click_main_category"
 * and tagged with ServiceType.FOREIGN_BUILDING.name; ViewForeignHome adds category fields on top
 * of the base properties.
 */
package kr.solvavik.abouthere.foreign.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.lib.braze.model.BrazeEventProperties

sealed class BrazeForeignHome constructor(
    override var name: String,
) : BrazeEvent(ServiceType.FOREIGN_BUILDING.name, name) {

    /*
    1. 해외숙소 홈 진입시 공통 이벤트
     */
    class ViewForeignHome constructor(
        private val category : Int? = null,
        private val categoryName : String? = "해외숙소",
    ) : BrazeForeignHome("click_main_category") {

        /**
         * With the defaults, ViewForeignHome() sends category_name "해외숙소" but no category_id.
         * category_id goes out as an Int, and passing null for categoryName drops that key as
         * well.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val eventProperties = super.getEventProperties()

            // 홈 진입시, category_id / category_name 속성 존재.
            category?.let {
                eventProperties.addProperty("category_id", it)
            }
            categoryName?.let {
                eventProperties.addProperty("category_name", it)
            }
            return eventProperties
        }
    }

}
