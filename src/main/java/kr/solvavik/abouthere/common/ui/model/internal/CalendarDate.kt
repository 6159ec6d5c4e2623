package kr.solvavik.abouthere.common.ui.model.internal

import org.joda.time.DateTime
import java.io.Serializable

/**
 * 캘린더 날짜 Model
 * @property date Joda time
 * @property holiday 공휴일
 */
data class CalendarDate (
    val date: DateTime? = null,
    val holiday: Boolean? = false
) : Serializable
