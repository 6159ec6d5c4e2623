package kr.solvavik.abouthere.ui.category

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.braze.BrazeFilter
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.external.response.getGTMTitle
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.setMarginBottom
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.FragmentCategoryListBinding
import kr.solvavik.abouthere.manager.analytics.data.event.AreaCategoryEvent
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.gclog.gcLogI

/**
 * 카테고리 > 리스트형
 */
@AndroidEntryPoint
class CategoryListFragment : Hilt_CategoryListFragment<FragmentCategoryListBinding, CategoryListViewModel>(R.layout.fragment_category_list) {

    override val viewModel by viewModels<CategoryListViewModel>()

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    var buildingListFragment: CategoryBuildingListFragment? = null

    val args by navArgs<CategoryListFragmentArgs>()
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            logPageEvent()
            popBackStack()
        }
    }
    private var isFirstRun = true

    @Inject
    lateinit var hackleManager: HackleManager

    override fun observeData() {
        viewModel.title.observe(viewLifecycleOwner) {
            binding.toolbarB.updateTitle(it.peekContent())
        }

        viewModel.uiFlow.observe(viewLifecycleOwner) {
            when (it) {
                is CategoryListViewModel.UiFlow.Init -> {
                    try {
                        // The category in the navigation args is mutated in place, so later reads
                        // of args.category (analytics, map, filter navigation) see these check-in,
                        // check-out and person values.
                        args.category.apply {
                            handleError = true
                            checkIn = it.schedule.getCalendarToString(ScheduleType.START)
                            checkOut = it.schedule.getCalendarToString(ScheduleType.END)
                            people = viewModel.currentPersonCount
                        }
                        binding.toolbarB.updatePerson(viewModel.currentPersonCountText)

                        // After a configuration change the child fragment is restored under its
                        // class-name tag; reusing it avoids adding a second copy to the container.
                        childFragmentManager.findFragmentByTag(CategoryBuildingListFragment::class.java.name)?.let {
                            val item = (it as CategoryBuildingListFragment)
                            item.refresh(args.category, refreshAdapterData = true)
                            buildingListFragment = item
                        } ?: run {
                            buildingListFragment = CategoryBuildingListFragment.newInstance(
                                args.category,
                                viewModel.filterPage,
                                args.category.isSearchMapScheme,
                                false,
                                onFilter = {
                                    findNavController().navigate(
                                        CategoryListFragmentDirections.actionCommonFilter(
                                            FilterArgument(args = FilterInitArguments(category = args.category))
                                        )
                                    )
                                },
                                onItemSelected = { selectedItem->

                                    launchPager(
                                        isHmc = false,
                                        slideInLeft = R.anim.anim_scene_slide_in_right,
                                        slideOutLeft = R.anim.anim_scene_slide_out_left,
                                        slideInRight = R.anim.anim_scene_slide_in_left,
                                        slideOutRight = R.anim.anim_scene_slide_out_right,
                                        arguments = PagerFragmentArguments(
                                            triggerSource = BaseEnums.PageTriggerEventKind.AboutHere.triggerEventKind,
                                            mainTitle = categoryTitle,
                                            categoryId = args.category?.categoryId?.toString(),
                                            id = selectedItem.buildingId,
                                            version = selectedItem.version,
                                            selectedAreaName = args.category.area?.areaName,
                                            selectedParentAreaName = args.category.area?.parentAreaName,
                                            selectedDate = viewModel.date.value,
                                            overview = selectedItem.overview,
                                            selectedLat = "${args.category.area?.lat ?: args.category.lat}",
                                            selectedLon = "${args.category.area?.lon ?: args.category.lon}",
                                            searchLat = "${args.category.area?.lat ?: args.category.lat}",
                                            searchLon = "${args.category.area?.lon ?: args.category.lon}"
                                        ).apply {
                                            // The pager gets a copy of the category with the
                                            // selected item's own check dates, leaving
                                            // args.category unchanged.
                                            this.category = this@CategoryListFragment.args.category.copy(
                                                checkIn = selectedItem.check?.fromDate, checkOut = selectedItem.check?.untilDate
                                            )
                                            this.feature = ""
                                            this.searchKeyword = ""
                                        }
                                    )
                                },
                                onLoad = { isEmptyList, item->
                                    if(isEmptyList) {
                                        getAnalyticsManager().onLoad(AreaCategoryEvent.LoadPlpZero(""))
                                        getAnalyticsManager().dismissPLP(
                                            AnalyticsProduct(
                                                label = "",
                                                category_id = -1,
                                                category_name = CategoryInfo.getCategoryNameOrNull(-1)
                                            )
                                        )
                                    }
                                    viewModel.fetchVariation141()
                                }
                            )
                            // The fragment is added under its class-name tag so the lookups in
                            // Init and CurrentLocationUpdate can find it again.
                            buildingListFragment?.also {
                                childFragmentManager.beginTransaction()
                                    .add(R.id.container, it, CategoryBuildingListFragment::class.java.name)
                                    .show(it)
                                    .commitAllowingStateLoss()
                            }
                        }
                        // The callback returns true when the scroll position and the header state
                        // disagree: scrolled down with the header expanded, or back at the top
                        // with it collapsed.
                        buildingListFragment?.setTopScroll {
                            (it > 0 && !binding.layoutGnb.isCollapsed) || (it == 0 && binding.layoutGnb.isCollapsed)
                        }
                    } catch (e: Exception) {
                        gcLogE(e)
                    }
                }
                is CategoryListViewModel.UiFlow.CurrentLocationUpdate -> {
                    args.category.apply {
                        handleError = true
                        lat = it.location.latitude
                        lon = it.location.longitude
                    }
                    // This cast assumes Init has already added the child fragment; if not, the
                    // null cast throws.
                    val fragment = (childFragmentManager.findFragmentByTag(CategoryBuildingListFragment::class.java.name) as CategoryBuildingListFragment).apply {
                        refresh(args.category, refreshAdapterData = true)
                    }

                    buildingListFragment = fragment
                }
                is CategoryListViewModel.UiFlow.UpdateFilter -> {
                    buildingListFragment?.refresh()
                }
            }
        }

        viewModel.date.observe(viewLifecycleOwner) {
            binding.toolbarB.updateDate(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        args.category.let {
            val analyticsProduct = AnalyticsProduct(
                category_id = it.categoryId,
                label = CategoryInfo.getLabelOrNull(it.categoryId),
                area_id = it.area?.parentAreaId,
                area_name = it.area?.parentAreaName,
                sub_area_id = it.area?.areaId,
                sub_area_name = it.area?.areaName
            )
            // dismissPLP is reported when the fragment is destroyed, paired with the loadPLP sent
            // on every resume.
            getAnalyticsManager().dismissPLP(analyticsProduct)
        }
    }

    override fun onFirstOnResume() {

        // The price range is cleared before refreshing so a new date or person count starts
        // without the old price filter.
        viewModel.updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) { data ->
            viewModel.minPrice = null
            viewModel.maxPrice = null
            // A missing schedule falls back to a default Schedule().
            viewModel.refreshByCalendarOrPerson(schedule = data.schedule ?: Schedule(), person = data.person)
        }

        viewModel.toastCalendar.flowWithResumed(viewLifecycleOwner.lifecycle) { pairData ->

            val data = pairData.first ?: return@flowWithResumed

            if(data.isShowToast) {
                // The toast is marked as a past date only when isSame() returns false; a null
                // result is not treated as past.
                viewModel.showToastMessage(data = data, isPastDate = pairData.second.isSame() == false)
            }
        }

        viewModel.variation141Key.observe(viewLifecycleOwner) { variationKey ->
            if(variationKey == null) return@observe
            binding.toolbarB.variation141State.value = variationKey
        }
    }

    override fun onPause() {
        super.onPause()
        // The callback is removed on pause and added again in onResume, so back presses reach this
        // screen only while it is resumed.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        getAnalyticsManager().let {
            args.category.let {
                val analyticsProduct = AnalyticsProduct(
                    category_id = it.categoryId,
                    category_name = CategoryInfo.getCategoryNameOrNull(it.categoryId),
                    label = CategoryInfo.getLabelOrNull(it.categoryId),
                    area_id = it.area?.parentAreaId,
                    area_name = it.area?.parentAreaName,
                    sub_area_id = it.area?.areaId,
                    sub_area_name = it.area?.areaName,
                    province_name = it.area?.parentAreaName,
                    city_name = it.area?.areaName
                )
                getAnalyticsManager().loadPLP(analyticsProduct)
            }
        }
        // Registering with viewLifecycleOwner also removes the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarB.initializeOnClick {
            setOnClickBack {
                this@CategoryListFragment.logPageEvent()
                popBackStack()
            }

            setOnClickTitle {
                findNavController().navigateUp()
            }

            setOnClickMap {
                openMap()
            }

            setOnClickReservationActive {
                viewModel.updateFilter(filterGroupKey = "reservationActive")
            }

            setOnClickMembershipActive {
                viewModel.updateFilter(filterGroupKey = "available")
            }

            setOnClickFilter {
                findNavController().navigate(
                    CategoryListFragmentDirections.actionCommonFilter(
                        FilterArgument(args = FilterInitArguments(category = args.category))
                    )
                )

                // The filter screen is opened first; logging failures are swallowed by runCatching
                // so they cannot block navigation.
                this@CategoryListFragment.runCatching {
                    gcLogE(args.category, "args.category")
                    hackleManager.logCategoryClick(
                        lifecycle,
                        args.category,
                        "filter"
                    )
                }
            }

            setOnClickSort {
                OverlaySortListFragment.newInstance(items = viewModel.getSort(args.category), selectedPosition = selectedSortIndex, slideInLeft = R.anim.anim_scene_slide_in_left, slideOutRight = R.anim.anim_scene_slide_out_right, slideInRight = R.anim.anim_scene_slide_in_right,
                    slideOutLeft = R.anim.anim_scene_slide_out_left)
                    .also { dialog ->
                        dialog.setFragmentResultListener(OverlaySortListFragment.KEY_SORT_CLICK) { _, bundle ->
                            bundle.getString(OverlaySortListFragment.KEY_SORT_TITLE)?.let { data ->
                                viewModel.getSort(args.category).find { it.title.contains(data, ignoreCase = true) }?.let { sort ->

                                    viewModel.updateFilter(
                                        filterGroupKey = sort.data?.filterGroupKey,
                                        filterKey = sort.data?.filterKey,
                                        filterTitle = sort.data?.filterTitle,
                                        filterValue = sort.data?.filterValue,
                                        filterValueText = sort.data?.filterValueText,
                                        clickSort = true,
                                        selectedTitle = sort.data?.title
                                    )

                                    this@CategoryListFragment.runCatching {
                                        hackleManager.logCategoryClick(
                                            lifecycle = lifecycle,
                                            category = args.category,
                                            sort = sort.title ?: ""
                                        )
                                    }.getOrElse {
                                        gcLogE(it)
                                    }
                                } ?: run {
                                    // When no sort matches, the received title is only logged.
                                    gcLogI(toJson(data))
                                }
                            }
                        }
                    }.show(childFragmentManager, OverlaySortListFragment::class.java.name)
            }

            setOnClickCalendarPerson {
                findNavController().navigate(
                    CategoryListFragmentDirections.actionCategoryCalendar(args = CalendarStayArguments(schedule = viewModel.currentSchedule, selectedPerson = viewModel.currentPersonCount))
                )

                this@CategoryListFragment.runCatching {
                    hackleManager.logCategoryClick(
                        lifecycle = lifecycle,
                        category = args.category,
                        searchBarType = viewModel.currentSchedule.tag
                    )
                }.getOrElse {
                    gcLogE(it)
                }
            }
        }

        // Initialization runs after the click handlers are set, so toolbar callbacks exist before
        // the view model starts emitting.
        viewModel.initialize(args.category, activity)
    }

    fun openMap(listToolbar: ListToolbar? = null) {
        if(listToolbar?.isShowShortFilter() == true) {
            getAnalyticsManager().onClick(AreaCategoryEvent.ClickShortMap)
        } else {
            getAnalyticsManager().onClick(AreaCategoryEvent.ClickMap)
        }

        // The mode string is upper-cased to match enum names; unknown modes fall back to the
        // category map type.
        val mapType = when(args.category.mode.uppercase(Locale.getDefault())) {
            CategoryResponse.CategoryMode.MAP.name -> MapData.MapType.MAP_SETTING
            CategoryResponse.CategoryMode.AREA.name -> MapData.MapType.SUBWAY
            CategoryResponse.CategoryMode.CATEGORY.name -> MapData.MapType.CATEGORY
            else -> MapData.MapType.CATEGORY
        }

        // Nothing opens if the fragment is detached from its context.
        context?.also { c ->
            val mapData = MapData(
                title = binding.toolbarB.title.value,
                mode = MapMode.LIST,
                mapType = mapType.ordinal,
                params = buildingListFragment?.defaultParamsString ?: "",
                filterPage = viewModel.filterPage,
            )

            MapActivity.startMapActivity(
                context = c,
                mapDataIndex = largeObjectManager.insertOrNull(data = mapData),
                page = Page.Category,
                peopleCount = viewModel.currentPersonCount
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun runMapFloatingAnimation() {
        binding.floatingMap.apply {
            visibility = View.VISIBLE
            setIcon(kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_map)
            setButtonText(context?.getString(kr.solvavik.abouthere.common.ui.R.string.map_show2))

            setOnClick {
                openMap()
            }

            // Both click setters open the map; the interval listener limits rapid repeat clicks.
            setOnIntervalClickListener {
                openMap()
            }

            // With isRefresh the button gets a fixed 20dp bottom margin instead of the slide-up
            // animation.
            if(args.isRefresh) {
                setMarginBottom(20.toDp())
            }
        }

        if(!args.isRefresh) {
            // The button slides up by 64dp after a 700 ms delay over 350 ms, overshooting slightly
            // before settling.
            binding.floatingMap.animate()
                .translationY(binding.floatingMap.translationY - 64.toDp())
                .setInterpolator(OvershootInterpolator())
                .setStartDelay(700L)
                .setDuration(350)
                .start()
        }
    }

    private fun launchCategoryPlp(areaData: AreaData?): Job = viewLifecycleScope.launch {
        moveToCategoryPLP(area = areaData, fragment = this@CategoryListFragment)
    }

    fun openMapForArea(categoryUiData: CategoryUiData?) {
        // Only latitude and longitude of the category are passed as the area; a null category
        // gives a null area.
        val area = categoryUiData?.let {
            AreaData(lat = it.lat, lon = it.lon)
        }

        context?.also {
            val mapData = MapData(
                mode = MapMode.SEARCH,
                mapType = MapData.MapType.CATEGORY.ordinal,
                category = area,
                refresh = true
            ).apply {
                this.comebackToCategoryHome = false
            }

            MapActivity.startMapActivity(
                context = it,
                mapDataIndex = largeObjectManager.insertOrNull(data = mapData),
                result = resultActivityDelegate.onActivityResult { result ->
                    if (result.resultCode == 5002) {
                        result.data?.let { data ->
                            val selectedArea = if (Build.VERSION.SDK_INT >= 33) {
                                data.getSerializableExtra("activity_result_data", AreaData::class.java)
                            } else {
                                data.getSerializableExtra("activity_result_data") as? AreaData
                            }

                            selectedArea?.also { area ->
                                launchCategoryPlp(area)
                            }
                        }
                    }
                },
                anim = ActivityTransOptions(
                    type = ActivityTransOptions.AnimationType.FADE_IN_OUT,
                )
            )
        }
    }

    /* 필터 변경 완료
    *  필터 페이지 최신 데이터를 LargeObjectManager 에서 가져오기
    *  observe Filter PagetData and Set
    * */
    fun onFilterActivityResult(activityResult: ActivityResult) {

        // A missing result intent or a missing extra both give category id 0.
        val categoryId = activityResult.data?.getIntExtra("category_id", 0) ?: 0
        var newFilterPage: FilterPage? = null

        // The coroutine waits on join() so the building list refreshes only after the collected
        // flow has finished, with the last FilterPage it produced.
        lifecycleScope.launch {
            getDataFlow<FilterPage>(largeObjectManager, activityResult.data?.extras?.getLong("filter_page")).onEach { data ->
                newFilterPage = data
                newFilterPage?.let {
                    viewModel.updateFilterPageFromDisk(categoryId = categoryId, newFilterPage = it)
                }
                // UpdateFilter is pushed for every emitted item, including one that is null, so
                // the list refresh runs even when no page was stored.
                viewModel.uiFlow.value = CategoryListViewModel.UiFlow.UpdateFilter(value = null)
            }.launchIn(lifecycleScope).join()

            // newFilterPage may still be null here if the flow emitted nothing; refresh then gets
            // a null filter page.
            buildingListFragment?.refresh(filterPage = newFilterPage)
        }

    }

    fun logPageEvent() {
        var resultSize: Int? = buildingListFragment?.gtmResultCount

        firebase.logEvent(HL_AS.HL_AS_3(
            categoryTitle,
            categoryIdString,
            selectedDate,
            checkInString,
            checkOutString,
            personCountString,
            null,
            resultSize,
            hl_as_opt_1 = gtmFilterSummary,
            hl_as_opt_11 = gtmReservationActive,
            hl_as_opt_12 = gtmFiltersActive,
            hl_as_val_3 = gtmSortTitle
        ))
    }

    fun logBrazeFilter() {
        // A null category id is looked up as 0.
        val selectedFilters = viewModel.getSelectedFilterMap(args.category.categoryId ?: 0)
        // For home-and-villa the "filters" selection is reported as entire stay instead of
        // automatic confirmation.
        val homeAndVilla = args.category.categoryId == CategoryConst.HOMEANDVILLA.categoryId

        getAnalyticsManager().onLoad(
            BrazeFilter.CompleteChoose(
                categoryId = categoryIdString,
                categoryName = CategoryInfo.getLabelOrNull(args.category.categoryId),
                available = selectedFilters["available"] ?: "false",
                wishlistCount = selectedFilters["likes"],
                automaticConfirmation = if(homeAndVilla) null else selectedFilters["filters"],
                immediateConfirmation = selectedFilters["reservationActive"],
                priceRange = selectedFilters["priceRange"],
                themeOption = selectedFilters["themes"],
                travelerGrade = selectedFilters["grades"],
                bedType = selectedFilters["bedTypes"],
                entireStay = if(homeAndVilla) selectedFilters["filters"] else null,
                roomType = selectedFilters["roomTypes"],
                campingOption = selectedFilters["campings"],
                provinceId = "${args.category.area?.parentAreaId}",
                provinceName = args.category.area?.parentAreaName,
                cityId = "${args.category.area?.areaId}",
                cityName = args.category.area?.areaName
            )
        )
    }

    private val categoryIdString: String
        get() = "${args.category.categoryId}"
    private val selectedDate: String?
        get() = viewModel.date.value
    private val gtmFilterSummary: String?
        get() = viewModel.filterPage.getSelectedFilter(args.category.categoryId)?.joinToString("|") { f ->
            "${f.gtmTitle}:${f.gtmValue}"
        }.takeIfNotBlank()
    private val gtmFiltersActive: String
        get() = (viewModel.filterPage?.getSelectedFilter(args.category.categoryId)?.find { f ->
            f.key == "filters"
        } != null).toString().uppercase()
    private val gtmReservationActive: String
        get() = (viewModel.filterPage?.getSelectedFilter(args.category.categoryId)?.find { f ->
            f.key == "reservationActive"
        } != null).toString().uppercase()
    private val personCountString: String
        get() = "${viewModel.currentPersonCount}"
    private val gtmSortTitle: String?
        get() {
            // An index beyond the sort list gives null instead of throwing.
            return viewModel.getSort(args.category)?.getOrNull(selectedSortIndex)?.data?.getGTMTitle()
        }
    private val checkInString: String
        get() = viewModel.currentSchedule.getCalendarToString(ScheduleType.START)
    private val categoryTitle: String
        get() = args.category.title
    private val checkOutString: String
        get() = viewModel.currentSchedule.getCalendarToString(ScheduleType.END)
    val selectedSortIndex: Int
        get() {
            val categoryId = args.category.categoryId ?: 0

            // Entries are matched by comparing each sort's data value with the selected sort's
            // value; the first match wins if values repeat.
            val clickedSort = viewModel.filterPage.getSort(categoryId).indexOfFirst {
                it.data.value == viewModel.filterPage.getSelectedSort(categoryId)?.value
            }

            return if(clickedSort < 0) 0 else clickedSort
        }
}
