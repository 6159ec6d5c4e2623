/*
 * Shows a category's accommodation list as a host screen, made of the toolbar, a floating map
 * button and a child CategoryBuildingListFragment that does the listing. The view model drives it
 * through uiFlow events. These copy schedule, person count or location into args.category, then
 * create or refresh the child, so the child and this screen share one mutable category object. Map
 * screens get their MapData through LargeObjectManager, which stores it and hands back an index,
 * and filter results come back the same way. Analytics calls and the back-press callback are tied
 * to resume, pause and destroy, and most events read the getters at the bottom.
 */
package kr.solvavik.abouthere.ui.category

import android.annotation.SuppressLint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.model.external.response.extractFilterActiveGTMItem
import kr.solvavik.abouthere.base.util.EventObserver
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.braze.BrazeFilter
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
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
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.setMarginBottom
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.FragmentCategoryListBinding
import kr.solvavik.abouthere.manager.analytics.data.event.AreaCategoryEvent
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.lib.gclog.gcLogE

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

    /**
     * Points at the child found by tag in the container. It stays null until the first Init event,
     * so callers below use safe calls and fall back to an empty params string or a null result
     * count.
     */
    var buildingListFragment: CategoryBuildingListFragment? = null

    val args by navArgs<CategoryListFragmentArgs>()
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    /**
     * Enabled from creation but registered only while resumed, because onResume adds it and
     * onPause removes it. Logging runs before popBackStack so the page event still reads the
     * current filter, sort and result count.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            logPageEvent()
            popBackStack()
        }
    }
    internal var isFirstRun = true

    @Inject
    lateinit var hackleManager: HackleManager

    /** Called by the building list each time its list loads. */
    private val onBuildingListLoad: (Boolean) -> Unit = { isEmptyList ->
        if(isEmptyList) {
            // Only an empty result is reported here, and only with the category id and name; a
            // non-empty load reports nothing.
            analyticsManager.dismissPLP(
                AnalyticsProduct(
                    categoryId = args.category.categoryId,
                    categoryName = CategoryInfo.getCategoryNameOrNull(args.category.categoryId)
                )
            )
        }
    }

    /**
     * Toolbar title and date follow their LiveData directly, while uiFlow events go through
     * EventObserver; the Init branch is where the child list is first attached.
     */
    override fun observeData() {
        viewModel.title.observe(viewLifecycleOwner) {
            binding.toolbarB.updateTitle(it.peekContent())
        }

        viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is CategoryListViewModel.UiFlow.Init -> {
                    try {
                        // The shared category is updated before the child is found or created, so
                        // either path below sees the new check-in, check-out and person count.
                        args.category.apply {
                            isHandleError = true
                            checkIn = it.schedule.getCalendarToString(ScheduleType.START)
                            checkOut = it.schedule.getCalendarToString(ScheduleType.END)
                            people = viewModel.currentPersonCount
                        }
                        binding.toolbarB.updatePerson(viewModel.currentPersonCountText)

                        // Looking up the class-name tag reuses a child that is already attached.
                        // That child gets the current load callback again and a full adapter
                        // refresh, and no second instance is added.
                        childFragmentManager.findFragmentByTag(CategoryBuildingListFragment::class.java.name)?.let {
                            val item = (it as CategoryBuildingListFragment)
                            item.onLoad = onBuildingListLoad
                            item.refresh(args.category, refreshAdapterData = true)
                            buildingListFragment = item
                        } ?: run {
                            buildingListFragment = CategoryBuildingListFragment.newInstance(
                                args.category,
                                viewModel.filterPage,
                                args.category.isSearchMapScheme,
                                onLoad = onBuildingListLoad
                            )
                            // The add uses the same class-name tag so the lookup above finds this
                            // instance next time; commitAllowingStateLoss lets the add go through
                            // even after state is saved.
                            buildingListFragment?.also {
                                childFragmentManager.beginTransaction()
                                    .add(R.id.container, it, CategoryBuildingListFragment::class.java.name)
                                    .show(it)
                                    .commitAllowingStateLoss()
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while updating or attaching the child is logged, and the
                        // event is otherwise dropped.
                        gcLogE(e)
                    }
                }
                is CategoryListViewModel.UiFlow.CurrentLocationUpdate -> {
                    // Only the coordinates change here. The cast below assumes the child is
                    // already attached, so this event has to come after Init.
                    args.category.apply {
                        isHandleError = true
                        lat = it.location.latitude
                        lon = it.location.longitude
                    }
                    val fragment = (childFragmentManager.findFragmentByTag(CategoryBuildingListFragment::class.java.name) as CategoryBuildingListFragment).apply {
                        refresh(args.category, refreshAdapterData = true)
                    }

                    buildingListFragment = fragment
                }
                is CategoryListViewModel.UiFlow.UpdateFilter -> {
                    // Called with no arguments, and skipped while no child is attached.
                    buildingListFragment?.refresh()
                }
            }
        })

        // The toolbar date text tracks the view model's date, which is also what logPageEvent
        // sends as dateText.
        viewModel.date.observe(viewLifecycleOwner) {
            binding.toolbarB.updateDate(it)
        }
    }

    /**
     * Reports dismissal with category and area fields but without categoryName, unlike the load
     * reported in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()

        args.category.let {
            val analyticsProduct = AnalyticsProduct(
                categoryId = it.categoryId,
                categoryCodeName = CategoryInfo.getLabelOrNull(it.categoryId),
                areaId = it.area?.parentAreaId,
                areaName = it.area?.parentAreaName,
                subAreaId = it.area?.areaId,
                subAreaName = it.area?.areaName
            )
            analyticsManager.dismissPLP(analyticsProduct)
        }
    }

    override fun onFirstOnResume() {

        // A new calendar or person choice first clears both price bounds and then reloads; a
        // missing schedule becomes a default Schedule().
        viewModel.updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) { data ->
            viewModel.minPrice = null
            viewModel.maxPrice = null
            viewModel.refreshByCalendarOrPerson(newSchedule = data.schedule ?: Schedule(), personCount = data.person)
        }

        // pairData.first carries the calendar data, and a null first skips the toast; the second
        // element decides whether the person change is mentioned.
        viewModel.toastCalendar.flowWithResumed(viewLifecycleOwner.lifecycle) { pairData ->

            val data = pairData.first ?: return@flowWithResumed

            if(data.isShowToast) {
                // The person change is shown only when the old and new counts differ.
                viewModel.showToastMessage(calendarData = data, showPersonChange = !pairData.second.isSame)
            }
        }

        // Null keys are ignored, so the toolbar keeps its previous state until a real key arrives.
        viewModel.variation141Key.observe(viewLifecycleOwner) { variationKey ->
            if(variationKey == null) return@observe
            binding.toolbarB.variation141State.value = variationKey
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the callback registered only while resumed; onResume adds it again on every
        // resume.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        // Reports the list load on every resume. The area's parent name and name are sent twice,
        // once as area and sub-area fields and again as city and town.
        args.category.let {
            val analyticsProduct = AnalyticsProduct(
                categoryId = it.categoryId,
                categoryName = CategoryInfo.getCategoryNameOrNull(it.categoryId),
                categoryCodeName = CategoryInfo.getLabelOrNull(it.categoryId),
                areaId = it.area?.parentAreaId,
                areaName = it.area?.parentAreaName,
                subAreaId = it.area?.areaId,
                subAreaName = it.area?.areaName,
                city = it.area?.parentAreaName,
                town = it.area?.areaName
            )
            analyticsManager.loadPLP(analyticsProduct)
        }
        // Registered with the view lifecycle owner, so the dispatcher also drops the callback when
        // the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title tap navigates up without logging, while the back button goes through
        // PopBackAfterLogPageEvent.
        binding.toolbarB.initializeOnClick {
            onClickBack = PopBackAfterLogPageEvent(this@CategoryListFragment)

            onClickTitle = {
                findNavController().navigateUp()
            }

            onClickMap = CategoryBackHandler(this@CategoryListFragment)

            onClickReservationActive = CategoryReservationHandler(this@CategoryListFragment)

            onClickMembershipActive = CategoryMembershipHandler(this@CategoryListFragment)

            onClickFilter = OpenFilterAction(this@CategoryListFragment)

            onClickSort = SortClickAction(this@CategoryListFragment)

            onClickCalendarPerson = {
                OpenCalendarAction(this@CategoryListFragment).invoke()
                analyticsManager.onClick(AreaCategoryEvent.ClickCalendar)
            }
        }

        // Hands the navigation argument's category and the host activity to the view model; the
        // uiFlow events observed above then update that same category object.
        viewModel.initialize(args.category, activity)
    }

    fun openMap() {
        analyticsManager.onClick(AreaCategoryEvent.ClickMap)

        // Mode is matched case-insensitively by uppercasing it with the default locale. For
        // example "area" becomes SUBWAY, "map" becomes MAP_SETTING, and "category" or any
        // unmatched text falls back to CATEGORY.
        val mapType = when(args.category.mode.uppercase(Locale.getDefault())) {
            CategoryResponse.CategoryMode.MAP.name -> MapData.MapType.MAP_SETTING
            CategoryResponse.CategoryMode.AREA.name -> MapData.MapType.SUBWAY
            CategoryResponse.CategoryMode.CATEGORY.name -> MapData.MapType.CATEGORY
            else -> MapData.MapType.CATEGORY
        }

        // Returns once detached, after the click is logged and before the binding is read.
        if (context == null) return
        // The map type travels as its ordinal, and params come from the child's default params
        // string, or "" when no child exists yet.
        val mapData = MapData(
            name = binding.toolbarB.title.value,
            mode = MapMode.LIST,
            type = mapType.ordinal,
            params = buildingListFragment?.defaultParamsString ?: "",
            filterPage = viewModel.filterPage,
        )

        // Only the index returned by LargeObjectManager is passed to MapActivity, together with
        // the current person count.
        MapActivity.startMapActivity(
            fragment = this,
            mapDataIdx = largeObjectManager.insertOrNull(data = mapData),
            page = Page.Category,
            person = viewModel.currentPersonCount
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    fun runMapFloatingAnimation() {
        // Each call makes the button visible and wires it to openMap.
        binding.floatingMap.apply {
            visibility = View.VISIBLE
            icon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_map
            buttonText = context?.getString(kr.solvavik.abouthere.common.ui.R.string.map_show2)

            onClick = {
                openMap()
            }

            // On a refresh entry the button is placed 20 dp from the bottom directly, without
            // animating.
            if(args.isRefresh) {
                setMarginBottom(20.toDp().toFloat())
            }
        }

        if(!args.isRefresh) {
            // Otherwise the button rises 64 dp from its current translation after 700 ms, over 350
            // ms, with an overshoot. Starting at 0, it ends at minus 64 dp converted to pixels.
            binding.floatingMap.animate()
                .translationY(binding.floatingMap.translationY - 64.toDp())
                .setInterpolator(OvershootInterpolator())
                .setStartDelay(700L)
                .setDuration(350)
                .start()
        }
    }

    /**
     * Runs in the view lifecycle scope, so the work is cancelled with the view; a null area does
     * nothing.
     */
    private fun launchCategoryPlp(areaData: AreaData?): Job = viewLifecycleScope.launch {
        areaData?.let { moveToCategoryPlp(fragment = this@CategoryListFragment, item = it) }
    }

    fun openMapForArea(categoryUiData: CategoryUiData?) {
        // Only latitude and longitude are copied into the area sent to the map; a null input sends
        // no area.
        val area = categoryUiData?.let {
            AreaData().apply {
                latitude = it.lat
                longitude = it.lon
            }
        }

        // Same early return as openMap: nothing is built or started once detached.
        if (context == null) return
        val mapData = MapData(
            mode = MapMode.SEARCH,
            type = MapData.MapType.CATEGORY.ordinal,
            areaData = area,
            isNewArea = true
        ).apply {
            this.comebackToCategoryHome = false
        }

        // Opened for a result. Only RESULT_CODE_MAP with an AreaData under "activity_result_data"
        // leads to a new category list; any other code or missing data is ignored.
        MapActivity.startMapActivity(
            fragment = this,
            mapDataIdx = largeObjectManager.insertOrNull(data = mapData),
            isResult = true,
            activityResultLauncher = resultActivityDelegate.onActivityResult { result ->
                if (result.resultCode == AppConst.RESULT_CODE_MAP) {
                    result.data?.let { data ->
                        val selectedArea = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
            activityTransOptions = ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT)
        )
    }

    /* 필터 변경 완료
    *  필터 페이지 최신 데이터를 LargeObjectManager 에서 가져오기
    *  observe Filter PagetData and Set
    * */
    fun onFilterActivityResult(activityResult: ActivityResult) {

        // category_id defaults to 0 when absent. A missing intent or extras bundle ends the
        // method, while a bundle without filter_page yields 0 from getLong.
        val categoryId = activityResult.data?.getIntExtra("category_id", 0) ?: 0
        val filterPageIdx = activityResult.data?.extras?.getLong("filter_page") ?: return

        // lifecycleScope runs on the main thread, so only the load is moved to the IO dispatcher,
        // and applying the page and refreshing the child run back on main.
        lifecycleScope.launch {
            // A holder that loadFilterPage fills inside the IO block, read after that block
            // returns.
            val newFilterPage = Ref.ObjectRef<FilterPage?>()
            withContext(Dispatchers.IO) {
                loadFilterPage(largeObjectManager, filterPageIdx, newFilterPage)
            }
            // Rebuilds this screen's selection and toolbar state from the stored page.
            applyFilterPage(newFilterPage.element, newFilterPage, this@CategoryListFragment, categoryId)
            // The child is refreshed after applyFilterPage, with the same loaded page.
            buildingListFragment?.refresh(filterPage = newFilterPage.element)
        }
    }

    /**
     * Builds one HL_AS_3 event from the getters below; the result count is null while no child is
     * attached.
     */
    fun logPageEvent() {
        val resultSize: Int? = buildingListFragment?.gtmResultCount

        firebase.logEvent(HL_AS.HL_AS_3(
            title = categoryTitle,
            category = categoryIdString,
            dateText = selectedDate,
            startDate = checkInString,
            endDate = checkOutString,
            people = personCountString,
            notice = null,
            resultCount = resultSize?.toString(),
            filterActive = gtmFilterSummary,
            isReservation = gtmReservationActive,
            isEliteDiscount = gtmFiltersActive,
            sort = gtmSortTitle
        ))
    }

    fun logBrazeFilter() {
        // A null categoryId looks up filters under 0. Absent keys send null, except available,
        // which defaults to "false".
        val selectedFilters = viewModel.getSelectedFilterMap(args.category.categoryId ?: 0)

        // Area ids are built with string templates, so a missing area sends the text "null".
        analyticsManager.onLoad(
            BrazeFilter.CompleteChoose(
                categoryId = categoryIdString,
                categoryName = CategoryInfo.getLabelOrNull(args.category.categoryId),
                available = selectedFilters["available"] ?: "false",
                preference = selectedFilters["likes"],
                reservationType = selectedFilters["reservationActive"],
                amountArrange = selectedFilters["priceRange"],
                facility = selectedFilters["themes"],
                grade = selectedFilters["grades"],
                bedType = selectedFilters["bedTypes"],
                discountAndRoomType = selectedFilters["filters"],
                roomType = selectedFilters["roomTypes"],
                campingType = selectedFilters["campings"],
                areaId = "${args.category.area?.parentAreaId}",
                areaName = args.category.area?.parentAreaName,
                subAreaId = "${args.category.area?.areaId}",
                subAreaName = args.category.area?.areaName
            )
        )
    }

    internal val categoryIdString: String
        get() = "${args.category.categoryId}"
    private val selectedDate: String?
        get() = viewModel.date.value
    /**
     * Each selected filter becomes one GTM item, and the items are joined with "|"; two filters
     * give "first|second" before takeIfNotBlank is applied.
     */
    internal val gtmFilterSummary: String?
        get() = viewModel.filterPage.getSelectedFilter(args.category.categoryId)?.map { f ->
            f.extractFilterActiveGTMItem()
        }?.joinToString("|").takeIfNotBlank()
    /**
     * "TRUE" when a selected filter with key "filters" exists, otherwise "FALSE", including when
     * there is no filter page.
     */
    private val gtmFiltersActive: String
        get() = (viewModel.filterPage?.getSelectedFilter(args.category.categoryId)?.find { f ->
            f.key == "filters"
        } != null).toString().uppercase()
    /**
     * Same rule as above, for the key "reservationActive".
     */
    internal val gtmReservationActive: String
        get() = (viewModel.filterPage?.getSelectedFilter(args.category.categoryId)?.find { f ->
            f.key == "reservationActive"
        } != null).toString().uppercase()
    private val personCountString: String
        get() = "${viewModel.currentPersonCount}"
    /**
     * Picks the sort at selectedSortIndex from the view model's list; getOrNull gives null if the
     * index lies beyond that list.
     */
    internal val gtmSortTitle: String?
        get() {
            return viewModel.getSort(args.category)?.getOrNull(selectedSortIndex)?.data?.getGTMTitle()
        }
    private val checkInString: String
        get() = viewModel.currentSchedule.getCalendarToString(ScheduleType.START)
    internal val categoryTitle: String
        get() = args.category.title
    private val checkOutString: String
        get() = viewModel.currentSchedule.getCalendarToString(ScheduleType.END)
    /**
     * Returns the index of the sort whose value equals the selected sort's value. With sorts A, B,
     * C and B selected it returns 1; with no match, -1 becomes 0, so the first sort counts as
     * selected.
     */
    val selectedSortIndex: Int
        get() {
            val categoryId = args.category.categoryId ?: 0

            val clickedSort = viewModel.filterPage.getSort(categoryId).indexOfFirst {
                it.data.value == viewModel.filterPage.getSelectedSort(categoryId)?.value
            }

            return if(clickedSort < 0) 0 else clickedSort
        }
}
