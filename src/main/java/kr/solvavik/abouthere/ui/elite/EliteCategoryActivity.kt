/*
 * Shows nearby "elite" buildings as a ViewPager2 of EliteBuildingListFragment pages, one per
 * category that EliteCategoryViewModel publishes in categoryList. The user picks a location
 * through a bottom sheet, a map search or the current position, and picks dates through
 * CalendarPersonActivity; every choice is handed to the view model. The view model answers through
 * LiveData, which fills the toolbar and pager, and through one-shot UiFlow events. fragmentRefs
 * maps pager positions to weak fragment references, so Refresh events and page changes can reach
 * the pages already created. The first location lookup runs in onCreate only when there is no
 * saved state.
 */
package kr.solvavik.abouthere.ui.elite

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.extension.safeShowAsDropDown
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.ActivityEliteCategoryBinding
import kr.solvavik.abouthere.databinding.CellNearbyNoLocationPopupBinding
import kr.solvavik.abouthere.manager.analytics.data.event.EliteEvent
import kr.solvavik.abouthere.ui.dialog.location.LocationBottomSheetDialog
import kr.solvavik.abouthere.ui.map.MapActivity

@AndroidEntryPoint
class EliteCategoryActivity : Hilt_EliteCategoryActivity<ActivityEliteCategoryBinding, EliteCategoryViewModel>(R.layout.activity_elite_category) {

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Holds the no-location popup. It is dismissed on DismissNoLocationPopup and in onDestroy.
     */
    private var popupWindow: PopupWindow? = null

    companion object {
        /**
         * Launches the screen with a bare intent and no extras; the initial state comes from the
         * location lookup in onCreate.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, EliteCategoryActivity::class.java))
        }
    }

    /**
     * Set in onPageSelected. Refresh uses it to decide which cached fragment reloads at once.
     */
    private var currentPage = 0

    override val viewModel: EliteCategoryViewModel by viewModels()

    // 캘린더 클릭 시 표시
    private fun onCalendarClick(view: View) {
        // Opens the date picker in multi-flexible mode with the person picker hidden, seeded with
        // the current schedule. Only a non-null result reaches updateDate, so a null result leaves
        // the date unchanged.
        CalendarPersonActivity.startActivity(
            context = this,
            page = Page.EliteCategory,
            serviceType = ServiceType.BUILDING,
            calendarType = GCCalendarType.BlueSky(),
            selectMode = SelectMode.MULTI_FLEXIBLE,
            schedule = viewModel.schedule,
            tabType = OptionTab.Date,
            isShowPerson = false,
            dismissListener = { result, _ ->
                result?.let {
                    viewModel.updateDate(result)
                }
            }
        )
    }

    private fun setupClickListeners() {

        binding.toolbar.setTitleClickListener(isTitleImageClickable = true) {
            // Three outcomes: a chosen location searches there, a refresh request looks up the
            // device position, and anything else opens the map search.
            LocationBottomSheetDialog.show(LocationEntity.Page.NEARBY, supportFragmentManager, object : LocationBottomSheetDialog.OnLocationCheckedChangeListener {
                override fun onChecked(location: Location?, isRefreshLocation: Boolean, position: Int?) {
                    if (location != null) {
                        viewModel.findMapLocation(location)
                    } else {
                        if (isRefreshLocation) {
                            viewModel.findCurrentLocation(this@EliteCategoryActivity)
                        } else {
                            // launchWhenCreated holds openMapSearch until the lifecycle is at
                            // least CREATED.
                            lifecycleScope.launchWhenCreated {
                                openMapSearch()
                            }
                        }
                    }
                }
            })
        }

        binding.toolbar.setActionClickListener {
            onBackClick(it)
        }

        binding.cvEmpty.setOnClickAction {
            // The empty view's action retries the current-location lookup.
            viewModel.findCurrentLocation(this)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * A count of 0 shows the generic personnel label; 3 formats the selection string with 3.
     */
    private fun formatPersonCount(personCount: Int): String {
        return if (personCount == 0) {
            getString(CommonUiR.string.personnel)
        } else {
            getString(CommonUiR.string.filter_person_select_type, personCount)
        }
    }

    // 페이지 위치별 Fragment 참조
    private val fragmentRefs = HashMap<Int, WeakReference<EliteBuildingListFragment>>()

    /**
     * Delegate that registers the map screen's result callback for this activity.
     */
    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Starts the map in SEARCH mode on a new area centred on viewModel.mapLocation. The MapData
     * goes through largeObjectManager, and only the index it returns is passed to MapActivity.
     */
    private fun openMapSearch() {
        MapActivity.startMapActivity(
            this,
            mapDataIdx = largeObjectManager.insertOrNull(
               MapData().apply {
                   mode = MapMode.SEARCH
                   isNewArea = true
                   areaData = AreaData().apply {
                       this.latitude = viewModel.mapLocation.latitude
                       this.longitude = viewModel.mapLocation.longitude
                   }
               }
            ),
            activityResultLauncher = resultActivityDelegate.onActivityResult {
                // 지도에서 선택한 위치로 검색
                if(it.resultCode == AppConst.RESULT_CODE_MAP) {
                    // Only a result whose code equals RESULT_CODE_MAP and that carries data is
                    // used; other results change nothing.
                    it.data?.let {
                        val data = it.getSerializableExtra("activity_result_data") as AreaData
                        // Builds a Location from only the latitude and longitude of the returned
                        // AreaData.
                        val location = Location("").apply {
                            latitude = data.latitude
                            longitude = data.longitude
                        }
                        viewModel.findMapLocation(location)
                    }
                }
            }
        )
    }

    private fun setToolbarEnabled(enable: Boolean) {
        binding.toolbar.setEnabledToolbar(enable)
    }

    private fun showNoLocationPopup() {
        // Keeps a second popup from stacking on one that is already visible.
        if (popupWindow?.isShowing == true) return
        val popupBinding = CellNearbyNoLocationPopupBinding.inflate(layoutInflater)
        popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // With outside touches off, the popup stays until it is dismissed from code.
        popupWindow?.isOutsideTouchable = false
        popupWindow?.safeShowAsDropDown(this, binding.toolbar.toolTipAnchor, 0, 0)
        // Runs only when a new popup was created; the early return above skips it while one is
        // showing.
        viewModel.startLoLocationTimeCount()
    }

    override fun initLayout() {
        binding.toolbar.apply {
            setPage(kr.solvavik.abouthere.base.model.internal.Page.EliteCategory)
            setAction(getString(R.string.back))
            setTitleIcon(CommonUiR.drawable.icn_nearme)
            setTitleOptionIcon(CommonUiR.drawable.icn_arrow_down, tintColor = android.R.color.black)
            setPersonVisibility(false)
            setSortVisibility(View.GONE)
            setCalendarClickListener {
                onCalendarClick(it)
            }
        }

        binding.vpElite.apply {

            // On each page change: record the tab in analytics, hand the toolbar to that page's
            // fragment, and trigger its first load if it has not loaded yet.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    // The category text is sent as both the item name and the page metadata.
                    // Nothing is logged while categoryList has no value.
                    val newTab = viewModel.categoryList.value?.get(position)?.category?.toString()
                    newTab?.let {
                        analyticsManager.onClick(EliteEvent.ClickTab(itemName = it, pgMeta = it))
                    }

                    // 해당 포지션의 데이터 관련하여 할 작업
                    fragmentRefs[position]?.get()?.let {
                        // Only a fragment whose weak reference is still live gets the toolbar; a
                        // collected or never-created page is skipped.
                        it.setToolbar(binding.toolbar)
                    }

                    // 최초 진입 동작
                    fragmentRefs[position]?.get()?.apply {
                        // isFirstOnChangedData gates loadReportManager, so it runs only on a
                        // page's first selection after its data changes.
                        if(this.isFirstOnChangedData) {
                            loadReportManager()
                        }
                    }
                }
            })
        }

        setupClickListeners()
    }

