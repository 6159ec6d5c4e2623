package kr.solvavik.abouthere.foreign.presentation.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.ui.rememberGCCalendarState
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.ui.stepper.countChange
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.model.analytics.ForeignCalendar
import kr.solvavik.abouthere.foreign.presentation.schedule.info.ChildAgeBottomSheetDialog
import kr.solvavik.lib.gclog.gcLogD

/**
 * 날짜 선택하기 Compose Activity
 *
 * 여행 날짜와 인원을 선택하는 화면입니다.
 */
@AndroidEntryPoint
class ForeignComposeCalendarActivity : GCBaseComposeActivity<ForeignCalendarContract.UiEvent, ForeignCalendarContract.UiState, ForeignCalendarContract.UiEffect, ForeignComposeCalendarViewModel>(ComposeActivityDelegate()) {

    companion object {
        const val EXTRA_CALENDAR_TYPE = "calendarType"
        const val EXTRA_SELECT_MODE = "selectMode"
        const val EXTRA_PAGE = "page"
        const val EXTRA_SELECTED_SCHEDULE = "selectedSchedule"
        const val EXTRA_KIDS_INFO = "kidsInfo"
        const val EXTRA_COUNT_INFO = "count_info"
        const val EXTRA_CALENDAR_MAX_COUNT = "calendarMaxCount"
        const val EXTRA_CONSECUTIVE_DAY = "consecutiveDay"
        const val EXTRA_SELECTED_TAB_TYPE = "selected_tab_type"

        /**
         * Callbacks live in the companion, so they are process-wide: each startActivity call
         * replaces the previous pair, and they outlive the activity instance. After process death
         * they come back null, so cancel and confirm then notify no one.
         */
        private var onCanceled: (() -> Unit)? = null
        private var dismissListener: ((Schedule?, CountInfo?, List<Int>?) -> Unit)? = null

        fun startActivity(
            calendarType: GCCalendarType = GCCalendarType.BlueSky(),
            selectMode: SelectMode = SelectMode.MULTI_FLEXIBLE,
            page: Page? = Page.FOREIGN,
            selectedSchedule: Schedule? = null,
            kidsInfo: List<Int>? = null,
            countInfo: CountInfo? = CountInfo(0, 0, 0),
            calendarMaxCount: Int? = 364,
            consecutiveDay: Int? = 30,
            tabType: OptionTab? = OptionTab.Date,
            context: Context,
            onCanceled: (() -> Unit)? = null,
            dismissListener: (Schedule?, CountInfo?, List<Int>?) -> Unit
        ) {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_CALENDAR_TYPE, calendarType)
            bundle.putSerializable(EXTRA_SELECT_MODE, selectMode)
            bundle.putSerializable(EXTRA_PAGE, page)
            bundle.putSerializable(EXTRA_SELECTED_SCHEDULE, selectedSchedule)
            // A null kidsInfo is sent as an empty ArrayList rather than null, so the receiving
            // side always finds a list under this key.
            bundle.putSerializable(EXTRA_KIDS_INFO, ArrayList<Int>().apply {
                kidsInfo?.let { addAll(it) }
            })
            bundle.putSerializable(EXTRA_COUNT_INFO, countInfo)
            bundle.putSerializable(EXTRA_CALENDAR_MAX_COUNT, calendarMaxCount)
            bundle.putSerializable(EXTRA_CONSECUTIVE_DAY, consecutiveDay)
            bundle.putSerializable(EXTRA_SELECTED_TAB_TYPE, tabType)

            val intent = Intent(context, ForeignComposeCalendarActivity::class.java).apply {
                putExtras(bundle)
            }
            // The callbacks are stored before the activity starts, so they are already in place
            // when the new screen's buttons can be pressed.
            this.onCanceled = onCanceled
            this.dismissListener = dismissListener

            context.startActivity(intent)
        }
    }

    private val viewModelDelegate : ForeignComposeCalendarViewModel by viewModels()

    override val viewModel: ForeignComposeCalendarViewModel
        get() = viewModelDelegate

    /**
     * Back and the close button both go through here, so onCanceled fires on every exit except
     * confirm, which finishes without it.
     */
    override var onBackPressed: (() -> Unit)? = {
        onCanceled?.invoke()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAnalyticsManager().onLoad(ForeignCalendar.LoadCalendar)
        // Window-state collection is tied to lifecycleScope, so it stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.collectWindowState()
        }
    }

    override fun setDefaultTransAnimation() {
        setTransAnimation(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM))
    }

    @Composable
    override fun renderContent() {

        val uiState = viewModel.state.collectAsStateWithLifecycle()
        val calendarState = rememberGCCalendarState()

        // Keyed on currentCalendarData, so the view model is notified again each time the
        // calendar's data object changes; a null value is skipped.
        LaunchedEffect(calendarState.currentCalendarData) {
            calendarState.currentCalendarData?.let { data ->
                viewModel.notifyDataChanged(data)
            }
        }

        ForeignCalendarScreen(
            uiState = uiState.value,
            setOnClick = {
                it.setOnCloseButtonClicked {
                    onBackPressed()
                }

                it.setDoReset {
                    // Reset goes back to the schedule the screen was opened with. Selection is
                    // cleared first, then the start and, if present, the end are set again, so a
                    // one-day schedule leaves only the start selected.
                    val initialStart = viewModel.originSchedule.start

                    calendarState.clearSelected()
                    calendarState.onSetCalendarRange(initialStart, isJump = true, isVisitedPast = true)
                    val initialEnd = viewModel.originSchedule.end
                    if (initialEnd != null) {
                        calendarState.onSetCalendarRange(initialEnd, isJump = true, isVisitedPast = true)
                    }
                    // The view model is reset after the calendar has been rebuilt, so its state is
                    // not overwritten by the range calls above.
                    viewModel.reset()
                }

                it.setDoConfirm {
                    // Person state is read from the view model directly, but countInfo at the
                    // update call comes from the collected uiState; both should reflect the same
                    // snapshot when the click happens.
                    val personUiState = viewModel.state.value.personUiState
                    val childAges = personUiState
                        .childList
                        .map { child -> child.age }

                    // The view model is updated before the listener is invoked, and
                    // selectedSchedule is read after updateSchedule, so the caller receives the
                    // committed schedule.
                    viewModel.updateSchedule()
                    viewModel.updateCountInfo(uiState.value.personUiState.countInfo)
                    viewModel.updateChild(childAges)
                    getAnalyticsManager().onClick(ForeignCalendar.ClickSearch)

                    // The listener is copied to a local first, so a concurrent reassignment of the
                    // companion field between the null check and the call cannot affect it.
                    val listener = dismissListener
                    listener?.invoke(
                        viewModel.selectedSchedule,
                        personUiState.countInfo,
                        childAges
                    )
                    // finish is called without onCanceled, so confirming never reports a cancel.
                    finish()
                }

                it.setOnClickTab { tab ->
                    viewModel.setOptionTab(tab)
                }

                it.setAddCalendarDays { days ->
                    getAnalyticsManager().onClick(ForeignCalendar.ClickDayShortCut)
                    // The callback receives the date produced by adding days; jumping there with
                    // isVisitedPast false leaves past dates unvisited, unlike reset.
                    viewModel.addDays(days) { updatedDate ->
                        calendarState.onSetCalendarRange(
                            date = updatedDate,
                            isJump = true,
                            isVisitedPast = false
                        )
                    }
                }

                it.setOnChildCountChange(
                    countChange {
                        this.setOnCountChange{ count, countType ->
                            gcLogD("onCountChange(): $count, $countType ")
                            // Only PLUS and MINUS change the child list; any other change type is
                            // ignored.
                            when (countType) {
                                OnCountChange.ChangeType.PLUS -> { viewModel.addChild() }
                                OnCountChange.ChangeType.MINUS -> { viewModel.removeChild() }
                                else-> Unit
                            }
                        }
                    }
                )

                it.setUpdateRoomCount { room ->
                    viewModel.updateRoomCount(room)
                }

                it.setUpdateAdultCount { adult ->
                    viewModel.updateAdultCount(adult)

                }
                it.setUpdateChildCount { child ->
                    viewModel.updateChildCount(child)
                }

                it.setShowAgePicker{ age, index ->
                    ChildAgeBottomSheetDialog.show(
                        fragmentManager = supportFragmentManager,
                        selectedItem = { selectedAge ->
                            viewModel.setChildAgeFromAgePicker(selectedAge, index - 1)
                        },
                        defaultAge = age
                    )
                }
            },
            calendarState = calendarState
        )
    }

}
