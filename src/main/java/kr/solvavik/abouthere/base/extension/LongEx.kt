/*
 * Formats a millisecond timestamp as text with a Joda-Time formatter.
 */
package kr.solvavik.abouthere.base.extension

import org.joda.time.format.DateTimeFormatter

fun Long.toFormatterTime(formatter: DateTimeFormatter): String = formatter.print(this)
