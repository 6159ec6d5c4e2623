/*
 * Holds one calendar day cell's display values; status and selectedStatus are Compose state seeded
 * from the constructor vars, so changing them recomposes readers but affects neither equals nor
 * serialization.
 */
package kr.solvavik.abouthere.common.calendar.ui

import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.Serializable
import java.util.Calendar
import kr.solvavik.abouthere.common.calendar.model.internal.DayUiData

@Keep
data class GCDayUiData(
    val calendar: Calendar,
    val day: Int? = null,
    val price: String? = null,
    val isShowPrice: Boolean = false,
    val isToday: Boolean = false,
    val isHoliday: Boolean = false,
    val isMidBold: Boolean = true,
    val isMidHolidayColor: Boolean = false,
    var _status: DayUiData.Status = DayUiData.Status.AVAIL,
    var _selectedStatus: DayUiData.SelectedStatus = DayUiData.SelectedStatus.NONE,
    val midLineType: DayUiData.MidLineType = DayUiData.MidLineType.Horizontal
) : Serializable {
    @delegate:Transient
    var selectedStatus: DayUiData.SelectedStatus by mutableStateOf(_selectedStatus)

    @delegate:Transient
    var status: DayUiData.Status by mutableStateOf(_status)

    /**
     * Deserialization skips the delegate initializers, leaving the transient state fields null;
     * copy() runs the constructor again, rebuilding them from _status and _selectedStatus rather
     * than any later state value.
     */
    private fun readResolve(): Any = copy()
}
