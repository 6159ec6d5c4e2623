/*
 * Defines the state, events, one-off effects and click callbacks for a domestic search screen that
 * picks a date range and a guest count. UiState holds two sections, calendar and person, each with
 * its own expanded flag. UiEvent variants describe changes to those sections. UiEffect carries
 * one-time actions: an error dialog or finishing the screen. Calendar commands travel as
 * GCCalendarStateChange objects stored inside the calendar state, and OnClick gathers the screen's
 * nullable callback lambdas.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.common.calendar.ui.SelectCalendarDate
import kr.solvavik.abouthere.common.ui.stepper.CountModel

class DomesticSearchCalendarContract {

    data class UiState(
        val title : String = "날짜 및 인원 선택",
        val calendarUiState: SearchCalendarUiState = SearchCalendarUiState(),
        val personUiState: SearchPersonUiState = SearchPersonUiState(),
    ) : IUiState
    {
        // The three do-fields are nullable commands. A non-null value holds a request for the
        // calendar: reset it, clear the selection or set a range.
        data class SearchCalendarUiState(
            val calendarLoading : Boolean = false,
            val isExpend: Boolean = true,
            val calendarUiData : GCCalendarUiData? = null,
            val currentCalendarData: CurrentCalendarData? = null,
            val canReset : Boolean = false,
            val displayDate : String = "",
            val confirmString : String = "선택 후 닫기",
            val calendarResetType : CalendarResetType = CalendarResetType.RESET,
            val doReset: DoReset? = null,
            val doClearSelectedDate: DoClearSelectedDate? = null,
            val doSetCalendarRange: DoSetCalendarRange? = null,
            val screenWidthPercent : Float = 1.0f
        ){
            interface GCCalendarStateChange

            /**
             * DoReset and DoClearSelectedDate are plain classes, not data classes, so equality is
             * by identity. Two separate DoReset instances never compare equal, so placing a fresh
             * one in the state changes the state even if the previous command was also a reset.
             */
            class DoReset : GCCalendarStateChange

            class DoClearSelectedDate : GCCalendarStateChange

            /**
             * The end date defaults to null, so a range can be set with only a start date.
             */
            class DoSetCalendarRange(
                val startSelectCalendarDate: SelectCalendarDate?,
                val endSelectCalendarDate: SelectCalendarDate? = null
            ) : GCCalendarStateChange
        }
        // The defaults for displayPerson and countModel are computed from personCount only at
        // construction. A copy() that changes personCount keeps the old label and counter unless
        // they are passed too.
        data class SearchPersonUiState(
            val isExpend: Boolean = false,
            val personCount: Int = 2,
            val displayPerson: String = "${personCount}명",
            val countModel: CountModel = object : CountModel() {
                override var max: Int = 10
                override var min: Int = 1
                override var start: Int = personCount
                override var count: Int = personCount

                override fun getCountText(count: Int): String {
                    // Produces "-" for 0 and "10+" for 10; any other count prints as is, for
                    // example 3 gives "3".
                    return if (0 == count) "-" else if (10 == count) "$count+" else "$count"
                }
            },
        )
    }

    sealed class UiEvent : IUiEvent {
        data class UpdateCalendarExpand(
            val isExpend: Boolean
        ) : UiEvent()

        data class UpdateCalendarLoading(
            val isLoading: Boolean
        ) : UiEvent()
        data class UpdateGCCalendarUiData(
            val calendarUiData : GCCalendarUiData?
        ) : UiEvent()
        data class UpdateCurrentCalendarData(
            val currentCalendarData: CurrentCalendarData?
        ) : UiEvent()
        /**
         * Every field defaults to null, so one event can carry any subset of calendar values.
         */
        data class UpdateCalendarDataChange(
            val canReset : Boolean? = null,
            val displayDate: String? = null,
            val confirmString: String? = null,
            val calendarResetType: CalendarResetType? = null,
            val calendarLoading: Boolean? = null,
            val screenWidthPercent: Float? = null,
        ) : UiEvent()

        data class UpdateGCCalendarStateChange(
            val gCCalendarStateChange: UiState.SearchCalendarUiState.GCCalendarStateChange
        ) : UiEvent()

        /**
         * isExpend is nullable while the count and its label are required.
         */
        data class UpdatePerson(
            val isExpend: Boolean?,
            val personCount: Int,
            val displayPerson: String
        ) : UiEvent()
    }


    sealed class UiEffect : IUiEffect {
        data class ErrorDialog(
            val message: String? = null
        ) : UiEffect()

        data object Finish : UiEffect()
    }

    class OnClick {
        var onBack: (() -> Unit)? = null
        var onConfirm : (() -> Unit)? = null
        var sendLogEvent : ((TagCode) -> Unit)? = null
        var updateCalendarExpend : ((Boolean) -> Unit)? = null
        var updateCurrentCalendarData : ((CurrentCalendarData?) -> Unit)? = null
        var doReset : (() -> Unit)? = null
        var onClickCalendarTitle : (() -> Unit)? = null
        /**
         * Takes an optional expand flag and a count, like UpdatePerson, but without the display
         * label.
         */
        var updatePerson : ((isExpend : Boolean?, count : Int) -> Unit)? = null

    }
}
