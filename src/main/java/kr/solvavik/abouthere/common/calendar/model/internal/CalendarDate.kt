/*
 * Serializable pair of an optional date and a nullable holiday flag that defaults to false.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

import androidx.annotation.Keep

import java.io.Serializable

import org.joda.time.DateTime

@Keep
data class CalendarDate(
    val date: DateTime? = null,
    val holiday: Boolean? = false,
): Serializable
