/*
 * Shows a calendar screen for choosing a date or a date range and returns the choice to the caller
 * as the activity result. The companion's startActivityIntent writes the launch extras, and the
 * lazy properties read them back under the same keys. initLayout seeds the view model with a prior
 * selection or page and with sale days. initObserver draws the calendar, the marked range and the
 * confirm button from the view model's LiveData. Pressing the confirm button stores the adjusted
 * Schedule as RESULT_OK and finishes.
 */
package kr.solvavik.abouthere.ui.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.calendar.CalendarUiData
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.databinding.ActivityTicketCalendarBinding
import org.joda.time.DateTime

@AndroidEntryPoint
class TicketCalendarActivity : Hilt_TicketCalendarActivity<ActivityTicketCalendarBinding, TicketCalendarViewModel>(R.layout.activity_ticket_calendar) {

    // 날짜 선택 달력 제목
    private val calendarTitle: String? by lazy { intent.getStringExtra("EXTRA_CALENDAR_TITLE") }
    /**
     * Used twice: it seeds the selection when no selected date was passed, and on confirm it is
     * passed to updateSchedule.
     */
    private val page: Page? by lazy { intent.getSerializableExtra("EXTRA_PAGE") as? Page }
    @Suppress("UNCHECKED_CAST")
    private val saleDays: List<DateTime>? by lazy { intent.getSerializableExtra("EXTRA_SALE_DAYS") as? List<DateTime> }
    private val selectedDate: Schedule? by lazy { intent.getSerializableExtra("EXTRA_SELECTED_DATE") as? Schedule }

    override val viewModel: TicketCalendarViewModel by viewModels()

    /**
     * Holds the latest schedule emitted by showSelectCalendar.
     */
    private var selectedSchedule: Schedule? = null

