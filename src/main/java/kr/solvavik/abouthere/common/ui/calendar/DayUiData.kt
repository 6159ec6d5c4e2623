/*
 * Represents one day cell bound to a layout through data binding. The status and selectedStatus
 * setters write their backing fields and notify observers, and todayRes is derived from the
 * selection, so it is re-notified when a today cell's selection changes. Writing the backing vars
 * directly updates no observer.
 */
package kr.solvavik.abouthere.common.ui.calendar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import java.util.Calendar

import kr.solvavik.abouthere.common.ui.BR
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.DayTextColorResData

data class DayUiData(
    val calendar: Calendar,
    val day: Int? = null,
    val isToday: Boolean = false,
    val isHoliday: Boolean = false,
    var _status: Status? = Status.AVAIL,
    var _selectedStatus: SelectedStatus = SelectedStatus.NONE,
    val dayTextColorResData: DayTextColorResData,
    @ColorRes val colorResId: Int,
    @ColorRes val backgroundColorResId: Int,
    @DrawableRes var selectedRes: Int,
    @DrawableRes val _todayRes: Int
) : BaseObservable() {

    @get:Bindable
    val todayRes: Int
        get() {
            // Any selection state replaces the cell's own today drawable with the shared oval, so
            // a selected today shows the oval.
            return when(_selectedStatus) {
                SelectedStatus.NONE -> _todayRes
                else -> R.drawable.shp_oval_nl100
            }
        }

    enum class Status {
        DISABLE, SOLDOUT, AVAIL;
    }

    enum class SelectedStatus {
        NONE, SINGLE, START, MID, END;
    }

    @get:Bindable
    var status: Status?
        get() = _status
        set(value) {
            this._status = value

            notifyPropertyChanged(BR.status)
        }

    @get:Bindable
    var selectedStatus: SelectedStatus
        get() = _selectedStatus
        set(value) {
            this._selectedStatus = value

            notifyPropertyChanged(BR.selectedStatus)

            // Only today cells re-notify todayRes, since it is the bound value derived from the
            // selection.
            if(this.isToday) {
                notifyPropertyChanged(BR.todayRes)
            }
        }
}
