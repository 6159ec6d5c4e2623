package kr.solvavik.abouthere.manager.analytics.data.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.seltara.report.types.ServiceType

/**
 * Sealed so every building event is known at compile time; all report under ServiceType.YG's name.
 */
sealed class BrazeBuilding: BrazeEvent(ServiceType.YG.name) {

    /**
     * 건물(홈 화면) 전화 클릭시
     */
    object ClickCall : BrazeBuilding()

    /**
     * 건물(홈 화면) 예약 클릭시
     * 선택한 예약 유형이 들어감
     */
    class ClickReserve(val type: String) : BrazeBuilding()
}
