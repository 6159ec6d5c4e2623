/*
 * Shows search results as swipeable category pages under one shared list toolbar, for either stays
 * or tickets depending on the view model's service type. The argument model is read lazily and
 * seeds the view model in onCreate. initLayout then wires the toolbar listeners, picks the pager
 * adapter and registers pager callbacks, and observeData feeds category lists, dates, person
 * counts and one-shot UI events back into the toolbar and pages. The adapters' createFragment
 * fills weakly held maps of child page fragments, so page-directed actions look up the current
 * pager position there and skip the page when its entry is missing or already collected. Toolbar
 * actions log analytics and tag events, then open the filter, map, calendar or search-detail
 * screens. The filter result comes back through a large-object handle and is applied to the
 * matching page.
 */
package kr.solvavik.abouthere.search.presentation.result

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.braze.BrazeFilter
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleSRP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.gtm.event.YL_KI
import kr.solvavik.abouthere.base.gtm.event.YL_SA
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.analytics.event.SearchEvent
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.type.SellerCardPathType
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar.FilterType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.R
import kr.solvavik.abouthere.search.databinding.FragmentSearchResultBinding
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeFragment
import kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchFragment
import kr.solvavik.abouthere.search.presentation.result.widget.CategoryViewPagerAdapter
import kr.solvavik.lib.gclog.gcLogD

/**
 * Hilt entry point whose generated base supplies binding, analyticsManager, popBackStack and the
 * observeData hook. The service type held by the view model decides whether the ticket or the
 * building pager is built, and most handlers below branch on it.
 */
