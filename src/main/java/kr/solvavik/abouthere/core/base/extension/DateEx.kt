package kr.solvavik.abouthere.core.base.extension

import java.util.Calendar
import org.joda.time.format.DateTimeFormatter

/**
 * 시, 분, 초, 밀리초를 0으로 맞춘 같은 Calendar 를 돌려준다 (날짜만 비교할 때).
 */
fun Calendar.clearTime(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Long.toFormatterTime(formatter: DateTimeFormatter): String = formatter.print(this)