    override fun setDefaultTransAnimation() {
        setTransAnimation(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM))
    }

    override fun initLayout() {
        // The binding declares a viewModel of its own; the screen's is meant in these blocks.
        val viewModel = viewModel
        binding.apply {

            viewCalendar.init(this@TicketCalendarActivity)
            toolbar.apply {

                calendarTitle?.let { name -> setTitle(name) }
                setOnBackClick { finish() }
            }

            // 설정정보 or 이동한 화면의 정보 세팅
            selectedDate?.let {
                // An explicit selected date takes priority, so the page is consulted only when no
                // selected date was passed.
                viewModel.setSelectedCalendar(it)
            } ?: run {
                page?.let {
                    viewModel.setSelectCalendar(it)
                }
            }

            // 판매 가능 날짜 설정
            saleDays?.let {
                // When the caller supplies sale days they go straight to the view model; without
                // them, getCalendar is called instead.
                viewModel.setSaleDayDao(it)
            } ?: run {
                viewModel.getCalendar()
            }

            tvDateSelectionComplete.setOnIntervalClickListener {
                // The result must be set before finish() so the caller receives it, and
                // setResultData reads the current view-model selection.
                setResultData()
                page?.let {
                    viewModel.updateSchedule(it)
                }
                finish()
            }
        }


    }

    /**
     * Mutates the view model's selectCalendar in place before returning it. Example: in MULTI_RENT
     * with only a start picked (isSelectOnlyStart true), the schedule becomes SINGLE with end
     * null. Modes other than SINGLE and MULTI_RENT pass the schedule through unchanged.
     */
    private fun setResultData() {
        val resultIntent = Intent()

        val schedule = viewModel.selectCalendar
        schedule?.let { schedule ->

            when (viewModel.calendarUiData.value?.mode) {

                SelectMode.SINGLE -> {
                    schedule.mode = SelectMode.SINGLE
                    schedule.end = null
                }

                SelectMode.MULTI_RENT -> {
                    viewModel.isSelectOnlyStart.takeIf { it }?.let {
                        schedule.mode = SelectMode.SINGLE
                        schedule.end = null
                    }
                }

                else -> {}

            }
        }
        // Even a null schedule is still returned with RESULT_OK.
        resultIntent.putExtra(EXTRA_RESULT_DATA, schedule)

        setResult(Activity.RESULT_OK, resultIntent)
    }

    override fun initObserver() {

        viewModel.calendarUiData.observe(this) {
            handleCalendarUiData(data = it)
        }
        viewModel.showSelectCalendar.observe(this) {
            handleShowSelectCalendar(schedule = it)
        }

        viewModel.updateConfirmButton.observe(this) {
            handleUpdateConfirmButton(enabled = it)
        }
        viewModel.uiFlow.observe(this, EventObserver { event ->
            when(event){
                is TicketCalendarViewModel.UiFlow.Finish ->{
                    finish()
                }
            }
        })

    }
    private fun handleCalendarUiData(data: CalendarUiData?) {
        data ?: return

        // Each emission has its mode overwritten from the launch extra, which holds the ordinal
        // written by startActivityIntent or MULTI's ordinal if the extra is absent.
        data.mode = SelectMode.getType(intent.getIntExtra("EXTRA_SELECT_MODE", SelectMode.MULTI.ordinal))
        data.calendarType =
            intent.getParcelableExtra<CalendarType>(EXTRA_CALENDAR_TYPE) ?: CalendarType.Blue()
        data.isShowCancelLine = true

        binding.viewCalendar.apply {
            // The view model receives the calendar view's callbacks.
            setListener(viewModel)
            setCalendarUiData(data)
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_300))
        }

    }

    private fun handleShowSelectCalendar(schedule: Schedule?) {
        schedule ?: return

        selectedSchedule = schedule

        binding.viewCalendar.apply {
            // The start is always marked. The end is marked only when it falls after the start and
            // the mode is MULTI; in MULTI_RENT, for example, the 3rd to the 5th marks only the
            // 3rd.
            setRange(schedule.start, true, true)
            schedule.end?.takeIf { it.after(schedule.start) }?.let { endDate ->
                viewModel.calendarUiData.value?.mode?.takeIf { mode -> mode == SelectMode.MULTI }?.let {
                    setRange(endDate, true, true)
                }
            }

        }
    }

    private fun handleUpdateConfirmButton(enabled: Boolean?) {
        enabled ?: return

        val viewModel = viewModel
        binding.apply {
            tvDateSelectionComplete.apply {
                // The button stays hidden until the first non-null value arrives.
                visibility = View.VISIBLE
                text = viewModel.selectLabel
                setBackgroundResource(
                    when {
                        // With sale days supplied, an enabled button uses one style and without
                        // them another; a disabled button uses a third style either way.
                        enabled && saleDays != null -> { R.drawable.shp_rect_c850_r10 }
                        enabled && saleDays == null -> { R.drawable.shp_gradient_rg600_a45_r10 }
                        else -> { R.drawable.shp_rect_nds98_r10 }
                    }
                )
                isEnabled = enabled
            }
        }
    }


    companion object {

        const val EXTRA_CALENDAR_TYPE = "EXTRA_CALENDAR_TYPE"
        const val EXTRA_RESULT_DATA = "EXTRA_RESULT_DATA"

        /**
         * Generates Java overloads for the default arguments; each key written here must match the
         * one read by the lazy properties and handleCalendarUiData.
         */
        @JvmOverloads
        fun startActivityIntent(
            context: Context,
            selectMode: SelectMode = SelectMode.MULTI_RENT,
            calendarTitle: String? = null,
            calendarType: CalendarType? = CalendarType.Blue(),
            saleDays: ArrayList<DateTime>? = null,
            selected: Schedule? = null,
            page: Page? = null,
        ): Intent {
            return Intent(context, TicketCalendarActivity::class.java).apply {
                putExtra("EXTRA_SELECT_MODE", selectMode.ordinal)
                putExtra("EXTRA_CALENDAR_TITLE", calendarTitle)
                putExtra(EXTRA_CALENDAR_TYPE, calendarType)
                putExtra("EXTRA_PAGE", page)
                putExtra("EXTRA_SALE_DAYS", saleDays)
                putExtra("EXTRA_SELECTED_DATE", selected)
            }
        }

    }

}