@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment<FragmentSearchResultBinding, SearchResultViewModel>(R.layout.fragment_search_result) {


    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    @Inject
    lateinit var hackleManager: HackleManager

    /**
     * Turns a result handler into the launcher passed to the filter screen. onShowFilter wraps
     * InitLayoutResultHandler3 or InitLayoutResultHandler4, both built around this fragment.
     */
    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * The filter page is not passed through the intent directly. insertOrNull stores it and yields
     * a handle, and onFilterActivityResult reads the handle back as a Long extra and loads the
     * stored FilterPage through getDataFlow.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * On API 33 and above it uses the typed getSerializable overload; older versions use the
     * untyped call with a safe cast. Missing arguments or a value of another type fall back to a
     * default SearchModel. The value is computed once, so refresh(model) does not replace it:
     * onResume, sendTagEvent and the RefreshAll copy keep reading this first model.
     */
    private val searchModel by lazy {
        arguments?.let {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXTRA_MODEL, SearchModel::class.java)
            } else it.getSerializable(EXTRA_MODEL) as? SearchModel
        }
            ?: SearchModel()
    }

    /**
     * Fragment-scoped view model; onCreate initializes it before the view exists.
     */
    override val viewModel: SearchResultViewModel by viewModels()

    /**
     * Replaced on every initLayout call. attachToolbarToFragment and applyFilterPage check the
     * pager's adapter type, not the service type, to decide between ticket and building pages.
     */
    private var pagerAdapter: FragmentStateAdapter? = null

    // 장소 Fragemnt
    val buildingFragments = hashMapOf<Int, WeakReference<SearchBuildingListComposeFragment>>()
    // 티켓 Fragment
    val ticketFragments = hashMapOf<Int, WeakReference<TicketSearchFragment>>()

    /**
     * Example: 12 gives "12명+", 0 gives "인원" and 3 gives "3명". Values from 10 upward are capped in
     * the label, and negative values fall through to the plain form.
     */
    private fun formatPersonCount(person : Int) : String {
        return when {
            person >= 10 -> "${person}명+"
            person == 0 -> "인원"
            else -> "${person}명"
        }
    }

    //region action
    private fun onTitleIconClick(view: View) {
        // Shares its behavior with the system back callback, so the icon and the back key log and
        // navigate the same way.
        navigateBack()
    }

    /**
     * The searchModel parameter is the model captured when initLayout registered the listener. The
     * building branch runs three separate passes over filterMode (click analytics, category
     * events, tag codes) and then opens the filter screen with the current tab's data. Every other
     * service type opens the ticket variant.
     */
    private fun onShowFilter(searchModel: SearchModel, filterMode: FilterType) {

        // The tab currently visible in the pager. When the list is not loaded this is null, and
        // the reads below fall back to categoryId 0 and coordinates 0.0.
        val categoryUiData = viewModel.categoryList.value?.get(binding.vpSearch.currentItem)
        if(viewModel.serviceType == ServiceType.BUILDING) {
            // SRP 필터
            when(filterMode) {
                // The report ServiceType is a different type from the imported ServiceType, which
                // is why it is fully qualified. YG tags these clicks on the building side, and AT
                // tags them on the ticket side below.
                FilterType.Filter -> analyticsManager.onClick(SearchEvent.ClickFilter(kr.seltara.report.types.ServiceType.YG))
                FilterType.ShortFilter -> analyticsManager.onClick(SearchEvent.ClickShortFilter(kr.seltara.report.types.ServiceType.YG))
                FilterType.FilterAll -> analyticsManager.onClick(SearchEvent.ClickFilterAll(kr.seltara.report.types.ServiceType.YG))
                FilterType.Taste -> analyticsManager.onClick(SearchEvent.ClickTaste)
                FilterType.ShortTaste -> analyticsManager.onClick(SearchEvent.ClickShortTaste)
                FilterType.TasteAll -> analyticsManager.onClick(SearchEvent.ClickTasteAll)
                FilterType.Sort -> analyticsManager.onClick(SearchEvent.ClickSort(kr.seltara.report.types.ServiceType.YG))
                FilterType.ShortSort -> analyticsManager.onClick(SearchEvent.ClickShortSort(kr.seltara.report.types.ServiceType.YG))
            }
            // Filter variants send a filter-click event and taste variants send a preference
            // event; sort variants send neither. Because toString() is applied after the safe
            // call, a missing tab or area produces the text "null" for the ids, not an absent
            // value.
            when(filterMode) {
                FilterType.Filter,
                FilterType.ShortFilter,
                FilterType.FilterAll -> {
                    // Sent only when the category id maps to a known category name. An unknown or
                    // null id skips this event but still sends the next one.
                    CategoryInfo.getCategoryNameOrNull(categoryUiData?.categoryId)?.let { keyword ->
                        analyticsManager.onClick(HackleSRP.ClickSearchFilter(keyword))
                    }
                    analyticsManager.onClick(
                        BrazeFilter.ClickFilter(
                            categoryId = (categoryUiData?.categoryId).toString(),
                            categoryName = CategoryInfo.getLabelOrNull(categoryUiData?.categoryId),
                            areaId = categoryUiData?.area?.parentAreaId.toString(),
                            areaName = categoryUiData?.area?.parentAreaName,
                            subAreaId = categoryUiData?.area?.areaId.toString(),
                            subAreaName = categoryUiData?.area?.areaName
                        )
                    )
                }
                FilterType.Taste, FilterType.ShortTaste, FilterType.TasteAll -> {
                    analyticsManager.onClick(
                        BrazeFilter.ClickPreference(
                        categoryId = (categoryUiData?.categoryId).toString(),
                        categoryName = CategoryInfo.getLabelOrNull(categoryUiData?.categoryId),
                        areaId = categoryUiData?.area?.parentAreaId.toString(),
                        areaName = categoryUiData?.area?.parentAreaName,
                        subAreaId = categoryUiData?.area?.areaId.toString(),
                        subAreaName = categoryUiData?.area?.areaName
                    )
                    )
                }
                else -> {}
            }
            // Only the three filter variants have tag codes. Taste and sort clicks send no tag
            // event.
            when(filterMode) {
                FilterType.Filter -> sendTagEvent(YL_KI.YL_KI_2())
                FilterType.ShortFilter -> sendTagEvent(YL_KI.YL_KI_6())
                FilterType.FilterAll -> sendTagEvent(YL_KI.YL_KI_3())
                else -> {}
            }

            // Path from the tab's search type: "LOCATION" gives the attraction path and "PRODUCT"
            // gives the autocomplete path. Any other value, including a missing tab, gives the
            // plain search path.
            val sellerCardPath = when {
                categoryUiData?.searchType == "LOCATION" -> {
                    SellerCardPathType.ATTRACTION.path
                }
                categoryUiData?.searchType == "PRODUCT" -> {
                    SellerCardPathType.SEARCH_AUTO_COMPLETE.path
                }
                else -> {
                    SellerCardPathType.SEARCH.path
                }
            }

            // isAnchorTaste is true for all three taste variants. minPrice and maxPrice are looked
            // up per category id, so each tab keeps its own price range; updateCalendar clears
            // both maps.
            startActivityManager.startFilterActivity(
                context = activity,
                categoryId = categoryUiData?.categoryId ?: 0,
                path = sellerCardPath,
                page = viewModel.page,
                schedule = viewModel.currentSchedule,
                filterPage = largeObjectManager.insertOrNull(viewModel.filterPage),
                lat = categoryUiData?.lat ?: 0.0,
                lng = categoryUiData?.lon ?: 0.0,
                ano = searchModel.ano,
                keyword = categoryUiData?.keyword,
                distance = categoryUiData?.distance,
                isAnchorTaste = filterMode == FilterType.Taste ||
                        filterMode == FilterType.TasteAll ||
                        filterMode == FilterType.ShortTaste,
                activityResultLauncher = resultActivityDelegate.onActivityResult(InitLayoutResultHandler3(this)),
                sigunguCode = searchModel.sigunguCode,
                typoCorrect = viewModel.typoCorrect,
                minPrice = viewModel.minPrices[categoryUiData?.categoryId],
                maxPrice = viewModel.maxPrices[categoryUiData?.categoryId],
                person = viewModel.currentPersonCount
            )
        }
        else {
            // Only Filter and FilterAll have their own events here. Every other filter type,
            // including the taste and sort ones, is logged as a plain filter click.
            when(filterMode) {
                FilterType.Filter -> analyticsManager.onClick(SearchEvent.ClickFilter(kr.seltara.report.types.ServiceType.AT))
                FilterType.FilterAll -> analyticsManager.onClick(SearchEvent.ClickFilterAll(kr.seltara.report.types.ServiceType.AT))
                else -> analyticsManager.onClick(SearchEvent.ClickFilter(kr.seltara.report.types.ServiceType.AT))
            }

            // The ticket launch fixes the page to Page.Search and sets isTicket. Its isAnchorTaste
            // checks only Taste and TasteAll, so ShortTaste opens without the taste anchor.
            startActivityManager.startFilterActivity(
                context = activity,
                categoryId = categoryUiData?.categoryId ?: 0,
                page = Page.Search,
                schedule = viewModel.currentSchedule,
                filterPage = largeObjectManager.insertOrNull(viewModel.filterPage),
                isTicket = true,
                isAnchorTaste = filterMode == FilterType.Taste ||
                        filterMode == FilterType.TasteAll,
                activityResultLauncher = resultActivityDelegate.onActivityResult(InitLayoutResultHandler4(this))
            )
        }
    }

    /**
     * The map type comes from the captured model: "LOCATION" gives ATTRACTION, an autocomplete
     * building search gives SEARCH_AUTO_COMPLETE, and anything else gives SEARCH. params is null
     * when no live building fragment is cached for the current position.
     */
    private fun onMapClick(toolbar: ListToolbar, searchModel: SearchModel, view: View) {
        sendTagEvent(YL_SA.YL_SA_6())
        // The short-filter state of the toolbar decides which of the two map-click events is
        // logged.
        if(toolbar.isShowShortFilter) { analyticsManager.onClick(SearchEvent.ClickShortMap) }
        else { analyticsManager.onClick(SearchEvent.ClickMap) }

        // 지도보기
        startActivityManager.startMapActivity(
            toolbar.context,
            mode = MapMode.LIST,
            type = if(searchModel.searchType == "LOCATION") MapData.MapType.ATTRACTION.ordinal
                else if(searchModel.isAutoCompleteBuildingSearch) MapData.MapType.SEARCH_AUTO_COMPLETE.ordinal
                else MapData.MapType.SEARCH.ordinal,
            params = buildingFragments[binding.vpSearch.currentItem]?.get()?.getDefaultParamsString(),
            filterPage = viewModel.filterPage,
            latitude = searchModel.latitude,
            longitude = searchModel.longitude,
            person = viewModel.person.value,
            page = Page.Search
        )
    }

    /**
     * Forwards the toolbar's expand state to the view model.
     */
    private fun onToolbarExpend(isExpend: Boolean) {
        viewModel.onChangeToolbarExpend(isExpend)
    }

    /**
     * Opens the combined calendar and person picker on the person tab, seeded with the current
     * schedule and count. On dismiss, the chosen schedule and count are saved through
     * roomCalendarUseCase in the view lifecycle scope, so the save is cancelled if the view is
     * destroyed first.
     */
    private fun onPersonClick(){
        analyticsManager.onClick(SearchEvent.ClickPeople)
        sendTagEvent(YL_SA.YL_SA_5())
        //여행자, 날짜변경
        CalendarPersonActivity.startActivity(
            requireContext(),
            page = Page.Search,
            serviceType = ServiceType.BUILDING,
            calendarType = GCCalendarType.BlueSky(),
            selectMode = SelectMode.MULTI_FLEXIBLE,
            schedule = viewModel.currentSchedule,
            personCount = viewModel.currentPersonCount,
            tabType = OptionTab.Person,
            dismissListener = { schedule, person -> viewLifecycleOwner.lifecycleScope.launch { roomCalendarUseCase.insertCalendar(CalendarData(ServiceType.BUILDING, Page.Search, schedule, person.count)) } }
        )
    }


    /**
     * Same picker and same save-on-dismiss as onPersonClick, differing only in opening on the date
     * tab and logging the calendar events.
     */
    private fun onCalendarClick(view: View) {
        analyticsManager.onClick(SearchEvent.ClickCalendar)
        sendTagEvent(YL_SA.YL_SA_4())
        //여행자, 날짜변경
        CalendarPersonActivity.startActivity(
            requireContext(),
            page = Page.Search,
            serviceType = ServiceType.BUILDING,
            calendarType = GCCalendarType.BlueSky(),
            selectMode = SelectMode.MULTI_FLEXIBLE,
            schedule = viewModel.currentSchedule,
            personCount = viewModel.currentPersonCount,
            tabType = OptionTab.Date,
            dismissListener = { schedule, person -> viewLifecycleOwner.lifecycleScope.launch { roomCalendarUseCase.insertCalendar(CalendarData(ServiceType.BUILDING, Page.Search, schedule, person.count)) } }
        )
    }

    /**
     * Passes the current tab, which may be null, so the view model can toggle the
     * reservation-active filter for it.
     */
    private fun onReservationClick(view: View) {
        val tabCategoryData = viewModel.categoryList.value?.get(binding.vpSearch.currentItem)
        viewModel.onClickReservationActive(tabCategoryData)
    }

    /**
     * Sets up the toolbar for the given model, then builds the adapter for the service type and
     * attaches it to the pager with its observers. It runs from onViewCreated with the argument
     * model and again from refresh with a new one.
     */
    private fun initLayout(searchModel: SearchModel) {

        binding.toolbar.apply {
            // The title icon acts as back; the option icon clears the keyword (see its click
            // listener below).
            setTitleIcon(kr.solvavik.abouthere.common.ui.R.drawable.icn_back)
            setTitleIconClickListener(::onTitleIconClick)
            setTitleOptionIcon(kr.solvavik.abouthere.common.ui.R.drawable.icn_cancel, kr.solvavik.abouthere.common.ui.R.color.nd16)
            setKeyword(searchModel.keyword ?: "")
            // Converts the view model's page to the base Page enum by matching type. null is
            // passed when no entry matches.
            setPage(kr.solvavik.abouthere.base.model.internal.Page.entries.firstOrNull { it.type == viewModel.page.type })
            setCount(searchModel.person ?: 0)
            // The lambda keeps the searchModel passed to this call, so filter launches use it
            // rather than the lazy property.
            setOnShowFilterViewListener { type ->
                onShowFilter(searchModel, type)
            }
            // The map action exists only for stays, which is why onMapClick can assume building
            // pages.
            if(viewModel.serviceType == ServiceType.BUILDING) {
                setActionClickListener { view ->
                    onMapClick(this, searchModel, view)
                }
            }
            // Stays reopen search detail with the current search word. Tickets instead return the
            // keyword to the previous destination under "result_key_ticket" and navigate up. Other
            // service types do nothing.
            setTitleClickListener {
                when(viewModel.serviceType) {
                    ServiceType.BUILDING -> {
                        sendTagEvent(YL_SA.YL_SA_2())
                        SearchDetailActivity.startActivity(
                            context,
                            page = Page.Search,
                            searchKeyword = viewModel.searchWord,
                            searchDetailStartMode = SearchDetailStartMode.KEYWORD,
                            schedule = viewModel.currentSchedule,
                            personCount = viewModel.currentPersonCount
                        )
                    }
                    ServiceType.ACTIVITY -> {
                        // The same request key also carries an empty keyword (option icon) or a
                        // back flag (navigateBack), so the receiver has to tell these bundle
                        // shapes apart by key.
                        setFragmentResult("result_key_ticket", bundleOf("result_key_ticket_keyword" to (searchModel.keyword ?: "") ))
                        findNavControllerOrNull()?.navigateUp()
                    }
                    else -> { }
                }
            }
            // The option icon starts a fresh search: detail opens with an empty keyword for stays,
            // and tickets return an empty keyword.
            setTitleOptionIconClickListener {
                when(viewModel.serviceType) {
                    ServiceType.BUILDING -> {
                        sendTagEvent(YL_SA.YL_SA_3())
                        SearchDetailActivity.startActivity(
                            context,
                            page = Page.Search,
                            searchKeyword = "",
                            searchDetailStartMode = SearchDetailStartMode.KEYWORD,
                            schedule = viewModel.currentSchedule,
                            personCount = viewModel.currentPersonCount
                        )
                    }
                    ServiceType.ACTIVITY -> {
                        setFragmentResult("result_key_ticket", bundleOf("result_key_ticket_keyword" to  ""))
                        findNavControllerOrNull()?.navigateUp()
                    }
                    else-> { }
                }
            }
            setOnToolbarExpendListener(this@SearchResultFragment::onToolbarExpend)
        }

        // Ticket results hide category, person, date, subtitle and taste controls and keep the
        // toolbar permanently expanded.
        if(viewModel.serviceType == ServiceType.ACTIVITY) {
            pagerAdapter = TicketSearchPagerAdapter(childFragmentManager, lifecycle)
            binding.toolbar.apply {
                setShowCategory(false)
                setPersonVisibility(false)
                setDateVisibility(false)
                setSubTitleVisibility(false)
                setTasteItems(null)
                setAlwaysExpand(true)
                isShowCategorySpace(false)
            }
        }
        else {
            // Any service type other than ACTIVITY, including an unrecognized one, uses the
            // building pager with map, person and calendar controls.
            pagerAdapter = BuildingSearchPagerAdapter(childFragmentManager, lifecycle)
            binding.toolbar.apply {
                setAction(getString(kr.solvavik.abouthere.common.ui.R.string.map_show))
                setOnShowPersonDialogListener(::onPersonClick)
                setCalendarClickListener(::onCalendarClick)
            }
        }

        binding.vpSearch.apply {
            setAdapter(pagerAdapter)
            // On a full data change the toolbar tabs are rebuilt from the adapter titles. For the
            // ticket adapter the cast fails and null titles are passed.
            pagerAdapter?.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    binding.toolbar.setViewPager(binding.vpSearch, (pagerAdapter as? BuildingSearchPagerAdapter)?.getTitles())
                }
            })
            // On each page change, stays expand the toolbar, log the tab and update the
            // reservation state for that category. Both modes then hand the toolbar to the newly
            // selected page's fragment.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if(viewModel.serviceType == ServiceType.BUILDING) {
                        onListToolbarExpanded()
                        // toString() on the safe-call chain yields null when the list, position or
                        // id is missing, and then the block skips logging. The id is turned into
                        // text for the event and back into an Int for the reservation state.
                        viewModel.categoryList.value?.get(position)?.categoryId?.toString().let { categoryId ->
                            if(categoryId != null) {
                                analyticsManager.onClick(SearchEvent.ClickTab(categoryId, mutableMapOf("categories" to categoryId).toMap()))
                                viewModel.changeReservationActive(categoryId.toInt())
                            }
                        }
                    }
                    attachToolbarToFragment()
                }
            })
        }
        binding.icReservationActive.root.setOnClickListener { onReservationClick(it) }

    }

    /**
     * A page only gets the toolbar once its fragment has been created and is still reachable. If
     * the weak entry is missing or collected, the method returns and the page keeps whatever
     * toolbar it had.
     */
    private fun attachToolbarToFragment() {

        if(binding.vpSearch.adapter is TicketSearchPagerAdapter) {
            val ticketFragment = ticketFragments[binding.vpSearch.currentItem]?.get() ?: return
            ticketFragment.setToolbar(binding.toolbar)
        }
        else {
            val searchBuildingListComposeFragment = buildingFragments[binding.vpSearch.currentItem]?.get() ?: return
            searchBuildingListComposeFragment.postSetToolbar(binding.toolbar)
        }
    }

    /**
     * Stays log the back tag event and pop the stack. Tickets send a back flag under
     * "result_key_ticket" and navigate up. Other service types ignore back, so the back key does
     * nothing for them.
     */
    private fun navigateBack() {
        when(viewModel.serviceType) {
            ServiceType.BUILDING -> {
                sendTagEvent(YL_SA.YL_SA_1())
                popBackStack()
            }
            ServiceType.ACTIVITY -> {
                setFragmentResult("result_key_ticket", bundleOf("result_key_ticket_back" to true))
                findNavControllerOrNull()?.navigateUp()
            }
            else -> { }
        }
    }

    /**
     * 상세 필터 데이터가 바껴서 다시 검색
     * 상세 필터의 데이터가 applyFilterPage 에서 실제 사용될 때 참조하는 대상인 filterPage 객체를 상세 필터에서 받아온 데이터로 치환
     */
    internal fun onFilterActivityResult(result: ActivityResult) {

        // 0 when the result has no intent or no category id extra.
        val categoryId = result.data?.getIntExtra(EXTRA_CATEGORY_ID, 0) ?: 0
        // Written by the collector and read after join, so it holds the last value the
        // stored-object flow emitted, or stays null if it emitted none.
        var filterPage: FilterPage? = null
        lifecycleScope.launch {
            // If the result carries no extras, a null handle is passed.
            largeObjectManager.getDataFlow<FilterPage>(result.data?.extras?.getLong(EXTRA_FILTER_PAGE))
                .onEach {
                    filterPage = it
                }
                .launchIn(lifecycleScope)
                .join()

            // Looks up only cached building fragments. Example: entries {0: category 3, 2:
            // category 7} with categoryId 7 give position 2. An unmatched or missing id, and every
            // ticket result, gives position 0.
            val findBuildingResultPair = buildingFragments.toList().firstOrNull { (_, fragment) -> fragment.get()?.category?.categoryId == categoryId }
            val position = findBuildingResultPair?.first ?: 0

            // 상세 필터 데이터가 바껴서 다시 검색 후 적용시킬타이밍
            binding.vpSearch.apply {
                // Switching the page must come first, because applyFilterPage targets whatever is
                // current. After a 300 ms post the pager moves to the matched position and then
                // refreshes that page with the returned filter page.
                postDelayed({
                    binding.vpSearch.setCurrentItem(max(position, 0))
                    applyFilterPage(filterPage)
                }, 300)
            }
        }
    }

    /**
     * 상세필터를 적용한 filterPage로 현재 카테고리 Fragment 갱신
     */
    internal fun applyFilterPage(newFilterPage: FilterPage? = null) {

        // A null filter page is allowed; the UpdateFilter event calls this with null to refresh
        // the current page with what it already has. The toolbar is re-expanded in either mode.
        when {
            binding.vpSearch.adapter is TicketSearchPagerAdapter -> {
                val ticketFragment = ticketFragments[binding.vpSearch.currentItem]?.get()
                ticketFragment?.refresh(newFilterPage)
            }
            else -> {
                val searchBuildingListComposeFragment = buildingFragments[binding.vpSearch.currentItem]?.get()
                searchBuildingListComposeFragment?.refreshByParentFragment(newFilterPage = newFilterPage)
            }
        }
        onListToolbarExpanded()
    }
    //endregion

    private fun sendTagEvent(event: TagCode) {
        // Defaults come from the parent view model. When the current building fragment is
        // reachable, its view model overwrites them and also fills sort, filter, result count and
        // suggestion count. Only the event's type is used: a new event of the same type is built
        // from these values.
        var keyword = viewModel.searchWord
        var date = viewModel.dateText
        var checkIn = viewModel.startDate
        var checkOut = viewModel.endDate
        var people = viewModel.people
        // getOrNull avoids a crash when the category list is shorter than the pager position or
        // not loaded.
        var categories: String? = viewModel.categoryList.value?.getOrNull(binding.vpSearch.currentItem)?.title
        var rooms: String = viewModel.isReservation
        var nights = viewModel.night
        var locationType = searchModel.ano.toStringOrNull()
        var bgSpinner: String? = null
        var sggCount: String? = null
        var bgFilter: String? = null
        var bgResult: String? = null


        // The fragment is taken at the current item's index in the map's entry list; ticket
        // results have no entries here and keep the defaults. locationType is never overwritten
        // and always comes from the argument model.
        buildingFragments.toList().getOrNull(binding.vpSearch.currentItem)?.second?.get()?.let { searchBuildingListComposeFragment ->
            searchBuildingListComposeFragment.searchBuildingListComposeViewModel.let {
                keyword = it.getSearchWord()
                date = it.getDateText()
                checkIn = it.getStartDate()
                checkOut = it.getEndDate()
                people = it.getPeople()
                categories = it.getTap()
                bgSpinner = it.getSelectedSort()
                rooms = it.isReservation()
                bgResult = it.getResultCount()
                nights = it.getNight()
                bgFilter = it.getFilterActive()
                sggCount = it.autoCompleteRecommendItemCount.toStringOrNull()
            }
        }

        // Each code takes only its own fields. For example, YL_SA_3 through YL_SA_5 carry no
        // filter or sort, and the YL_KI codes carry only the filter, reservation and keyword.
        // Types not listed here return without logging.
        val tagCode = when(event) {
            is YL_AS.YL_AS_1 -> YL_AS.YL_AS_1(searchWord = keyword, selectDate = date, checkIn = checkIn, checkOut = checkOut, people = people, category = categories, bgSpinner = bgSpinner, bgResult = bgResult, bgRoom = rooms, bgFilter = bgFilter, ano = locationType, sggCount = sggCount)
            is YL_SA.YL_SA_1 -> YL_SA.YL_SA_1(searchWord = keyword, startDate = checkIn, endDate = checkOut, people = people, night = nights, tap = categories, filterActive = bgFilter, sort = bgSpinner)
            is YL_SA.YL_SA_2 -> YL_SA.YL_SA_2(searchWord = keyword, startDate = checkIn, endDate = checkOut, people = people, night = nights, tap = categories, filterActive = bgFilter, sort = bgSpinner)
            is YL_SA.YL_SA_3 -> YL_SA.YL_SA_3(searchWord = keyword, startDate = checkIn, endDate = checkOut, people = people, night = nights, tap = categories)
            is YL_SA.YL_SA_4 -> YL_SA.YL_SA_4(searchWord = keyword, startDate = checkIn, endDate = checkOut, people = people, night = nights, tap = categories)
            is YL_SA.YL_SA_5 -> YL_SA.YL_SA_5(searchWord = keyword, startDate = checkIn, endDate = checkOut, people = people, night = nights, tap = categories)
            is YL_SA.YL_SA_6 -> YL_SA.YL_SA_6(searchWord = keyword, startDate = checkIn, endDate = checkOut, people = people, night = nights, tap = categories, filterActive = bgFilter, sort = bgSpinner)
            is YL_KI.YL_KI_2 -> YL_KI.YL_KI_2(filterActive = bgFilter, isReservation = rooms, searchWord = keyword)
            is YL_KI.YL_KI_3 -> YL_KI.YL_KI_3(filterActive = bgFilter, isReservation = rooms, searchWord = keyword)
            is YL_KI.YL_KI_6 -> YL_KI.YL_KI_6(filterActive = bgFilter, isReservation = rooms, searchWord = keyword)
            else -> return
        }

        firebase.logEvent(tagCode)
    }

    /**
     * Each LiveData observer is added only when none exists yet, so a repeated call does not stack
     * duplicate observers. The flow collectors below run only while the view is resumed.
     */
    override fun observeData() {
        with(viewModel) {
            if (!date.hasObservers()) {
                date.observe(viewLifecycleOwner) {
                    binding.toolbar.setDate(it)
                }
            }
            if (!categoryList.hasObservers()) {
                // offscreenPageLimit is set to the list size so every category page is kept alive.
                // The list then goes to whichever adapter matches the service type; if it does not
                // match, the cast yields null and the list is dropped.
                categoryList.observe(viewLifecycleOwner) { list ->

                    binding.vpSearch.offscreenPageLimit = list.size
                    if(viewModel.serviceType == ServiceType.BUILDING) {
                        (pagerAdapter as? BuildingSearchPagerAdapter)?.setData(list)
                    }
                    else {
                        (pagerAdapter as? TicketSearchPagerAdapter)?.setData(list)
                    }
                }
            }
            if (!person.hasObservers()) {
                // Shown through formatPersonCount, so 0 shows the placeholder label and 10 or more
                // shows the capped form.
                person.observe(viewLifecycleOwner){ person ->
                    binding.toolbar.setPerson(formatPersonCount(person))
                }
            }

            if (!uiFlow.hasObservers()) {
                // Each event is consumed once through getContentIfNotHandled.
                uiFlow.observe(viewLifecycleOwner) { event ->
                    when(val contentIfNotHandled = event.getContentIfNotHandled()) {
                        is SearchResultViewModel.UiFlow.RefreshAll -> {
                            // Copies the argument model, not the model of any earlier refresh, so
                            // only the keyword changes and both selected dates are cleared before
                            // the whole screen is rebuilt.
                            val newSearchModel = searchModel.copy(keyword = contentIfNotHandled.keyword)
                            newSearchModel.sel_date = null
                            newSearchModel.sel_date2 = null
                            refresh(newSearchModel)
                        }
                        is SearchResultViewModel.UiFlow.Refresh -> {
                            if(contentIfNotHandled.searchType == ServiceType.BUILDING) {
                                // Every live building page reloads with the current schedule and
                                // person count. Only the visible page refreshes at once; the
                                // others refresh when they resume.
                                buildingFragments.forEach { (position, weakRef) ->
                                    weakRef.get()?.refreshByParentFragment(
                                        schedule = viewModel.currentSchedule,
                                        personCount = viewModel.currentPersonCount,
                                        immediateRefresh = position == binding.vpSearch.currentItem
                                    )
                                }
                            }
                        }
                        is SearchResultViewModel.UiFlow.UpdateFilter -> {
                            // Refreshes the current page without a new filter page.
                            applyFilterPage(null)
                        }
                        // An event already handled gives null and is skipped.
                        null -> {}
                    }
                }
            }

            // Both price maps are cleared before the null check, so a calendar event with no
            // schedule still resets every tab's price range but triggers no reload.
            updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) { it ->
                viewModel.minPrices.clear()
                viewModel.maxPrices.clear()
                viewModel.refreshByCalendarOrPerson(it.schedule ?: return@singleEventWithResumed, it.person)
            }
            // A toast is shown only when the first element exists and asks for one. The second
            // flag is passed inverted, so a different calendar gives true.
            toastCalendar.flowWithResumed(viewLifecycleOwner.lifecycle){ it ->
                val callback = it.first?.takeIf { it.isShowToast } ?: return@flowWithResumed
                viewModel.showToastMessage(callback, !it.second.isSame)
            }
            // Slides the reservation button instead of toggling visibility. The hidden offset is
            // its height plus its bottom margin; for example 48 + 16 moves it 64 px down, fully
            // out of view.
            isReservationActiveShow.flowWithResumed(viewLifecycleOwner.lifecycle) {
                if(it) {
                    binding.icReservationActive.root.animate().translationY(0f).setInterpolator(
                        FastOutSlowInInterpolator()
                    )
                }
                else {
                    binding.icReservationActive.root.animate().translationY((binding.icReservationActive.root.height + ((binding.icReservationActive.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat())
                }
            }
        }
    }

    /**
     * Runs once per fragment instance, before onViewCreated calls initLayout, with the argument
     * model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(searchModel)
        viewModel.updatePageMeta()
    }



    /**
     * loadSRP runs on every resume, while this matching dismiss runs only once, when the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        analyticsManager.dismissSRP()
    }

    /**
     * 리스트 위치가 변경될 때 ListToolbar Expanded 를 animating 하면서 펼쳐지게한다.
     */
    fun onListToolbarExpanded() {
        // The cast assumes the toolbar sits directly in a CoordinatorLayout. With a behavior
        // present, it expands the toolbar and also simulates an upward fling at a velocity of
        // minus the toolbar height, so the coordinated scroll follows the expansion.
        val appBarLayout = binding.toolbar
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null) {
            binding.toolbar.setExpanded(true, true)
            behavior.onNestedFling(
                binding.root as CoordinatorLayout,
                binding.toolbar,
                binding.vpSearch,
                0f,
                -appBarLayout.height.toFloat(),
                true
            )
        }
    }

    /**
     * Enabled from creation. Because it is added on every resume and removed on every pause, it
     * intercepts back only while the fragment is resumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        // The label comes from the argument model's stype: stays and activities get their string
        // resources, and any other type gets an empty string.
        val type = when (ServiceType.getType(searchModel.stype)) {
            ServiceType.BUILDING -> getString(kr.solvavik.abouthere.common.ui.R.string.stay)
            ServiceType.ACTIVITY -> getString(kr.solvavik.abouthere.core.base.R.string.activity)
            else -> ""
        }
        analyticsManager.loadSRP(searchModel.keyword, type)
        // Registered with the view lifecycle owner; the onPause removal makes it safe to add again
        // on the next resume.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // The YL_AS_1 tag event is sent on every resume, and only for stays.
        ServiceType.getType(searchModel.stype)?.let { serviceType ->
            when(serviceType) {
                ServiceType.BUILDING -> {
                    sendTagEvent(YL_AS.YL_AS_1())
                }
                else -> { }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built from the argument model every time a view is created; refresh later rebuilds it
        // with a different model.
        initLayout(searchModel)

    }


    /**
     * 기존 검색 데이터 삭제하고 새로운 검색 데이터로 새로 input
     */
    fun refresh(model: SearchModel) {
        // The cached page references are cleared first, so lookups cannot reach pages of the
        // previous search. The view model is then reinitialized before initLayout creates the new
        // adapter, whose createFragment refills the maps.
        gcLogD("searchModel: $model")
        buildingFragments.clear()
        ticketFragments.clear()
        viewModel.initialize(model)
        viewModel.updatePageMeta()
        initLayout(model)
    }

    /**
     * Lets child pages turn off swiping between categories, for example while they handle a
     * horizontal gesture of their own.
     */
    fun setViewPager2ScrollEnabled(enabled: Boolean) {
        binding.vpSearch.isUserInputEnabled = enabled
    }

    /**
     * Reuses the toolbar-expand handler, so showing the reservation filter is driven by the same
     * view-model state as toolbar expansion.
     */
    fun setVisibleReservationActiveFilter(isShow: Boolean) {
        viewModel.onChangeToolbarExpend(isShow)
    }


    /**
     * Ticket pages have no tab titles. Each created page is recorded weakly by position, and its
     * scroll-to-top hook re-expands the shared toolbar.
     */
    inner class TicketSearchPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : CategoryViewPagerAdapter<CategoryUiData>(fragmentManager, lifecycle) {

        override fun getTitles(): List<String>  = arrayListOf()

        override fun createFragment(position: Int) : Fragment {
            gcLogD("position: $position")
            val categoryListData = getItemList()[position]
            return TicketSearchFragment.newInstance(
                data = categoryListData,
                filterPage = viewModel.filterPage
            )
                .let {
                    ticketFragments[position] = WeakReference(it)
                    it.scrollToTop = { onListToolbarExpanded() }
                    it
                }
        }
    }

    /**
     * Building pages take tab titles from their categories and are recorded weakly by position.
     * Bind is intercepted so that pages already cached are not rebound.
     */
    inner class BuildingSearchPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : CategoryViewPagerAdapter<CategoryUiData>(fragmentManager, lifecycle) {

        override fun getTitles(): List<String> = getItemList().map { it.title }

        override fun createFragment(position: Int) : Fragment {
            gcLogD("position: $position")
            val categoryListData = getItemList()[position]
            return SearchBuildingListComposeFragment.newInstance(
                category = categoryListData,
                filterPage = viewModel.filterPage,
                hackle134 = viewModel.hackle134.name
            )
                .also {
                    buildingFragments[position] = WeakReference(it)
                }
        }

        /**
         * When a live fragment is cached for this position, FragmentStateAdapter's binding is
         * skipped entirely and only a log line is written. A missing or collected reference falls
         * through to the base bind, which can create the page again.
         */
        override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: List<Any?>) {
            //캐시된 Fragment가 있을 때는 base(FragmentStateAdapter)의 onBindViewHolder를 호출하지 않는다

            if (buildingFragments[position]?.get() != null) {
                gcLogD("position: $position")
            } else {
                super.onBindViewHolder(holder, position)
                gcLogD("super position: $position")
            }
        }
    }

    /**
     * EXTRA_MODEL is the argument key for the search model. The other two keys are read from the
     * filter screen's result intent: the category id, and the Long handle of the stored filter
     * page.
     */
    companion object {
        const val EXTRA_MODEL = "model"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_FILTER_PAGE = "filter_page"
    }
}
