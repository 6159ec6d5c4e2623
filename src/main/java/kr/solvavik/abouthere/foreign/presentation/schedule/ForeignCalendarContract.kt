/*
 * Defines the events, one-off effect and state a calendar and guest-count screen exchanges, plus a
 * holder of click callbacks. UiState nests a calendar sub-state and a person sub-state, and every
 * field has a default, so a bare UiState() is a valid starting value. Most update events carry a
 * resetEnabled flag next to their data, paired with UiState.resetEnabled. Counts that are nullable
 * in events are nullable in PersonUiState too, so null passes through unchanged.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.foreign.model.internal.ChildAgeInfo
import kr.solvavik.abouthere.foreign.model.internal.CountAdultModel
import kr.solvavik.abouthere.foreign.model.internal.CountChildModel
import kr.solvavik.abouthere.foreign.model.internal.CountRoomModel
import kr.solvavik.abouthere.foreign.model.ui.CalendarScheduleComponentUiData

class ForeignCalendarContract {

    sealed class UiEvent: IUiEvent {

        data object Reset: UiEvent()

        data class UpdatePersonLayout(
            val personLayout: List<CalendarScheduleComponentUiData>,
        ): UiEvent()

        /**
         * resetEnabled defaults to false, so a sender that omits it reports reset as disabled.
         * countInfo has no default, so every room update must supply one.
         */
        data class UpdateRoom(
            val roomCount: CountRoomModel?,
            val resetEnabled: Boolean = false,
            val countInfo: CountInfo,
        ): UiEvent()

        /**
         * minAdultCount has no default and travels with each adult update, while PersonUiState
         * starts it at 0.
         */
        data class UpdateAdult(
            val adultCount: CountAdultModel?,
            val minAdultCount: Int,
            val resetEnabled: Boolean = false,
            val countInfo: CountInfo,
        ): UiEvent()

        /**
         * childList is a plain List here but an ImmutableList in PersonUiState, so it must be
         * converted when copied into state.
         */
        data class UpdateChild(
            val childCount: CountChildModel?,
            val childList: List<ChildAgeInfo>,
            val resetEnabled: Boolean = false,
            val countInfo: CountInfo,
        ): UiEvent()

        data class UpdateChildAgeList(
            val childList: List<ChildAgeInfo>,
            val resetEnabled: Boolean = false,
        ): UiEvent()


        /**
         * Only resetEnabled and date are required. For example, UpdateSelectedDate(resetEnabled =
         * true, date = d) carries diffDays 1, an empty checkoutDate, showCheckoutDateList false
         * and a null currentCalendarData.
         */
        data class UpdateSelectedDate(
            val showCheckoutDateList: Boolean = false,
            val checkoutDate: List<Int> = emptyList(),
            val diffDays: Int = 1,
            val resetEnabled: Boolean,
            val date: String,
            val currentCalendarData: CurrentCalendarData? = null,
        ): UiEvent()

        /**
         * Same date and reset flag as UpdateSelectedDate, without any checkout or day-span data.
         */
        data class UpdateSelectedSchedule(
            val resetEnabled: Boolean,
            val date: String,
        ): UiEvent()

        data class UpdateCheckoutDates (
            val checkoutDate: List<Int> = emptyList()
        ): UiEvent()

        /**
         * Matches UiState.screenWidthPercent, whose default is 1f.
         */
        data class UpdateScreenPercent(val percent: Float): UiEvent()

        data class ChangeTab(val tab: OptionTab): UiEvent()

        data class UpdateCalendarDate(
            val uiData: GCCalendarUiData,
        ): UiEvent()
    }

    /**
     * Finish is the only effect declared.
     */
    sealed class UiEffect: IUiEffect {
        data object Finish: UiEffect()
    }

    /**
     * Starts on the Date tab, not loading, with reset disabled and confirm enabled.
     */
    data class UiState(
        val loading: Boolean = false,
        val tab: OptionTab = OptionTab.Date,
        val resetEnabled: Boolean = false,
        val confirmEnabled: Boolean = true,
        val screenWidthPercent: Float = 1f,
        val calendarUiState: CalendarUiState = CalendarUiState(),
        val personUiState: PersonUiState = PersonUiState(),
    ): IUiState {

        @Immutable
        data class PersonUiState(
            val checkoutDays: ImmutableList<Int> = persistentListOf(),
            val roomCount: CountRoomModel? = null,
            val adultCount: CountAdultModel? = null,
            val childCount: CountChildModel? = null,
            val minAdultCount: Int = 0,
            val childList: ImmutableList<ChildAgeInfo> = persistentListOf(),
            val personLayout: ImmutableList<CalendarScheduleComponentUiData> = persistentListOf(),
            val countInfo: CountInfo = CountInfo(0, 0, 0),
        ): IUiState

        /**
         * calendarUiData and currentCalendarData stay null until an event supplies them.
         */
        @Immutable
        data class CalendarUiState(
            val date: String = "",
            val diffDays: Int = 1,
            val checkoutDate: ImmutableList<Int> = persistentListOf(),
            val showCheckoutDateList: Boolean = false,
            val calendarUiData: GCCalendarUiData? = null,
            val currentCalendarData: CurrentCalendarData? = null
        ): IUiState
    }

    /**
     * Each callback is a mutable var that defaults to a no-op, so invoking one that was never
     * assigned does nothing. The screen's owner replaces them after construction.
     */
    class OnClick {
        var onCloseButtonClicked: () -> Unit = {}
        var doConfirm: () -> Unit = {}
        var doReset: () -> Unit = {}
        var onClickTab: (OptionTab) -> Unit = {}
        var addCalendarDays: (days: Int) -> Unit = {}
        var updateRoomCount: (position: Int) -> Unit = {}
        var updateAdultCount: (position: Int) -> Unit = {}
        var updateChildCount: (position: Int) -> Unit = {}
        /**
         * Takes two arguments: the child's position and an age.
         */
        var showAgePicker: (positionOfChild: Int, age: Int) -> Unit = { _, _ -> }
        /**
         * This is the only nullable callback, so callers must check it for null before invoking
         * it.
         */
        var onChildCountChange: OnCountChange? = null
    }
}
