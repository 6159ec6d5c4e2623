/*
 * A bottom sheet that lets the user pick a date range on a calendar view and a person count,
 * backed by NearbyOptionViewModel. onViewCreated wires the confirm and reset clicks, then
 * subscribes to the view model's LiveData, which drives the visible tab, the calendar contents and
 * the preselected schedule. A window-state collector resizes the sheet and narrows the content to
 * 60% of the display width for Flat and Half states. On confirm, the chosen schedule and person
 * filter go to dismissListener before the sheet closes. newInstance packs the options into the
 * fragment arguments.
 */
package kr.solvavik.abouthere.ui.nearby

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.calendar.CalendarUiData
import kr.solvavik.abouthere.common.ui.extension.getDisplayHeight
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.databinding.DialogNearbyOptionBinding
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.CalendarEvent
import kr.solvavik.abouthere.model.internal.FilterPersonModel
import kr.solvavik.abouthere.ui.widget.component.filter.OnPersonalChanged

@AndroidEntryPoint
class NearbyOptionBottomSheetDialog(private val dismissListener: ((Schedule?, FilterPersonModel?) -> Unit)? = null) : Hilt_NearbyOptionBottomSheetDialog<DialogNearbyOptionBinding, NearbyOptionViewModel>(DialogNearbyOptionBinding::inflate) {
    override val viewModel: NearbyOptionViewModel by viewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var schedule: Schedule? = null
    /**
     * Cached in onDialogShow so that window-state changes can resize the sheet; it stays null
     * until the dialog is shown, so earlier emissions skip the height change through the safe
     * calls.
     */
    private var bottomSheetLayout: FrameLayout? = null
    /**
     * Set by the person filter callback and reported in the confirm analytics event; the same
     * value is also written to viewModel.personCount.
     */
    var personCount: Int = 0

    /**
     * Restores all three parts together: view model state, the calendar's selection, and the
     * person filter view, which returns to originPerson.
     */
    fun resetOptions() {
        viewModel.reset()
        binding.viewCalendar.reset()
        binding.viewFilterPerson.update(viewModel.originPerson)
    }

    fun initLayout() = with(binding) {
        with(viewModel) {


            val personCount = viewModel.personCount
            val calendar = viewModel.calendar

            setSelectCalendar()


            // The analytics event falls back to originSchedule when nothing is selected, so
            // originSchedule must be non-null in that case. The listener still receives
            // selectCalendar, which may be null, plus the current filterPerson value.
            btnConfirm.setOnIntervalClickListener {
                updateSchedule()
                analyticsManager.onClick(CalendarEvent.ClickConfirm(selectCalendar ?: originSchedule!!, this@NearbyOptionBottomSheetDialog.personCount))
                dismissListener?.invoke(selectCalendar, filterPerson.value)
                dismiss()
            }
        }

        llReset.setOnIntervalClickListener {
            resetOptions()
        }
    }

