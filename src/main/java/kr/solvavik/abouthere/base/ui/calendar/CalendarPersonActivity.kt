/*
 * Hosts a picker screen where the user chooses dates on a calendar view and a person count, and
 * then hands both back through a callback held in the companion object. startActivity packs its
 * arguments into intent extras and stores the callback. onCreate then binds the calendar to this
 * lifecycle, starts the collectors in observeData and calls viewModel.initialize. The collectors
 * pass view model state to the calendar (rendering and preselecting the original range) and pass
 * calendar selections back to the view model; the SPACE_RENTAL service type goes through
 * setSpaceCalendar instead. Confirm delivers the result and finishes, reset restores the original
 * dates and count, and analytics events are logged on open, tab change, confirm and back.
 */
package kr.solvavik.abouthere.base.ui.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.hackle.HackleCalendar
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.databinding.ActivityCalendarPersonBinding
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.common.calendar.ui.SelectCalendarDate
import kr.solvavik.abouthere.common.ui.extension.adapter.lifecycleOwner
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.common.ui.stepper.OnCountChangeImpl
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.gclog.gcLogD
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarComposeView

@AndroidEntryPoint
class CalendarPersonActivity : Hilt_CalendarPersonActivity<ActivityCalendarPersonBinding, CalendarPersonViewModel>(R.layout.activity_calendar_person) {

    /**
     * Injected analytics sink behind the qualifier; every event this screen logs goes through it
     * except the confirm-click event, which uses analyticsManager.
     */
    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    /**
     * Scoped to this activity, so its state outlives a configuration change while the views are
     * rebuilt.
     */
    override val viewModel: CalendarPersonViewModel by viewModels()

    /**
     * Sets selectedInitSchedule on the object it is given, then builds the calendar from it. When
     * the view model says no date is selected, the calendar gets null and shows no preselection;
     * otherwise it gets the current selection. The caller passes a fresh copy, so the flow's own
     * emitted value is left untouched.
     */
    private fun renderCalendar(uiData: GCCalendarUiData) {
        binding.gcCalendar.createCalendarView(uiData.apply {
            // 선택된 일자 여부 따라 달력에 선택된 날짜 표현 여부 설정
            this.selectedInitSchedule = if (viewModel.isDateNotSelected.value == true) null else viewModel.currentSelectedSchedule
        })
    }