    override fun initObserver() {

        viewModel.address.observe(this) {
            binding.toolbar.setKeyword(it.orEmpty())
        }

        // Keeps a repeated initObserver call from registering a second person observer; the other
        // observers have no such guard.
        if (!viewModel.person.hasObservers()) {
            viewModel.person.observe(this) {
                binding.toolbar.setPerson(formatPersonCount(it))
                binding.toolbar.setCount(it)
            }
        }

        viewModel.date.observe(this) {
            binding.toolbar.setDate(it)
        }

        viewModel.categoryList.observe(this) { list ->

            binding.vpElite.offscreenPageLimit = list.size.coerceAtLeast(1)
            // The offscreen limit above equals the list size, so every page is created and
            // recorded in fragmentRefs. coerceAtLeast(1) is needed because ViewPager2 rejects 0
            // for an empty list. Each emission builds a new adapter; fragmentRefs is never
            // cleared, and an entry is replaced only when createFragment runs again for that
            // position.
            val pagerAdapter = ElitePagerAdapter(list, this)
            binding.vpElite.adapter = pagerAdapter

            binding.toolbar.setViewPager(binding.vpElite, pagerAdapter.getTitles())

            // The toolbar is enabled only once categories have arrived.
            setToolbarEnabled(true)
        }

        viewModel.uiFlow.observe(this, EventObserver {
            when (it) {
                is EliteCategoryViewModel.UiFlow.Refresh -> {
                    // Each cached fragment gets the new schedule and drops its old response. Only
                    // the page at currentPage reloads at once; the others load when later
                    // selected.
                    fragmentRefs.forEach { index, fragment ->
                        fragment.get()?.updateCurrentSchedule(schedule = it.schedule)  // 새로운 Schedule 업데이트
                        fragment.get()?.clearResponse()     // 기존 데이터 Clear
                        if (index == currentPage) {
                            fragment.get()?.onFirstOnResume()
                        }
                    }
                }
                EliteCategoryViewModel.UiFlow.ShowNoLocationPopup -> {
                    // Disables the toolbar while the no-location popup is up; it is enabled again
                    // only when a new category list arrives.
                    setToolbarEnabled(false)
                    showNoLocationPopup()
                }
                EliteCategoryViewModel.UiFlow.DismissNoLocationPopup -> {
                    popupWindow?.dismiss()
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After recreation the view model still holds the earlier
        // state, so the lookup is not repeated.
        if (savedInstanceState == null) {
            viewModel.findCurrentLocation(this, isFirstOnCreate = true)
        }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the popup window from outliving the activity.
        popupWindow?.dismiss()
        super.onDestroy()
    }

    /**
     * An inner class, so it can record created fragments in fragmentRefs and read the view model's
     * location and schedule.
     */
    inner class ElitePagerAdapter(val categories: List<CategoryResponse.Category>, fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = categories.size
        override fun createFragment(position: Int): Fragment {
            val category = categories[position]
            // The location and schedulePage value are read when the fragment is created; later
            // changes reach existing pages only through the Refresh event.
            return EliteBuildingListFragment.newInstance(CategoryUiData.convert(category, "elite", viewModel.mapLocation, viewModel.schedulePage.value)).also {
                fragmentRefs[position] = WeakReference(it)
            }
        }

        fun getTitles(): List<String> {
            return this.categories.map {
                // A category with a null title gets an empty tab label, so the title list stays
                // the same length as categories.
                it.title ?: ""
            }
        }
    }
}
