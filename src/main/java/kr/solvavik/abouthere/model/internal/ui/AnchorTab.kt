package kr.solvavik.abouthere.model.internal.ui

import java.io.Serializable
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData

/**
 * reportData is declared in the body, so equals, hashCode, toString and copy() ignore it, and a
 * copied tab starts with it null.
 */
data class AnchorTab(
    val isSelected: Boolean, // 현재 선택된 화면 여부
    val tabLabel: String?, // 탭 라벨
    val landingValue: String?, // 랜딩 경로 
    val tag: String? = null // 태그
): Serializable {
    var reportData : ExhibitReportData? = null
}