    /**
     * Registers five collectors: four flows launched in lifecycleScope, so they stop when the
     * activity is destroyed, and one LiveData observer tied to this activity. onCreate calls this
     * before viewModel.initialize.
     */
    private fun observeData(){

        // snapshotFlow reads the calendar's Compose state and emits whenever currentCalendarData
        // changes; null values are dropped so only real selections reach the view model.
        snapshotFlow { binding.gcCalendar.currentCalendarData }.filter {
            it != null
        }.onEach {
            // s and e exist only for the log line below.
            val s = it?.start
            val e = it?.end

            gcLogD("selectedCalendarData: $s $e ${viewModel.serviceType}")

            // For space rental only the start is sent, and a missing start counts as the no-date
            // box being checked; for example, clearing the selection gives start null and so
            // isChecked true.
            if (viewModel.serviceType == ServiceType.SPACE_RENTAL) {
                viewModel.setSpaceCalendar(
                    isInit = false,
                    isChecked = it?.start == null,
                    isClickedByUser = false,
                    isAvailable = true,
                    start = it?.start
                )
            } else {
                // Other service types forward both ends; end may be null when only a start has
                // been picked.
                viewModel.notifyDataChanged(it?.start, it?.end)
            }
        }.launchIn(lifecycleScope)

        // Every emission is rendered with the view model's current mode, calendar type and price
        // flag, overriding whatever those fields held in the emitted data.
        viewModel.calendarUiData.onEach { uiData ->
            renderCalendar(
                uiData.copy(
                    _mode = viewModel.selectMode,
                    calendarType = viewModel.calendarType,
                    isShowPrice = viewModel.isShowPrice
                )
            )
            if (viewModel.serviceType == ServiceType.SPACE_RENTAL) {
                // Asks the calendar whether the original start can be selected on its own; if the
                // calendar has not set this lambda, the answer defaults to false.
                val single = binding.gcCalendar.isSingleCalendarAvailable?.invoke(viewModel.originSchedule.start) ?: false

                // Unlike the snapshot collector, this call marks itself as an init and as
                // user-clicked, with the checkbox state taken from isDateNotSelected (false when
                // that is still null).
                viewModel.setSpaceCalendar(
                    isInit = true,
                    isChecked = viewModel.isDateNotSelected.value ?: false,
                    isClickedByUser = true,
                    isAvailable = single
                )
            } else {
                // Reapplies the original start and then the original end, in that order, after
                // each render so the new calendar shows the incoming range. Every lambda call is
                // skipped silently while the calendar has not set it.
                binding.gcCalendar.doSetCalendarRange?.invoke(
                    SelectCalendarDate(
                        selectCalendar = viewModel.originSchedule.start
                    ),
                    false
                )
                viewModel.originSchedule.end?.let {
                    // In SINGLE mode an end in originSchedule is ignored and only the start is
                    // marked.
                    if(viewModel.selectMode != SelectMode.SINGLE) {
                        binding.gcCalendar.doSetCalendarRange?.invoke(
                            SelectCalendarDate(
                                selectCalendar = it
                            ),
                            false
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Each new person model rebinds the stepper with a new listener that forwards the count to
        // the view model; the listener's second argument is unused.
        viewModel.filterPersonModelFlow.onEach {
            binding.icPerson.cvPerson.setData(it, OnCountChangeImpl().apply {
                onCountChange = { count, _ ->
                    viewModel.setPersonCount(count)
                }
            })
        }.launchIn(lifecycleScope)

        // Only true acts: it clears the calendar's selection. False leaves the current selection
        // as it is.
        viewModel.isDateNotSelected.observe(this) {
            gcLogD("isDateNotSelected observe: $it")
            if (it) {
                binding.gcCalendar.doClearSelectedDate?.invoke() // 선택된 날짜를 해제한다.
            }
        }

        viewModel.uiFlow.onEach {
            when (it) {
                is CalendarPersonViewModel.UiFlow.TabClick -> {
                    when(it.tab) {
                        OptionTab.Date -> {
                            // If the calendar has not provided a refresh function, prices are not
                            // refreshed, but the tab event below is still logged.
                            val function = binding.gcCalendar.refreshCalendarPrice
                            if(function != null) {
                                // Prices are reloaded for the current person count, so returning
                                // to the date tab after changing people shows matching prices; a
                                // null response passes null items.
                                function.invoke(viewModel.refreshCalendarPrice(personCount = viewModel.filterPersonModel.count)?.items)
                            }
                            // The end date is sent as null when the current schedule has no end.
                            firebase.logEvent(
                                YZ_AS.YZ_AS_3(
                                    title = binding.toolbar.titleView.text.toString(),
                                    tapBef = viewModel.tabText(it.tabBef),
                                    startDate = viewModel.currentSelectedSchedule.start.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis) },
                                    endDate = viewModel.currentSelectedSchedule.end?.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis) }
                                )
                            )
                        }
                        // The person tab event carries only the count; any other tab logs nothing.
                        OptionTab.Person -> {
                            firebase.logEvent(
                                YZ_AS.YZ_AS_4(
                                    title = binding.toolbar.titleView.text.toString(),
                                    tapBef = viewModel.tabText(it.tabBef),
                                    people = viewModel.filterPersonModel.count.toString()
                                )
                            )
                        }
                        else -> {

                        }
                    }
                }

                is CalendarPersonViewModel.UiFlow.Finish -> finish()
                is CalendarPersonViewModel.UiFlow.CalendarSelected -> {
                    // 시작일자가 선택되었을 경우 시작일자만 선택되게 처리한다.
                    binding.gcCalendar.doSetCalendarRange?.invoke(
                        SelectCalendarDate(
                            selectCalendar = it.startDate
                        ),
                        false
                    )
                }
                else -> {}
            }
        }
            .launchIn(lifecycleScope)
    }

    /**
     * Wires the toolbar, confirm, reset, no-date label and checkbox handlers, and gives the
     * calendar its price-loading callback.
     */
    override fun initLayout() {

        binding.toolbar.setOnBackClick { finish() }

        binding.btConfirm.setOnIntervalClickListener {
            // The callback receives a nullable schedule (null when no date is chosen) and the
            // person model, and everything below runs inside it.
            viewModel.updateCalendar { schedule, filterPersonModel ->
                firebase.logEvent(
                    YZ_AS.YZ_AS_6(
                        title = binding.toolbar.titleView.text.toString(),
                        tap = viewModel.tabText(viewModel.optionTab.value),
                        scheduleText = "${viewModel.date.value}^${viewModel.person.value}",
                        startDate = schedule?.start?.let { calendar ->
                            DateUtils.YYYY_MM_DD_HYPHEN.print(calendar.timeInMillis)
                        },
                        endDate = schedule?.end?.let { calendar ->
                            DateUtils.YYYY_MM_DD_HYPHEN.print(calendar.timeInMillis)
                        },
                        people = filterPersonModel.count.toString(),
                        night = schedule?.betweenDay.toString()
                    )
                )
                // With no schedule, the BUILDING confirm event is skipped, but the stored callback
                // still runs.
                if(schedule != null) {
                    // hackle
                    if (viewModel.serviceType == ServiceType.BUILDING) {
                        // When the schedule has no end, the reported end date falls back to
                        // getNextDay applied to the start.
                        analyticsManager.onClick(
                            HackleCalendar.ClickConfirmBtn(
                                nights = schedule.betweenDay,
                                startDate = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
                                endDate = DateUtils.YYYY_MM_DD_HYPHEN.print(
                                    schedule.end?.timeInMillis ?: getNextDay(schedule.start).timeInMillis
                                ),
                                people = filterPersonModel.count
                            )
                        )
                    }
                }
                // Delivers the result to whatever callback the last startActivity call stored
                // before closing; nothing is delivered if none was given.
                dismissListener?.invoke(schedule, filterPersonModel)
                finish()
            }
        }

        // Three child coroutines share one parent in lifecycleScope: clear the calendar, restore
        // the stepper to originPerson, and reset the view model before reapplying the original
        // range.
        binding.clReset.setOnIntervalClickListener {
            lifecycleScope.launch {
                launch {
                    // 달력 초기화
                    binding.gcCalendar.doReset?.invoke()
                }

                launch {
                    // 인원을 초기값으로 되돌림.
                    binding.icPerson.cvPerson.updateCount(viewModel.originPerson)
                }

                launch {
                    // viewModel의 달력 정보 초기화
                    viewModel.resetCalendarAndPerson()

                    // The reapplied start passes true as the second argument, while every other
                    // range call in this class passes false.
                    binding.gcCalendar.doSetCalendarRange?.invoke(
                        SelectCalendarDate(
                            selectCalendar = viewModel.originSchedule.start
                        ),
                        true
                    )
                    // As in the render path, the original end is reapplied only outside SINGLE
                    // mode.
                    viewModel.originSchedule.end?.let {
                        if(viewModel.selectMode != SelectMode.SINGLE) {
                            binding.gcCalendar.doSetCalendarRange?.invoke(
                                SelectCalendarDate(
                                    selectCalendar = it
                                ),
                                false
                            )
                        }
                    }
                }
            }

        }

        // 날짜를 선택하지 않습니다 클릭시
        binding.tvDateCheck.setOnClickListener {
            // With DATE_OPTION, tapping the label does nothing; any other reset type forwards the
            // tap to the checkbox as if it were clicked.
            when(viewModel.calendarResetType.value) {
                CalendarResetType.DATE_OPTION -> {
                    // pass
                }
                else -> {
                    // performClick makes the checkbox run its own click handling, so its change
                    // listener below is what updates the view model.
                    binding.cbCheck.performClick()
                }
            }
        }

        // 날짜를 선택하지 않습니다. 상태 변경시
        binding.cbCheck.setOnCheckedChangeListener { _, isChecked, isFromUser ->
            if (isFromUser) {
                // Only changes flagged as coming from the user reach the view model. Availability
                // is checked for the start of a newly built Schedule, not the current selection.
                viewModel.setSpaceCalendar(
                    isInit = false,
                    isChecked = isChecked,
                    isClickedByUser = true,
                    isAvailable = binding.gcCalendar.isSingleCalendarAvailable?.invoke(Schedule().start) ?: false,
                )
            }
        }

        // MARK: 달력에서 진행될 API Interface 전달
        binding.gcCalendar.calendarPriceListener = (object : CalendarPriceListener {
            // The calendar calls this suspend hook to load prices. It passes the check-in time in
            // millis and the optional count to the view model and returns only the item list, or
            // null if there is no response.
            override suspend fun doRefresh(
                checkIn: Long, personCount: Int?
            ): List<CalendarPriceResponse.DatePrice>? {
                gcLogD("calendarPriceListener doRefresh()")
                return viewModel.refreshCalendarPrice(checkIn, personCount)?.items
            }
        })
    }

    /**
     * The close event is logged after super.onBackPressed, using the view model's current schedule
     * and count.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // 종료
        firebase.logEvent(
            YZ_AS.YZ_AS_5(
                title = binding.toolbar.titleView.text.toString(),
                tap = viewModel.tabText(viewModel.optionTab.value),
                scheduleText = "${viewModel.date.value}^${viewModel.person.value}",
                startDate = viewModel.currentSelectedSchedule.start.let {
                    DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis)
                },
                endDate = viewModel.currentSelectedSchedule.end?.let {
                    DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis)
                },
                people = viewModel.filterPersonModel.count.toString()
            )
        )
    }

    /**
     * The order matters: the calendar gets its lifecycle owner, then the collectors start, and
     * only then does initialize run; its completion callback logs the screen-open event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.gcCalendar.lifecycleOwner(this)
        observeData()
        viewModel.initialize {
            firebase.logEvent(
                YZ_AS.YZ_AS_2(
                    title = binding.toolbar.titleView.text.toString(),
                    tap = viewModel.tabText(viewModel.optionTab.value),
                    scheduleText = "${viewModel.date.value}^${viewModel.person.value}",
                    startDate = viewModel.currentSelectedSchedule.start.let {
                        DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis)
                    },
                    endDate = viewModel.currentSelectedSchedule.end?.let {
                        DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis)
                    },
                    people = viewModel.filterPersonModel.count.toString(),
                    night = viewModel.currentSelectedSchedule.betweenDay.toString()
                )
            )
        }
    }

    /**
     * A property initializer runs when the activity object is built, so this captures the
     * companion's callback as it stands at that moment.
     */
    private val startListener = dismissListener

    override fun onDestroy() {
        // During a configuration change isFinishing is false, so the callback survives recreation
        // and confirm still has something to call.
        super.onDestroy()
        // A later launch may already have stored its own listener; only this launch's is cleared.
        if (isFinishing && dismissListener === startListener) {
            dismissListener = null
        }
    }

    /**
     * This screen always enters with the push-from-bottom transition instead of the default.
     */
    override fun setDefaultTransAnimation() {
       setTransAnimation(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM))
    }

