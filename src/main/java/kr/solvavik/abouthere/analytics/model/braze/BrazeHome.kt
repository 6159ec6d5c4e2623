package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

/**
 * Home events use the YG service type and the name passed in by the subclass.
 */
sealed class BrazeHome(
    override var name: String
) : BrazeEvent(ServiceType.YG.name, name) {

    /**
     * 홈화면 첫 진입 시 1회 발송.
     */
    object ViewHome : BrazeHome("view_home")

    /**
     * 홈 카테고리(TOUR/STAY MY) 항목 클릭 후 해당 카테고리 페이지 진입 시
     *
     * ### 발생 조건
     * * 카테고리 클릭 및 클릭되어 해당 페이지 진입할 때
     */
    class ClickCategory(
        val categoryId: Int,
        val categoryName: String?
    ) : BrazeHome("click_main_category") {
        /**
         * Unlike the filter events, both keys are always added here. categoryName is passed
         * through even when it is null, so how a null name is handled depends on addProperty.
         */
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties().apply {
                addProperty("category_id", categoryId)
                addProperty("category_name", categoryName)
            }
        }
    }
}
