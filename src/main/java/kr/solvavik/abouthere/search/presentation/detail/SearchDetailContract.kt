/*
 * Describes a search detail screen as immutable state, incoming events and one-shot outputs.
 * UiState nests one sub-state per section: keyword, calendar, person, area, map and subway.
 * UiEvent values carry partial updates, and many use nullable fields. copyChangeKeyword shows the
 * pattern: a null field means keep the current value, and the new state is built with copy.
 * UiEffect and SideEffect carry actions that are meant to run once rather than live in state.
 */
package kr.solvavik.abouthere.search.presentation.detail

import java.util.Calendar

import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.common.calendar.ui.SelectCalendarDate
import kr.solvavik.abouthere.common.ui.stepper.CountModel
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import java.time.LocalDate

/**
 * Serves only as a namespace for the contract types and holds no fields of its own.
 */
class SearchDetailContract {

    /**
     * Every property has a default, so UiState() is the starting state: keyword mode with every
     * section in its default sub-state.
     */
    data class UiState(
        val detailType: DetailType = DetailType.Keyword,
        val searchDetailStartMode: SearchDetailStartMode = SearchDetailStartMode.NONE,
        val searchKeywordUiState: SearchKeywordUiState = SearchKeywordUiState(),
        val searchCalendarUiState: SearchCalendarUiState = SearchCalendarUiState(),
        val searchPersonUiState: SearchPersonUiState = SearchPersonUiState(),
        val searchAreaUiState: SearchAreaUiState = SearchAreaUiState(),
        val searchMapUiState: SearchMapUiState = SearchMapUiState(),
        val searchSubwayUiState: SearchSubwayUiState = SearchSubwayUiState(),
    ) : IUiState {
        /**
         * keywordExpend defaults to true, so the keyword section starts expanded while the
         * calendar, person and area sections start collapsed.
         */
        data class SearchKeywordUiState(
            val keywordExpend: Boolean = true,
            val changeKeyword: ChangeKeyword = ChangeKeyword(),
            val autoCompleteList: List<AutoComplete> = listOf(),
            val recentSearchList: List<RecentSearchModel> = listOf(),
            val realTimeKeywordList: List<RealTimeKeyword> = listOf(),
            val isNearbySearchShow: Boolean = false,
        ) {
            /**
             * A plain class, not a data class, so equality is by identity. Two updates with the
             * same text therefore still give unequal SearchKeywordUiState values, and observers
             * that compare states see a change.
             */
            class ChangeKeyword(keyword: String = "") {
                val changeKeyword: String = keyword
            }
        }

        /**
         * calendarLoading starts true. The nullable Do and Is fields are calendar commands, where
         * null means no command is pending.
         */
        data class SearchCalendarUiState(
            val calendarLoading: Boolean = true,
            val calendarExpend: Boolean = false,
            val calendarUiData: GCCalendarUiData? = null,
            val currentCalendarData: CurrentCalendarData? = null,
            val canReset: Boolean = false,
            val displayDate: String = "",
            val confirmString: String = "선택 후 닫기",
            val calendarResetType: CalendarResetType = CalendarResetType.RESET,
            val isDateNotSelected: Boolean = false,
            val isConfirmButtonEnabled: Boolean = true,
            val doReset: DoReset? = null,
            val isSingleCalendarAvailable: IsSingleCalendarAvailable? = null,
            val doClearSelectedDate: DoClearSelectedDate? = null,
            val doSetCalendarRange: DoSetCalendarRange? = null,
            val screenWidthPercent: Float = 1.0f,
        ) {
            /**
             * Has no fields and identity equality, so each new instance counts as a distinct
             * command even when repeated.
             */
            class DoReset : GCCalendarStateChange
            class DoClearSelectedDate: GCCalendarStateChange
            /**
             * Carries the day the calendar should use when single-day selection is made available.
             */
            class IsSingleCalendarAvailable(val dayCalendar: Calendar): GCCalendarStateChange
            /**
             * The end date defaults to null, so a range command can be built from a start date
             * alone.
             */
            class DoSetCalendarRange(val startSelectCalendarDate: SelectCalendarDate?, val endSelectCalendarDate: SelectCalendarDate? = null) : GCCalendarStateChange

            /**
             * Marker interface that lets UpdateGCCalendarStateChange carry any of the four
             * calendar commands.
             */
            interface GCCalendarStateChange
        }

        /**
         * displayPerson and countModel are derived from personCount only when the object is
         * constructed. A copy that changes personCount keeps the old label and model, because copy
         * passes the current values as its defaults.
         */
        data class SearchPersonUiState(
            val personExpend: Boolean = false,
            val personCount: Int = 2,
            val displayPerson: String = "성인 ${personCount}명",
            val countModel: CountModel = object: CountModel() {
                /**
                 * The stepper range is 1 to 10 inclusive.
                 */
                override var max: Int = 10
                override var min: Int = 1
                override var start: Int = personCount
                override var count: Int = personCount
                /**
                 * For example, 5 gives "5" and 10 gives "10+". 0 gives "-" even though it is below
                 * min.
                 */
                override fun getCountText(count: Int): String {
                    return when(count) {
                        0 -> { "-" }
                        10 -> { "${count}+" }
                        else -> { "$count" }
                    }
                }
            },
        )

        /**
         * Holds the area label, the expansion flag, the category list and the recent-area chip
         * flags. All default to empty or false.
         */
        data class SearchAreaUiState(
            val displayArea: String = "",
            val areaExpand: Boolean = false,
            val parentAreaItems: List<ParentAreaUiData.Category> = listOf(),
            val isShowNearbyChip: Boolean = false,
            val isShowRecentArea: Boolean = false,
            val recentAreas: List<RecentAreaModel> = listOf()
        )

        /**
         * areaData stays null until a location has been picked.
         */
        data class SearchMapUiState(
            val displayAddress: String = "",
            val areaData: AreaData? = null
        )

        data class SearchSubwayUiState(
            val displaySubway: String = ""
        )

        // 1. Search Place
        data class SearchPlaceUiState(
            val destination: Destination?,
            val searchedPlaceInfo : SearchedPlaceInfo?,
        ) {
            // Both check dates are nullable, so a place can be recorded without a stay period.
            data class SearchedPlaceInfo(
                val place: Destination,
                val checkInDate: LocalDate?,
                val checkOutDate: LocalDate?
            )
        }

        // 3. Search User
        data class SearchUserUiState(
            val userInfo: CommonUiModel,
        )
    }