    /**
     * Keys under which startActivity stores its arguments in the intent extras.
     */
    companion object {
        const val EXTRA_RESET_TYPE = "resetType"
        const val EXTRA_PAGE = "page"
        const val EXTRA_SERVICE_TYPE = "serviceType"
        const val EXTRA_SELECT_MODE = "selectMode"
        const val EXTRA_SCHEDULE = "schedule"
        const val EXTRA_PERSON_COUNT = "person"
        const val EXTRA_SELECTED_TAB_TYPE = "selected_tab_type"
        const val EXTRA_PLACE_ID = "placeId"
        const val EXTRA_PLACE_NAME = "placeName"
        const val EXTRA_CATEGORY_NAME = "categoryName"
        const val EXTRA_SHOW_PRICE = "isShowPrice"
        const val EXTRA_IS_SHOW_PERSON = "isShowPerson"
        const val EXTRA_IS_SELECTED_NO_DATE = "isSelectedNoDate"
        const val EXTRA_CALENDAR_MAX_COUNT = "calendarMaxCount"
        const val EXTRA_SALEABLE_DATES = "saleableDates"
        const val EXTRA_CALENDAR_TYPE = "calendarType"

        /**
         * Shared by every instance of this screen and cleared when the screen finishes; the confirm
         * button invokes whatever was stored by the most recent startActivity call.
         */
        private var dismissListener: ((Schedule?, FilterPersonModel) -> Unit)? = null


        /**
         * Builds the intent extras and launches the screen. Defaults are BUILDING, MULTI_FLEXIBLE,
         * two people and the Date tab. The nullable Int arguments are written only when present,
         * so a missing key means no value; placeName, category and page are written even when
         * null.
         */
        fun startActivity(
            context: Context,
            page: Page? = null,
            serviceType: ServiceType = ServiceType.BUILDING,
            calendarType: GCCalendarType = GCCalendarType.BlueSky(),
            selectMode: SelectMode = SelectMode.MULTI_FLEXIBLE,
            schedule: Schedule = Schedule(),
            personCount: Int = 2,
            tabType: OptionTab = OptionTab.Date,
            placeId: Int? = null,
            placeName: String? = null,
            category: String? = null,
            isShowPrice: Boolean = false,
            isShowPerson: Boolean = true,
            isSelectedNoDate: Boolean = false,
            calendarMaxCount: Int? = null,
            saleableDates: ArrayList<String>? = null,
            dismissListener: ((Schedule?, FilterPersonModel) -> Unit)? = null,
            calendarResetType: CalendarResetType = CalendarResetType.RESET
        ) {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_CALENDAR_TYPE, calendarType)
            bundle.putSerializable(EXTRA_SCHEDULE, schedule)
            bundle.putSerializable(EXTRA_SERVICE_TYPE, serviceType)
            bundle.putSerializable(EXTRA_SELECT_MODE, selectMode)
            bundle.putSerializable(EXTRA_SELECTED_TAB_TYPE, tabType)
            bundle.putSerializable(EXTRA_PAGE, page)
            bundle.putBoolean(EXTRA_IS_SHOW_PERSON, isShowPerson)
            bundle.putBoolean(EXTRA_IS_SELECTED_NO_DATE, isSelectedNoDate)
            bundle.putInt(EXTRA_PERSON_COUNT, personCount)
            placeId?.let {
                bundle.putInt(EXTRA_PLACE_ID, it)
            }
            bundle.putString(EXTRA_PLACE_NAME, placeName)
            bundle.putString(EXTRA_CATEGORY_NAME, category)
            bundle.putBoolean(EXTRA_SHOW_PRICE, isShowPrice)
            calendarMaxCount?.let {
                bundle.putInt(EXTRA_CALENDAR_MAX_COUNT, it)
            }
            saleableDates?.let {
                bundle.putStringArrayList(EXTRA_SALEABLE_DATES, it)
            }
            bundle.putSerializable(EXTRA_RESET_TYPE, calendarResetType)
            val intent = Intent(context, CalendarPersonActivity::class.java)
            intent.putExtras(bundle)
            // The callback is stored before the launch, so the new instance's startListener
            // captures this same reference. A second launch replaces it for every open instance.
            CalendarPersonActivity.dismissListener = dismissListener
            context.startActivity(intent)
        }
    }
}

/**
 * Lets layout XML set the calendar's screenWidthPercent through the calendarWidthPercent
 * attribute.
 */
@BindingAdapter("calendarWidthPercent")
fun GCCalendarComposeView.setWidthPercent(percent: Float) {
    screenWidthPercent = percent
}
