/*
 * A screen with a selectable calendar that loads its data through the view model and finishes when
 * the user confirms a selection or goes back. Callers open it through the companion startActivity,
 * which packs calendar type, optional sale dates and max count into extras. initLayout prepares
 * the calendar view and starts the request. observeData then binds and fades in the calendar when
 * data arrives, and sets the range when a schedule is selected.
 */
package kr.solvavik.abouthere.space.presentation.calendar

import android.content.Context
import android.content.Intent
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmOverloads
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.common.ui.calendar.CalendarUiData
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.space.R

@AndroidEntryPoint
class SpaceCalendarActivity : Hilt_SpaceCalendarActivity(R.layout.activity_space_calendar) {

    companion object {
        const val EXTRA_RESULT_DATA = "EXTRA_RESULT_DATA"
        const val EXTRA_CALENDAR_TYPE = "EXTRA_CALENDAR_TYPE"
        const val EXTRA_MAX_COUNT = "EXTRA_MAX_COUNT"
        const val EXTRA_DATES = "EXTRA_DATES"



        /**
         * @param activityResultLauncher = 결과를 받기위해서 activityResultLauncher 를 넣어준다.
         * */
        @JvmOverloads
        fun startActivity(
            context: Context,
            calendarType: CalendarType = CalendarType.Blue(),
            saleableDate: ArrayList<String>? = null,
            calendarMaxCount: Int? = null,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {
            // The type defaults to CalendarType.Blue(), and EXTRA_DATES is left out entirely when
            // no dates are given.
            val intent = Intent(context, SpaceCalendarActivity::class.java).apply {
                putExtra(EXTRA_CALENDAR_TYPE, calendarType)
                saleableDate?.let { putStringArrayListExtra(EXTRA_DATES, it) }
                putExtra(EXTRA_MAX_COUNT, calendarMaxCount)
            }

            // With a launcher the caller gets a result back; without one the screen is started
            // plainly and no result returns.
            activityResultLauncher?.let {
                it.launch(intent)
            } ?: kotlin.run {
                context.startActivity(intent)
            }

        }
    }


    override val viewModel: SpaceCalendarViewModel by viewModels()

    override fun initLayout() {
        super.initLayout()
        binding.viewCalendar.init(this)
        binding.toolbar.setOnBackClick { this.finish() }
        viewModel.sendApi()
        binding.tvDateSelectionComplete.setOnIntervalClickListener {
            // Called before finish so the selection is handed to the view model while the activity
            // is still alive.
            viewModel.updateSchedule()
            finish()
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.calendarUiData.observe(this) {cui -> onCalendarUiData(cui) }
        viewModel.showSelectCalendar.observe(this) {schedule -> applySchedule(schedule) }
    }

    private fun onCalendarUiData(it: CalendarUiData?) {
        // Null emissions are ignored, so the calendar is only shown once real data arrives.
        it ?: return
        showCalendar(it)
    }

    private fun applySchedule(schedule: Schedule?) {
        schedule ?: return
        // Only the schedule's start is passed to setRange, with both flags true.
        binding.viewCalendar.setRange(schedule.start, true, true)
    }

    private fun showCalendar(calendarUiData: CalendarUiData) :Unit = with(binding.viewCalendar){
        // The view model is set as listener before the data is applied, so events from the newly
        // shown calendar reach it.
        setListener(viewModel)
        setCalendarUiData(calendarUiData)
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_300))
    }

    /**
     * Opens with a push from the bottom instead of the default transition.
     */
    override fun setDefaultTransAnimation(){
        setTransOptions(
            ActivityTransOptions(
                animationType = ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM
            )
        )
    }
}
