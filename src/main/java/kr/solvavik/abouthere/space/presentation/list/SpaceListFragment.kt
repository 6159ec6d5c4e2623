/*
 * Shows a paged list of rental spaces for one category, with a toolbar, location, date and person
 * buttons, an instant-approval checkbox, a filter screen and a sort sheet. Most clicks send
 * tagging and analytics events and then either start another activity or call into
 * SpaceListViewModel, which holds the filter, sort, schedule and person state. The RecyclerView
 * receives PagingData from viewModel.loadUiData(), and a load-state listener switches the loading
 * dialog, error dialog, empty card and list visibility. The view model's refresh event reloads the
 * adapter and scrolls to the top, and calendar results come back through updateCalendar. System
 * back handling is added in onResume and removed in onPause.
 */
package kr.solvavik.abouthere.space.presentation.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.dialog.SortBottomSheetDialog
import kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.createTooltipView
import kr.solvavik.abouthere.base.extension.safeShowAsDropDown
import kr.solvavik.abouthere.base.extension.showInstantTooltip
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.yds.components.tooltip.InteractiveTooltip
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.FragmentSpaceListBinding
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceList
import kr.solvavik.abouthere.space.model.analytics.SpaceSort
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.presentation.area.SpaceAreaActivity
import kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilterActivity
import kr.solvavik.lib.preference.PreferencesManager

@AndroidEntryPoint
class SpaceListFragment : Hilt_SpaceListFragment<FragmentSpaceListBinding, SpaceListViewModel>(R.layout.fragment_space_list) {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes and is
     * shared by the helper handlers that receive this fragment.
     */
    override val viewModel : SpaceListViewModel by viewModels()

    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var roomCalendarUseCase: RoomCalendarUseCase
    @Inject lateinit var spaceWishDao: SpaceWishDao
    @Inject lateinit var largeObjectManager: LargeObjectManager

