/*
 * Home screen Braze events: a singleton for first entry, and a category click carrying its name.
 */
package kr.solvavik.abouthere.manager.analytics.data.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.seltara.report.types.ServiceType

sealed class BrazeHome: BrazeEvent(ServiceType.YG.name) {

    /**
     * 홈화면 최초 진입시
     */
    object LoadHome : BrazeHome()

    /**
     * 홈 카테고리 클릭시
     */
    class ClickCategory(val categoryName: String) : BrazeHome()
}
