package kr.solvavik.abouthere.domestic.presentation.model.ui.search

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import org.apache.http.annotation.Immutable

/**
 * 최근 검색 UI 모델
 */
@Immutable
data class DomesticCategoryRecentSearchUiData(
    val title: String,
    val categoryId: Int,
    val schedule: Schedule,
    val person: Int = 1,

    // 기본 미선택시 빈값 or null
    val displayText: String? = null,
    val description: String = "",

    val atcType: String? = null,
    val searchType: String?  = null,

    val intentId: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,

    val distance: Int? = null,
    val insertedTime: Long = 0L
)
