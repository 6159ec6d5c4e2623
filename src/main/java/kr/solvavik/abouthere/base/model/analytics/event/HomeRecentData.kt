package kr.solvavik.abouthere.base.model.analytics.event

import java.io.Serializable

/**
 * 홈 최근 항목 로그 데이터 클래스
 *
 */
data class HomeRecentData(
    val placeId: Int = 0
): Serializable
