/*
 * Builds a composable item lambda that takes a list index, looks up that item's component type and
 * draws the matching stepper, child age list or empty item. The callbacks are passed straight
 * through to those components. The index must lie within items, or the lookup throws.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.ui_compose.custom.lazy.LazyEmptyItem
import kr.solvavik.abouthere.foreign.model.ui.CalendarScheduleComponentUiData
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignCalendarContract

// Renders one row of the person/room list depending on its component type.
internal fun ForeignPersonRoomItemContent(
    items: List<CalendarScheduleComponentUiData>,
    uiState: ForeignCalendarContract.UiState.PersonUiState,
    showAgePicker: (Int, Int) -> Unit,
    updateAdultCount: (Int) -> Unit,
    updateChildCount: (Int) -> Unit,
    onChildCountChange: OnCountChange?,
    hasNoticeView: MutableState<Boolean>,
    updateRoomCount: (Int) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit =
    { index: Int ->
        when (items[index]) {
            // The adult stepper takes the current adult count, the adult and room limits from
            // countInfo, and the adult callback.
            CalendarScheduleComponentUiData.AdultCountView -> {
                // If the adult count is null, this row draws nothing at all.
                if (uiState.adultCount != null) {
                    ForeignAdultCountStepper(
                        uiState.adultCount,
                        uiState.countInfo.adultCount,
                        uiState.countInfo.roomCount,
                        updateAdultCount,
                    )
                }
            }

            CalendarScheduleComponentUiData.ChildCountView -> {
                // The let binds the non-null child count; a null count skips the stepper.
                uiState.childCount?.let { childCount ->
                    ForeignChildCountStepper(
                        childCount,
                        uiState.countInfo.childCount,
                        updateChildCount,
                        onChildCountChange,
                    )
                }
            }

            CalendarScheduleComponentUiData.ChildrenView -> {
                // Reading hasNoticeView.value during composition makes this row recompose whenever
                // the flag changes.
                ForeignChildAgeList(hasNoticeView.value, uiState.childList, showAgePicker)
            }

            CalendarScheduleComponentUiData.RoomCountView -> {
                // The room stepper gets only countInfo's room value; a null room count draws
                // nothing.
                if (uiState.roomCount != null) {
                    ForeignRoomCountStepper(
                        uiState.roomCount,
                        uiState.countInfo.roomCount,
                        updateRoomCount,
                    )
                }
            }

            // Notice text and Empty rows share one placeholder item, and any other type falls to
            // else and draws nothing.
            CalendarScheduleComponentUiData.NoticeTextView,
            CalendarScheduleComponentUiData.Empty -> {
                LazyEmptyItem()
            }

            else -> {}
        }
    }
