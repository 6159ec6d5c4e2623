/*
 * Immutable holder that pairs a day count with an optional schedule, count info and kids list.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

@Keep
@Immutable
data class DateUiData(
    val days: Int,

    val schedule: Schedule? = Schedule(),
    val countInfo: CountInfo? = CountInfo(0, 0, 0),

    val kidsInfo: ImmutableList<Int>? = persistentListOf(),
)
