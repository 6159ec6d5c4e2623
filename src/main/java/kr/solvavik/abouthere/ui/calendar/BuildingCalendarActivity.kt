/*
 * Shows a calendar of sale days where the user picks a start date and an optional end date, then
 * hands the pick back to the caller. The companion builds the launch Intent, and getPage,
 * getSaleDays and getSelectedDate read its extras back lazily. initLayout passes those extras to
 * the view model, which either takes the given sale days or calls sendApi. Observers then draw
 * calendarUiData, mark the preset range and switch the confirm button on or off. On confirm, a
 * launch with a selected date returns viewModel.selectCalendar, while a launch with a page calls
 * updateSchedule and returns RESULT_OK with no data.
 */
package kr.solvavik.abouthere.ui.calendar

import android.content.Context
import android.content.Intent
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmOverloads
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.calendar.CalendarUiData
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.databinding.ActivityBuildingCalendarBinding
import org.joda.time.DateTime

/**
 * 판매중인 날짜만 보여주는 달력
 */

@AndroidEntryPoint
class BuildingCalendarActivity : Hilt_BuildingCalendarActivity<ActivityBuildingCalendarBinding, BuildingCalendarViewModel>(R.layout.activity_building_calendar) {

    companion object {
        const val EXTRA_CALENDAR_TYPE = "EXTRA_CALENDAR_TYPE"
        const val EXTRA_IS_SHOW_FIRST_SELECTION = "EXTRA_IS_SHOW_FIRST_SELECTION"
        const val EXTRA_RESULT_DATA = "EXTRA_RESULT_DATA"

        const val EXTRA_PAGE = "EXTRA_PAGE"

        @JvmOverloads
        fun startActivityIntent(
            context: Context,
            placeId: Int? = null,
            isSettingCalendar: Boolean? = null,
            calendarType: CalendarType = CalendarType.Default(),
            list: ArrayList<DateTime>? = null,
            schedule: Schedule? = null,
            page: Page? = null
        ): Intent {
            return Intent(context, BuildingCalendarActivity::class.java).apply {
                // The place id, sale days and selected date use literal keys instead of constants,
                // and initLayout and the lazy readers repeat the same literals, so both sides must
                // change together.
                putExtra("EXTRA_PLACE_ID", placeId)
                putExtra(EXTRA_IS_SHOW_FIRST_SELECTION, isSettingCalendar)
                putExtra(EXTRA_CALENDAR_TYPE, calendarType)
                putExtra(EXTRA_PAGE, page)
                putExtra("EXTRA_SALE_DAYS", list)
                putExtra("EXTRA_SELECTED_DATE", schedule)
            }
        }

        /**
         * With only a schedule passed, initLayout takes the setSelectedCalendar branch and
         * confirming returns data under EXTRA_RESULT_DATA.
         */
        fun startActivityIntent(
            context: Context,
            selectedDate: Schedule
        ): Intent = startActivityIntent(
            context,
            schedule = selectedDate
        )
    }

    /**
     * Set only by the showSelectCalendar observer, to the last schedule it received.
     */
    private var currentSchedule: Schedule? = null

    override val viewModel: BuildingCalendarViewModel by viewModels()

