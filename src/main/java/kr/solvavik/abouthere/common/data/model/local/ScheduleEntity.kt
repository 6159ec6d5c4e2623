package kr.solvavik.abouthere.common.data.model.local

import java.util.Calendar

/**
 * 달력 데이터 (여행기간, 날짜 등)
 */
data class ScheduleEntity(
    val start: Calendar,
    val end: Calendar?,
    val mode: SelectModeEntity
) {

    /**
     * 달력 선택모드
     */
    enum class SelectModeEntity {
        /**
         * mode decides how start and end are read. Because end is nullable, a selection can carry
         * only start.
         */
        SINGLE, // 단일선택
        MULTI, //다중선택
        MULTI_RENT, //다중선택(대실;checkInTime, checkOutTime)
        MULTI_FLEXIBLE //다중선택(투데이찬스)
    }
}
