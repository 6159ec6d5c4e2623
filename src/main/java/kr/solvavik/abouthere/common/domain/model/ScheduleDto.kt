package kr.solvavik.abouthere.common.domain.model

import java.io.Serializable
import java.util.Calendar

/**
 * 달력 데이터 Domain Dto (여행기간). 종료일이 없으면 시작일만 선택된 상태이다.
 */
data class ScheduleDto(
    val start: Calendar,
    val end: Calendar?,
    val mode: SelectModeDto
) : Serializable {
    /**
     * 달력 선택모드
     */
    enum class SelectModeDto {
        SINGLE, // 단일선택
        MULTI, //다중선택
        MULTI_RENT, //다중선택(대실)
        MULTI_FLEXIBLE //다중선택(투데이찬스)
    }
}