    override fun initView() {
        binding.viewCalendar.init(viewLifecycleOwner)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    fun observeData() = with(viewModel){
        optionTab.observe(viewLifecycleOwner, ::onOptionTabChanged)
        filterPerson.observe(viewLifecycleOwner, ::onFilterPersonChanged)
        calendarUiData.observe(viewLifecycleOwner, ::applyCalendarUiData)
        showSelectCalendar.observe(viewLifecycleOwner, ::applySelectCalendar)
        uiFlow.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                NearbyOptionViewModel.UiFlow.Finish -> {
                    dismiss()
                }
            }
        })
    }

    /**
     * The show listener is where the sheet container becomes reachable, so sizing and expansion
     * happen in onDialogShow rather than here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(::onDialogShow)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.onLoad(CalendarEvent.Load)
        // Runs only while the view is at least started, and re-applies the sheet height and the
        // width mode on each window-state emission.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            GCWindowManager.collectWindowState {
                bottomSheetLayout?.layoutParams?.height = sheetHeight
                // Flat and half-opened window states use a 60% width layout
                applyLayoutMode(if(it == GCWindowManager.WindowState.Flat || it == GCWindowManager.WindowState.Half) 60 else 100)

            }
        }
        initLayout()
        observeData()
    }

    /**
     * With 100 the content spans the display width returned for 100 percent, with 20.toDp() side
     * padding on cgFilter and 24.toDp() on viewFilterPerson. Any other value, such as 60, uses the
     * narrower width with zero side padding. Without an activity the width falls back to
     * MATCH_PARENT.
     */
    private fun applyLayoutMode(widthPercent: Int) {
        val dialogWidth = activity?.getDisplayWidth(widthPercent) ?: ViewGroup.LayoutParams.MATCH_PARENT

        with(binding) {
            cgFilter.setPadding(
                if(widthPercent == 100) 20.toDp() else 0,
                cgFilter.paddingTop,
                if(widthPercent == 100) 20.toDp() else 0,
                cgFilter.paddingBottom
            )

            cgFilter.layoutParams.width = dialogWidth
            viewCalendar.updateCalendarLayout(widthPercent)
            viewCalendar.layoutParams.width = dialogWidth
            viewFilterPerson.setPadding(
                if(widthPercent == 100) 24.toDp() else 0,
                viewFilterPerson.paddingTop,
                if(widthPercent == 100) 24.toDp() else 0,
                viewFilterPerson.paddingBottom
            )
            viewFilterPerson.layoutParams.width = dialogWidth
        }
    }


    /**
     * The listener and data are applied on every update. The fade-in runs only while the Date tab
     * is selected, so updates made while the Person tab is showing don't animate the hidden
     * calendar.
     */
    private fun showCalendar(calendarUiData: CalendarUiData) = with(binding){
        viewCalendar.setListener(viewModel)
        viewCalendar.setCalendarUiData(calendarUiData)
        if(viewModel.optionTab.value != NearbyOptionViewModel.OptionTab.Date) return@with

        viewCalendar.startAnimation(AnimationUtils.loadAnimation(viewCalendar.context, R.anim.fade_in_300))
    }

    /**
     * The display height less 20.toDp(), so the expanded sheet stops short of the top edge. When
     * the fragment has no activity it is MATCH_PARENT instead.
     */
    private val sheetHeight: Int
        get() {
            val displayHeight = activity?.getDisplayHeight() ?: return ViewGroup.LayoutParams.MATCH_PARENT
            return displayHeight - 20.toDp()
        }

    /**
     * Null data is ignored. Mode, cancel line and calendar type are overwritten from the view
     * model before rendering, so these settings always match the view model whatever the data
     * carried.
     */
    private fun applyCalendarUiData(data: CalendarUiData?) {
        data ?: return

        data.mode = viewModel.selectMode
        data.showCancelLine = true
        data.calendarType = viewModel.calendarType

        showCalendar(data)
    }


    //달력에서 선택된 날짜 보여주기
    private fun applySelectCalendar(m: Schedule?) {
        m ?: return
        schedule = m

        // The start date is always marked. The end date is added only outside SINGLE mode, so a
        // single-select calendar shows just the start even when the schedule has an end.
        binding.viewCalendar.setRange(m.start, true, true)

        m.end?.let{
            if(viewModel.selectMode != SelectMode.SINGLE)
                binding.viewCalendar.setRange(it, true, true)
        }
    }

    /**
     * Looks up the Material sheet container to fix its height and open it fully expanded.
     * skipCollapsed makes a downward drag hide the sheet instead of stopping at the peek height.
     */
    private fun onDialogShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).let {
            val bottomSheetLayout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            this.bottomSheetLayout = bottomSheetLayout

            bottomSheetLayout?.let {
                bottomSheetLayout.layoutParams.height = sheetHeight
                BottomSheetBehavior.from(bottomSheetLayout).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheetLayout).skipCollapsed = true
                BottomSheetBehavior.from(bottomSheetLayout).isHideable = true
            }
        }
    }

    /**
     * A null tab is logged and then ignored. INVISIBLE rather than GONE keeps the hidden view's
     * space, so switching tabs doesn't change the layout size. Any other tab leaves visibility as
     * it is.
     */
    private fun onOptionTabChanged(it: NearbyOptionViewModel.OptionTab?){
        Logger.d("optionTab: $it")
        it ?: return

        when (it) {
            NearbyOptionViewModel.OptionTab.Person -> {
                binding.viewCalendar.visibility = View.INVISIBLE
                binding.viewFilterPerson.visibility = View.VISIBLE
            } //인원 옵션 tab
            NearbyOptionViewModel.OptionTab.Date -> {
                binding.viewFilterPerson.visibility = View.INVISIBLE
                binding.viewCalendar.visibility = View.VISIBLE
            } //날짜 옵션 tab
            else -> {
            }
        }
    }

    /**
     * Each emission rebinds the view with a fresh callback. The callback records the chosen count
     * in both the dialog and the view model; the label is not used.
     */
    private fun onFilterPersonChanged(filterPersonModel: FilterPersonModel) {
        binding.viewFilterPerson.setData(
            object : OnPersonalChanged {
                override fun change(label: String?, personal: Int) {
                    Logger.d("personal: $personal")
                    this@NearbyOptionBottomSheetDialog.personCount = personal

                    viewModel.personCount = personal
                }
            },
            filterPersonModel
        )
    }

    companion object{
        const val EXTRA_CALENDAR_TYPE = "calendar_type"
        const val EXTRA_SELECT_MODE = "select_mode"
        const val EXTRA_PAGE = "page"
        const val EXTRA_FILTER_PERSON = "person"
        const val EXTRA_SELECTED_TAB_TYPE = "selected_tab_type"

        /**
         * Defaults are the Date tab, MULTI_FLEXIBLE selection and a BlueSky calendar type. The
         * calendar type is stored as a Parcelable and the rest as Serializable; page may be null.
         */
        fun newInstance(
            calendarType: CalendarType = CalendarType.BlueSky(),
            selectMode: SelectMode = SelectMode.MULTI_FLEXIBLE,
            page: Page? = null,
            filterPerson: FilterPersonModel,
            tabType: NearbyOptionViewModel.OptionTab = NearbyOptionViewModel.OptionTab.Date,
            dismissListener: ((Schedule?, FilterPersonModel?) -> Unit)? = null):NearbyOptionBottomSheetDialog{
            return NearbyOptionBottomSheetDialog(dismissListener).apply {

                arguments = Bundle().apply {
                    putParcelable(EXTRA_CALENDAR_TYPE, calendarType)
                    putSerializable(EXTRA_SELECT_MODE, selectMode)
                    putSerializable(EXTRA_PAGE, page)
                    putSerializable(EXTRA_FILTER_PERSON, filterPerson)
                    putSerializable(EXTRA_SELECTED_TAB_TYPE, tabType)
                }
            }
        }
    }
}