    /**
     * Both tooltip windows are kept so that a second tap does not open another popup while one is
     * showing, and so that onStop can dismiss them.
     */
    private var filterTooltipWindow: PopupWindow? = null
    private var reservationTooltipWindow: PopupWindow? = null
    /**
     * Kept so initRecyclerView can remove the previous listener before adding a new one; the lazy
     * adapter lives as long as the fragment, so running it again would otherwise stack listeners
     * on the same adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Created enabled and attached to the dispatcher in onResume; it sends the VL_SI_3 tag before
     * popping the back stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // tagging
            viewModel.sendVLSIGTM(TagTrigger.VL_SI_3)

            popBackStack()
        }
    }

    //페이징 어댑터
    internal val pagingAdapter by lazy {
        // Lazy, so one adapter exists per fragment instance and is reused when the view is
        // recreated; item clicks go to SpaceListPagingItemClick, which receives this fragment.
        SpacePlaceListPagingAdapter(this, SpacePlaceItemCallback()).apply {
            listener = SpaceListPagingItemClick(this@SpaceListFragment)
        }
    }

    override fun initLayout() {
        super.initLayout()

        //툴바 설정
        binding.toolbar.apply {
            // Unlike system back (VL_SI_3), the toolbar back button sends VL_SI_4 and hands
            // popBackStack a lambda that finishes the host activity.
            setOnBackClick {
                // tagging
                viewModel.sendVLSIGTM(TagTrigger.VL_SI_4)
                popBackStack {
                    activity?.finish()
                }
            }
            // Reads the CATEGORY_TITLE argument; the title is null when arguments or the key are
            // missing.
            setTitle(arguments?.getString(CATEGORY_TITLE))
            outlineProvider = ViewOutlineProvider.BACKGROUND
        }

        //위치
        binding.btnLocation.setOnIntervalClickListener {
            // tagging
            viewModel.sendVLSIGTM(TagTrigger.VL_SI_5, SpaceListAreaCategoryGtm(this))
            analyticsManager.onClick(SpacePlaceList.ClickArea)

            SpaceAreaActivity.startActivity(requireContext(), title = arguments?.getString(CATEGORY_TITLE))
        }

        //날짜
        binding.btnDate.setOnIntervalClickListener {
            viewModel.sendVLSIGTM(TagTrigger.VL_SI_6, SpaceListDateGtm(this))
            analyticsManager.onClick(SpacePlaceList.ClickCalendar)

            showCalendarPerson(OptionTab.Date)
        }

        //인원
        binding.btnPerson.setOnIntervalClickListener {
            viewModel.sendVLSIGTM(TagTrigger.VL_SI_7, SpaceListPersonGtm(this))
            analyticsManager.onClick(SpacePlaceList.ClickPeople)

            showCalendarPerson(OptionTab.Person)
        }

        //셀
        binding.cellSpaceFilter.apply {
            // 사용자가 직접 변경한 경우에만 반영
            cbCheck.setOnCheckedChangeListener { _, isChecked, fromUser ->
                if (fromUser) {
                    viewModel.onClickedApproveReservation(isChecked)
                }
            }
            // The label computes the opposite of the checkbox's current state and passes it to
            // both view model calls instead of toggling cbCheck itself.
            tvDateCheck.setOnClickListener {
                val isChecked = !cbCheck.isChecked
                viewModel.onClickedApproveReservation(isChecked)
                viewModel.changeApproveReservationStatus(isChecked = isChecked)
            }

            ivPriceInfo.setOnIntervalClickListener {
                showReservationTooltip()
            }

            //필터 상세
            btnFilter.setOnIntervalClickListener {
                viewModel.sentVLASBlackHole(code = TagTrigger.VL_AS_1)
                // The current filter is handed over through largeObjectManager, and its return
                // value is what SpaceFilterActivity receives as filterData.
                val rmsFilter = largeObjectManager.insertOrNull(viewModel.spaceFilter)

                // The result of the filter screen is handled by SpaceListFilterResultCallback,
                // registered through resultActivityDelegate.
                SpaceFilterActivity.startActivity(context, filterData = rmsFilter, exhibitionCategoryUid = viewModel.categoryId, filterParam = viewModel.getFilterParam(),
                    activityResultLauncher = resultActivityDelegate.onActivityResult(SpaceListFilterResultCallback(this@SpaceListFragment)))
            }
        }

        // The filter tooltip is shown last because it anchors to btnSort, which initSortLayout
        // wires up.
        initSortLayout()
        initRecyclerView()
        showFilterInstantTooltip()
    }

    //정렬
    fun initSortLayout() {
        binding.cellSpaceFilter.btnSort.setOnIntervalClickListener {
            analyticsManager.onClick(SpacePlaceList.ClickSort)

            val originList = viewModel.sort
            // Keeps only sort codes with a non-null, non-empty label; for labels A, null, "" and B
            // the list holds A and B at indexes 0 and 1, and sortPosition is read against this
            // filtered list, not against viewModel.sort.
            val list = mutableListOf<SpacePlaceResponse.Filter.SortCode>().apply {
                for (item in originList) {
                    item.label?.let {
                        if (it.isNotEmpty()) {
                            add(item)
                        }
                    }
                }
            }
            // getOrNull gives null when sortPosition is past the end, for example position 3 with
            // two items, and the tag lambda then returns null.
            val selectFilter = list.getOrNull(viewModel.sortPosition)
            viewModel.sendVLSIGTM(TagTrigger.VL_SI_8){
                selectFilter
            }

            // The filter here is redundant after the loop above but keeps sortItems aligned
            // index-for-index with list, which the dialog's returned position relies on.
            val sortItems = list.filter { it.label != null }.map { SortBottomSheetItemUiData(it.label.orEmpty(), null) }
            // The sheet preselects sortPosition, and SortClickHandler receives the same list so it
            // can map the chosen position back to a sort code.
            val dialog = SortBottomSheetDialog(
                _itemList = sortItems,
                selectedPosition = viewModel.sortPosition,
                itemLayout = kr.solvavik.abouthere.base.R.layout.list_item_sort_box
            )

            // These load events are sent each time the sort sheet is opened, not once per screen.
            viewModel.sendVDSIGTM(TagTrigger.VD_SI_11)
            analyticsManager.onLoad(SpaceSort.Load)
            dialog.action = SortClickHandler(list, this)
            dialog.show(childFragmentManager, null)
        }
    }

    //페이징
    private fun initRecyclerView() {
        binding.rvSpace.apply {
            setHasFixedSize(true)
            adapter = pagingAdapter

            // collectLatest cancels an unfinished submitData when newer PagingData arrives, and
            // the view lifecycle scope stops collection when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.loadUiData().collectLatest { data ->
                    pagingAdapter.submitData(data)
                }
            }

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
            // Loading and errors follow the source refresh: a loading refresh shows the loading
            // dialog, and an error hides the list and shows a dialog whose confirm retries.
            // Otherwise a finished refresh with 0 items shows cvEmpty and hides the list, and any
            // other state shows the list.
            val listener: (CombinedLoadStates) -> Unit = { state ->
                showLoadingDialog(state.source.refresh is LoadState.Loading)
                if (state.source.refresh is LoadState.Error) {
                    // Inside apply, visibility belongs to the RecyclerView, not to the fragment
                    // root.
                    visibility = View.GONE
                    showErrorDialog(
                        message = getString(kr.solvavik.abouthere.common.ui.R.string.error_no_response_from_server),
                        onClickConfirm = {
                            pagingAdapter.retry()
                        }
                    )
                } else {
                    val isEmpty = state.refresh is LoadState.NotLoading && pagingAdapter.itemCount == 0
                    binding.cvEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    visibility = if (!isEmpty) View.VISIBLE else View.GONE
                }
            }
            pagingAdapter.addLoadStateListener(listener)
            loadStateListener = listener
        }
    }

    /**
     * post defers the scroll until after pending layout passes, so position 0 refers to the data
     * that is shown after the refresh.
     */
    fun scheduleScrollToTop() {
        binding.rvSpace.run {
            post { scrollToPosition(0) }
        }
    }

