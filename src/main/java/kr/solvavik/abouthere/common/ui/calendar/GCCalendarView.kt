package kr.solvavik.abouthere.common.ui.calendar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.databinding.ListItemMonthBinding
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import java.util.Calendar

/**
 * The view-based calendar: a vertical list of months (list_item_month), each a seven-column grid
 * of days (list_item_day). [GCCalendarViewModel] builds the months and keeps the selection; a tap
 * on an open day extends it and the [CalendarListener] hears every change.
 */
class GCCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var calendarViewModel: GCCalendarViewModel? = null
    private var listener: CalendarListener? = null

    private val monthAdapter = object : DataBindingRecyclerAdapter<MonthUiData>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_month

        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): DataBindingViewHolder<MonthUiData> =
            super.onCreateViewHolder(parent, viewType).also { holder ->
                (holder.dataBinding as? ListItemMonthBinding)?.rvDate?.apply {
                    layoutManager = GridLayoutManager(context, 7)
                    itemAnimator = null
                    adapter = DayAdapter()
                }
            }
    }

    private inner class DayAdapter : DataBindingRecyclerAdapter<DayUiData>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_day

        init {
            // Blank cells and days that cannot be booked take no tap.
            setOnItemClickListener { _, day ->
                if (day.day != null && day.status == DayUiData.Status.AVAIL) {
                    calendarViewModel?.setRange(day.calendar, false, false)
                }
            }
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = monthAdapter
    }

    /**
     * Binds the calendar to [lifecycleOwner]: months and selection changes are observed while it
     * lives.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        val viewModel = GCCalendarViewModel(lifecycleOwner.lifecycleScope, 20.toDp().toFloat(), 20.toDp().toFloat())
        calendarViewModel = viewModel

        viewModel.monthList.observe(lifecycleOwner) { months ->
            monthAdapter.setData(months)
        }
        viewModel.isChanged.observe(lifecycleOwner) { changed ->
            listener?.notifyDataChanged(
                viewModel.calendarUiData?.mode ?: SelectMode.MULTI,
                viewModel.selectedStartDay,
                viewModel.selectedEndDay
            )
            if (changed.isAnimate) changed.position?.let { smoothScrollToPosition(it) }
        }
    }

    /** The binding hands the screen's owner here; the calendar binds once, to the first owner it gets. */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner != null && calendarViewModel == null) init(lifecycleOwner)
    }

    fun setListener(listener: CalendarListener?) {
        this.listener = listener
    }

    fun setCalendarUiData(calendarUiData: CalendarUiData) {
        calendarViewModel?.calendarUiData = calendarUiData
        listener?.initialized()
    }

    /** Picks [calendar] as the next end of the selection, as a tap would. */
    fun setRange(calendar: Calendar, isAnimate: Boolean, isInit: Boolean) {
        calendarViewModel?.setRange(calendar, isAnimate, isInit)
    }

    /** Clears the selection and redraws every day. */
    fun reset() {
        val viewModel = calendarViewModel ?: return
        viewModel.selectedEndDay = null
        viewModel.selectedStartDay = null
        viewModel.isChanged.postValue(GCCalendarViewModel.ChangedUiData(viewModel.refreshCalendarData(), isAnimate = false))
    }

    /** Sizes the calendar to [widthPercent] percent of the display (60 on an unfolded device). */
    fun updateCalendarLayout(widthPercent: Int) {
        val activity = context.findActivity() ?: return
        layoutParams?.let {
            it.width = activity.getDisplayWidth(widthPercent)
            layoutParams = it
        }
    }

    private fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