    override fun initLayout() = with(binding) {
        // The binding declares a viewModel of its own; the screen's is meant here.
        val viewModel = this@BuildingCalendarActivity.viewModel
        viewCalendar.init(this@BuildingCalendarActivity)

        toolbar.setOnBackClick { finish() }

        with(viewModel) {
            // If the extras are missing, the first-selection flag reads as true and the place id
            // reads as 0.
            isShowFirstSelection = intent.getBooleanExtra(EXTRA_IS_SHOW_FIRST_SELECTION, true)
            placeId = intent.getIntExtra("EXTRA_PLACE_ID", 0)
            // When both a selected date and a page are present, the selected date wins; the
            // confirm handler uses the same order.
            if(getSelectedDate() != null) setSelectedCalendar(getSelectedDate()!!)
            else if(getPage() != null) setSelectCalendar(getPage()!!)

            // Sale days from the caller skip the network load, and without them sendApi fetches
            // the data.
            if(getSaleDays() != null) setSaleDayDao(getSaleDays()!!)
            else sendApi()
        }

        tvDateSelectionComplete.setOnIntervalClickListener {

            // The click is ignored while updateConfirmButton is false or has not emitted yet.
            if (viewModel.updateConfirmButton.value != true) return@setOnIntervalClickListener

            if(getSelectedDate() != null){
                setResult(RESULT_OK, Intent().apply {
                    putExtra(EXTRA_RESULT_DATA, viewModel.selectCalendar)
                })
            }

            else if(getPage() != null){
                viewModel.updateSchedule(getPage()!!)
                setResult(RESULT_OK)
            }
            // This runs for every accepted click, so with neither extra present the screen closes
            // without setting a result.
            finish()
        }
    }

    // region extra page
    private val pageLazy = lazy { intent.getSerializableExtra(EXTRA_PAGE) as? Page }

    /**
     * The extra is read once, and as? gives null when it is missing or is not a Page.
     */
    private fun getPage(): Page? {
        return pageLazy.value
    }
    // endregion

    // region 일자
    private val saleDaysLazy = lazy { intent.getSerializableExtra("EXTRA_SALE_DAYS") as? List<DateTime> }

    /**
     * as? checks only that the value is a List, not that its elements are DateTime.
     */
    private fun getSaleDays(): List<DateTime>? {
        return saleDaysLazy.value
    }
    // endregion

    // region selectedDate
    private val selectedDateLazy = lazy { intent.getSerializableExtra("EXTRA_SELECTED_DATE") as? Schedule }

    private fun getSelectedDate(): Schedule? {
        return selectedDateLazy.value
    }
    // endregion

    override fun initObserver() {
        viewModel.calendarUiData.observe(this) {
            if (it == null) return@observe
            // The mode is forced to MULTI before every render, whatever the view model sent.
            it.mode = SelectMode.MULTI
            showCalendarView(it)
        }

        viewModel.showSelectCalendar.observe(this) it@{ event ->
            event ?: return@it
            currentSchedule = event
            // 첫번째 날짜 선택 표시
            val firstDate = event.start
            binding.viewCalendar.setRange(firstDate, true, true)

            // 두번째 날짜 선택 표시
            event.end?.run {
                // The end date is marked only when it falls strictly after the start, so a
                // same-day or earlier end leaves just the start marked.
                if (!this.after(event.start)) return@run
                binding.viewCalendar.setRange(this, true, true)
            }
        }

        viewModel.updateConfirmButton.observe(this) it@{
            it ?: return@it
            binding.tvDateSelectionComplete.apply {
                isVisible = true
                text = viewModel.getSelectLabel()
                // When enabled, the button uses one shape if the caller supplied sale days and a
                // gradient if they were loaded; when disabled it uses a third shape.
                setBackgroundResource(
                    if(it && getSaleDays() != null) R.drawable.shp_rect_c850_r10
                    else if(it && getSaleDays() == null) R.drawable.shp_gradient_rg600_a45_r10
                    else R.drawable.shp_rect_nds98_r10
                )
                isEnabled = it
            }
        }

        viewModel.uiFlow.observe(this, EventObserver {
            when(it){
                // Only the Finish flow is handled; any other flow is ignored.
                BuildingCalendarViewModel.UiFlow.Finish -> finish()
                else ->{}
            }
        })
    }

    override fun setDefaultTransAnimation() {
        setTransAnimation(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM))
    }

    private fun showCalendarView(data: CalendarUiData) {
        binding.viewCalendar.run {
            // Registering the view model as listener sends the calendar view's callbacks to it
            // before the data is drawn.
            setListener(viewModel)
            setCalendarUiData(data)
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_300))
        }
    }
}