    override fun observeData() {
        super.observeData()

        // Delivered once while the view is resumed; a null person count is passed as 0, and the
        // schedule is reduced to its validCurrentScheduleOnTime.
        viewModel.updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) {
            viewModel.updateScheduleAndPerson(it.schedule?.validCurrentScheduleOnTime, it.person ?: 0)
        }

        // The adapter reloads from its first page, then the list is moved back to the top.
        viewModel.refresh.observe(viewLifecycleOwner) {
            viewLifecycleScope.launchWhenCreated {
                pagingAdapter.refresh()
                scheduleScrollToTop()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 지역 uid가 없으면 위치를 설정
        if (arguments?.getInt(AREA_UID, -1) == null || arguments?.getInt(AREA_UID, -1) == -1) {
            viewModel.setLocation()
        }
    }

    /**
     * Paired with onResume, so only a resumed fragment handles system back; registering with
     * viewLifecycleOwner also removes it when the view is destroyed.
     */
    override fun onPause() {
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // The load event fires only while the view model reports that UI data has not been loaded
        // yet.
        if (!viewModel.isLoadUiData) {
            viewModel.loadEvent()
        }

        // The VL_SI_1 tag is sent on every resume, including returns from the filter, area and
        // calendar screens.
        viewModel.sentVLSIBlackHole(code = TagTrigger.VL_SI_1)
    }

    /**
     * Dismissed here so popup windows are not left attached once the fragment is no longer
     * visible.
     */
    override fun onStop() {
        filterTooltipWindow?.dismiss()
        reservationTooltipWindow?.dismiss()

        super.onStop()
    }

    //캘린더 선택
    private fun showCalendarPerson(tab: OptionTab) {
        // Opens with the current schedule, or an empty Schedule when none is set, the current
        // person count and the requested tab.
        CalendarPersonActivity.startActivity(
            context = requireContext(),
            page = Page.SpaceRental,
            serviceType = ServiceType.SPACE_RENTAL,
            calendarType = GCCalendarType.BlueSky(),
            selectMode = SelectMode.SINGLE,
            schedule = viewModel.spaceSchedule ?: Schedule(),
            personCount = viewModel.spacePerson,
            tabType = tab,
            calendarMaxCount = viewModel.calendarMax,
            // Stored in the calendar table; updateCalendar then hands it to the view model.
            dismissListener = { schedule, personModel ->
                viewLifecycleScope.launch {
                    // Runs in the view lifecycle scope, so the insert is cancelled if the view is
                    // destroyed first.
                    insertCalendarPerson(schedule, personModel)
                }
            },
            calendarResetType = CalendarResetType.DATE_UNNECESSARY
        )
    }

    private fun showFilterInstantTooltip() {
        // The flag defaults to true, and dismissing the tooltip stores false, so it is shown until
        // the user dismisses it once.
        if(!preferencesManager.getBoolean("pref_is_show_space_list_filter_tip", true)) return
        if(filterTooltipWindow != null && filterTooltipWindow?.isShowing == true) return

        filterTooltipWindow = activity?.showInstantTooltip(
            scope = viewLifecycleScope,
            x = NegativeTooltipOffset,
            y = TooltipOffsetFourDp,
            anchor = binding.cellSpaceFilter.btnSort,
            text = "\uc0c8\ub85c\uc6b4 \uae30\ub2a5\uc774 \ucd94\uac00\ub418\uc5c8\uc5b4\uc694",
            toolTipType = ToolTipType.RightTop
        )
        filterTooltipWindow?.setOnDismissListener {
            preferencesManager.put("pref_is_show_space_list_filter_tip", false)
        }
    }

    /**
     * Only one reservation tooltip at a time; its close button dismisses the popup that wraps it.
     */
    private fun showReservationTooltip() {
        if(reservationTooltipWindow != null && reservationTooltipWindow?.isShowing == true) return

        context?.let {
            val tooltip = InteractiveTooltip(it).apply {
                text = "\ud638\uc2a4\ud2b8 \uc2b9\uc778 \uc5c6\uc774 \ubc14\ub85c \uc608\uc57d\ud558\uc138\uc694"
                type = ToolTipType.CenterTop
                onCloseListener = { reservationTooltipWindow?.dismiss() }
                show()
            }

            reservationTooltipWindow = PopupWindow(
                activity?.createTooltipView(tooltip),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            with(binding.cellSpaceFilter) {
                clReservation.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
            }

            // Drops down from the checkbox, shifted 4dp right and 4dp down.
            reservationTooltipWindow?.safeShowAsDropDown(
                activity = activity,
                anchor = binding.cellSpaceFilter.cbCheck,
                xOff = 4.toDp(),
                yOff = 4.toDp()
            )
        }
    }

    /**
     * Argument and intent keys; AREA_UID is read in onCreate, and CATEGORY_TITLE sets the toolbar
     * title and is passed to SpaceAreaActivity.
     */
    companion object {
        const val AREA_TITLE = "areaCategoryName"
        const val AREA_UID = "areaCategoryUid"
        const val CATEGORY_TITLE = "name"
        const val CATEGORY_UID = "exhibitionCategoryUid"
        const val FILTER_PARAM_CATEGORY = "category"
        const val FILTER_PARAM_CELL_AMENITY = "cellAmenity"
        const val FILTER_PARAM_COUPON = "coupon"
        const val FILTER_PARAM_PLACE_AMENITY = "placeAmenity"
        const val FILTER_PARAM_RESERVATION = "reservation"
        const val IS_SCHEME = "isScheme"
    }
}