    /**
     * Sealed, so a when over UiEvent can be exhaustive without an else branch.
     */
    sealed class UiEvent : IUiEvent {
        data class UpdateCalendarExpand(val isExpend: Boolean) : UiEvent()

        /**
         * The count and its display text are both required, because SearchPersonUiState does not
         * rebuild the label from the count on copy.
         */
        data class UpdatePerson(
            val isExpend: Boolean?, val personCount: Int, val displayPerson: String
        ) : UiEvent()

        /**
         * Applied by copyChangeKeyword. A null isExpend keeps the current expansion, and a null
         * changeKeyword leaves the keyword untouched.
         */
        data class UpdateKeyword(
            val isExpend: Boolean?, val changeKeyword: String?
        ) : UiEvent()

        data class UpdateArea(
            val isExpand: Boolean?,
            val parentAreaItems: List<ParentAreaUiData.Category>? = null,
            val displayArea: String? = null
        ) : UiEvent()

        data class UpdateSubway(val displaySubway: String) : UiEvent()

        /**
         * Every field defaults to null, so one event can change any subset of the calendar fields.
         */
        data class UpdateCalendarDataChange(
            val canReset: Boolean? = null,
            val displayDate: String? = null,
            val confirmString: String? = null,
            val calendarResetType: CalendarResetType? = null,
            val isDateNotSelected: Boolean? = null,
            val isConfirmButtonEnabled: Boolean? = null,
            val calendarLoading: Boolean? = null,
            val screenWidthPercent: Float? = null
        ) : UiEvent()

        data class UpdateGCCalendarUiData(val calendarUiData: GCCalendarUiData?) : UiEvent()
        /**
         * Wraps one calendar command, such as DoReset or DoSetCalendarRange, to be placed in the
         * calendar state.
         */
        data class UpdateGCCalendarStateChange(val gCCalendarStateChange: UiState.SearchCalendarUiState.GCCalendarStateChange) : UiEvent()
        data class UpdateCurrentCalendarData(val currentCalendarData: CurrentCalendarData?) : UiEvent()

        data class LoadedKeywordHistory(val searchHistory: List<RecentSearchModel>) : UiEvent()

