/*
 * Holds what one calendar day cell shows: the date, today and holiday flags, and colour and
 * drawable resource ids, plus availability and selection state that binding layouts read through
 * the Bindable status and selectedStatus properties, which store into the underscored constructor
 * fields.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.util.Calendar

/**
 * Keep stops shrinking tools from removing or renaming this class.
 */
@Keep
data class DayUiData(
    val calendar: Calendar,
    val day  : Int? = null,
    val isToday: Boolean = false,

    val isHoliday: Boolean = false,

    val isMidBold: Boolean = true,
    val isMidHolidayColor: Boolean = false,
    var _status   : Status = Status.AVAIL,
    var _selectedStatus : SelectedStatus = SelectedStatus.NONE,

    val dayTextColorResData: DayTextColorResData,
    val midLineType: MidLineType = MidLineType.Horizontal,

    @ColorRes
    val colorResId: Int,

    @ColorRes
    val backgroundColorResId: Int,

    @DrawableRes
    var selectedRes: Int,

    @DrawableRes
    val _todayRes   : Int,
) : BaseObservable() {
    enum class Status {
        DISABLE, SOLDOUT, AVAIL
    }

    enum class SelectedStatus {
        NONE, SINGLE, START, MID, END
    }

    enum class MidLineType {
        Horizontal, Diagonal
    }

    // Bindable views over the backing fields
    @get:Bindable
    var selectedStatus : SelectedStatus
        get() = _selectedStatus
        set(value) { _selectedStatus = value }

    /**
     * Reads and writes _status directly, so the property and the field always hold the same value.
     */
    @get:Bindable
    var status: Status
        get() = _status
        set(value) { _status = value }
}
