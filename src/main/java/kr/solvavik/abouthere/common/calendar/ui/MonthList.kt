/*
 * Wraps the month list in one Parcelable value, marked immutable so Compose can treat it as
 * stable.
 */
package kr.solvavik.abouthere.common.calendar.ui

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.common.calendar.model.internal.GCMonthUiData

@Immutable
@Parcelize
data class MonthList(val months: List<GCMonthUiData>) : Parcelable