        data class LoadedAutoComplete(val autoCompleteList: List<AutoComplete>) : UiEvent()
        /**
         * recentAreas is always required, while the two visibility flags are optional.
         */
        data class UpdateRecentAreas(
            val isShowNearbyChip: Boolean? = null,
            val isShowRecentArea: Boolean? = null,
            val recentAreas: List<RecentAreaModel>
        ) : UiEvent()

        /**
         * Only detailType and changeKeyword are non-null. The expansion flags, start mode and
         * nearby flag are nullable.
         */
        data class InitUiState(
            val detailType: DetailType,
            val keywordExpend: Boolean?,
            val calendarExpend: Boolean?,
            val personExpend: Boolean?,
            val areaExpand: Boolean?,
            val searchDetailStartMode: SearchDetailStartMode?,
            val changeKeyword: String,
            val isNearbySearchShow: Boolean?
        ) : UiEvent()

        data class LoadedDomesticRealTimeKeyword(val realTimeKeywordUiStateList: List<RealTimeKeyword>) :
            UiEvent()

        data class UpdateMap(
            val displayAddress: String,
            val areaData: AreaData? = null
        ) : UiEvent()

        /**
         * A data object gives a readable toString and stable equality for an event with no
         * payload.
         */
        data object OnClickNavigationBack : UiEvent()

        data object OnClickSearch : UiEvent()

        data class SelectUser(val name: String) : UiEvent()
    }

    sealed class UiEffect : IUiEffect {
        /**
         * A plain object, unlike the data object Finish in SideEffect, so its toString is the
         * default one.
         */
        object Finish : UiEffect()

        data class ShowToast(val msg: String) : UiEffect()

        object ShowKeywordLimitDialog : UiEffect()
        object OpenSearchMap : UiEffect()
        object OpenSearchSubway : UiEffect()
        /**
         * placeId is nullable, while schedule, isFinish and personCount must always be supplied.
         */
        data class OpenPDP(
            val placeId: Int?,
            val schedule: Schedule,
            val isFinish: Boolean,
            val personCount: Int
        ) : UiEffect()

        data class OpenRecommendPLP(val categoryModel: CategoryModel, val schedule: Schedule) :
            UiEffect()

        data class OpenPlanning(val scheme: String) : UiEffect()
        data class OpenSRP(val scheme: String) : UiEffect()
        data class OpenPLP(val categoryUiData: CategoryUiData) : UiEffect()

        object CallNearbyDefault : UiEffect()
        /**
         * Only keyword and optionTabType are required. Every location, schedule and guest field
         * may be null.
         */
        data class OpenOverSeasCalendar(
            val cityId: String?,
            val lat: Double?,
            val lon: Double?,
            val keyword: String,
            val attractionId: String?,
            val optionTabType: OptionTab,
            val placeId: Long?,
            val referrerModuleType: Int?,
            val destinationType: ForeignDestinationType?,
            val schedule: Schedule?,
            val kidsInfoList: List<Int>?,
            val roomCount: Int?,
            val adultCount: Int?,
        ) : UiEffect()
    }

    /**
     * Does not extend IUiEffect, so these values form a channel separate from UiEffect.
     */
    sealed interface SideEffect {
        data object Finish : SideEffect
        data class ExpandKeyword(val expect: Boolean) : SideEffect
        data object NotifySearchKeywordChanged : SideEffect
    }
}

/**
 * Changes only searchKeywordUiState and copies every other section unchanged. Example: a state
 * with keywordExpend true and the event (null, "a") gives keywordExpend true and a new
 * ChangeKeyword wrapping "a".
 */
fun SearchDetailContract.UiState.copyChangeKeyword(event: SearchDetailContract.UiEvent.UpdateKeyword): SearchDetailContract.UiState {
    // A non-null keyword always gets a new ChangeKeyword instance, so repeating the same text
    // still produces a new state.
    return if (event.changeKeyword != null) {
        copy(
            searchKeywordUiState = searchKeywordUiState.copy(
                keywordExpend = event.isExpend ?: searchKeywordUiState.keywordExpend,
                changeKeyword = SearchDetailContract.UiState.SearchKeywordUiState.ChangeKeyword(
                    keyword = event.changeKeyword
                )
            )
        )
    } else {
        // With no keyword, only the expansion flag may change. Example: (false, null) collapses
        // the section and keeps the current keyword object.
        copy(
            searchKeywordUiState = searchKeywordUiState.copy(
                keywordExpend = event.isExpend ?: searchKeywordUiState.keywordExpend
            )
        )
    }
}
