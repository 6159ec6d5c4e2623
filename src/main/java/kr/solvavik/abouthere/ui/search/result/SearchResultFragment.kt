/*
 * Shows search results as a ViewPager2 of per-category list fragments, using a building adapter or
 * a ticket adapter depending on the view model's service type. onCreate initializes the view model
 * from the navigation model, then onViewCreated calls bindToolbar, which builds the adapter, wires
 * the toolbar listeners and registers the page-change callback. Each child fragment records itself
 * by page position in a weak-reference map when it is created, and the filter, person, map and
 * refresh handlers look up the current page's fragment there. Filter results come back as an
 * activity result, are read from LargeObjectManager storage on the IO dispatcher, merged into the
 * shared filterPage and then applied to the selected page after a 300 ms delay.
 */
package kr.solvavik.abouthere.ui.search.result

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.hackle.HackleSRP
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.ServiceType
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Search
import kr.solvavik.abouthere.manager.analytics.data.event.SearchEvent
import kr.solvavik.abouthere.manager.filter.FilterPage
import kr.solvavik.abouthere.model.external.data.MapData
import kr.solvavik.abouthere.model.internal.CategoryUiData
import kr.solvavik.abouthere.model.type.SellerCardPathType
import kr.solvavik.abouthere.ui.calendar.BuildingCalendarActivity
import kr.solvavik.abouthere.ui.filter.FilterActivity
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.abouthere.ui.search.SearchActivity
import kr.solvavik.abouthere.ui.ticket.search.TicketSearchFragment
import kr.solvavik.abouthere.ui.widget.component.gnb.ListToolbar
import kr.solvavik.abouthere.ui.widget.component.gnb.ListToolbar.FilterType
import kr.solvavik.abouthere.ui.widget.component.recyclerview.CategoryViewPagerAdapter
import kr.seltara.report.types.ServiceType as ReportServiceType

/**
 * 검색 결과 화면
 *
 */
@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment(R.layout.fragment_search_result) {

    /**
     * Scoped to this fragment, so its filterPage, categoryList and person state are shared with
     * both pager adapters and every child fragment they create.
     */
    override val viewModel: SearchResultViewModel by viewModels()
    private val args by navArgs<SearchResultFragmentArgs>()

    /**
     * Read lazily because navArgs can only resolve once the fragment's arguments exist; the value
     * is fixed after first access, so refresh(model) passes its new model explicitly instead of
     * changing this one.
     */
    private val searchModel by lazy {
        args.model
    }

    //검색 결과 Building 케이스
    val buildingFragments = hashMapOf<Int, WeakReference<SearchBuildingListFragment>>()

    //검색 결과 Activity 케이스
    val ticketFragments = hashMapOf<Int, WeakReference<TicketSearchFragment>>()
    /**
     * Replaced on every bindToolbar call; its concrete type decides which fragment map
     * attachToolbarToCurrentFragment and refresh(page) search.
     */
    private var pagerAdapter: FragmentStateAdapter? = null
    /**
     * Kept so the next bindToolbar call can unregister the old callback before adding a new one,
     * leaving exactly one page callback on the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The delegate's onActivityResult builds the launcher passed to FilterActivity and later
     * invokes the lambda with the returned ActivityResult.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Large objects such as the filter page and MapData are stored here and only the returned
     * index is passed to other activities; onFilterActivityResult reads one back by index through
     * its dao and key.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    //백버튼 콜백
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Enabled from construction; onResume adds it and onPause removes it, so it only
        // intercepts back presses while this fragment is resumed, and then delegates to
        // popBackStack.
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    /**
     * 단기 필터,전체 필터
     */
    private fun onFilterTypeClicked(type: FilterType) {
        // Inside run, this is the nullable category of the selected page, so every field falls
        // back to 0, 0.0 or null when absent. Each branch first logs the click event that matches
        // the type and then opens FilterActivity; both result launchers forward only RESULT_OK
        // results to onFilterActivityResult. The cast to MainActivity requires that host and
        // throws under any other activity.
        viewModel.categoryList.value?.get(binding.vpSearch.currentItem).run {
            if (viewModel.serviceType == ServiceType.BUILDING) {
                when (type) {
                    FilterType.Filter -> analyticsManager.onClick(SearchEvent.ClickFilter(ReportServiceType.YG))
                    FilterType.ShortFilter -> analyticsManager.onClick(
                        SearchEvent.ClickShortFilter(
                            ReportServiceType.YG
                        )
                    )
                    FilterType.FilterAll -> analyticsManager.onClick(
                        SearchEvent.ClickFilterAll(
                            ReportServiceType.YG
                        )
                    )
                    FilterType.Taste -> analyticsManager.onClick(SearchEvent.ClickTaste)
                    FilterType.ShortTaste -> analyticsManager.onClick(SearchEvent.ClickShortTaste)
                    FilterType.TasteAll -> analyticsManager.onClick(SearchEvent.ClickTasteAll)
                    FilterType.Sort -> analyticsManager.onClick(SearchEvent.ClickSort(ReportServiceType.YG))
                    FilterType.ShortSort -> analyticsManager.onClick(
                        SearchEvent.ClickShortSort(
                            ReportServiceType.YG
                        )
                    )
                }

                // Building branch: a searchType of "LOCATION" sends the ATTRACTION path, and any
                // other value sends SEARCH; coordinates, keyword, radius and the view model page
                // go along too.
                FilterActivity.startActivity(
                    context = (activity as MainActivity),
                    categoryId = this?.categoryId ?: 0,
                    pathType = (if (this?.searchType == "LOCATION") SellerCardPathType.ATTRACTION else SellerCardPathType.SEARCH).path,
                    page = viewModel.page,
                    filterPageIdx = largeObjectManager.insertOrNull(viewModel.filterPage),
                    lat = this?.lat ?: 0.0,
                    lon = this?.lon ?: 0.0,
                    keyword = this?.keyword,
                    period = null,
                    taste = type == FilterType.Taste || type == FilterType.TasteAll || type == FilterType.ShortTaste,
                    resultLauncher = resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            onFilterActivityResult(result)
                        }
                    },
                    radius = this?.distance,
                    personCount = binding.toolbar.count
                )

            } else {
                // Only Filter and FilterAll get their own events here; every other type, sort and
                // taste included, is logged as ClickFilter.
                when (type) {
                    FilterType.Filter -> analyticsManager.onClick(SearchEvent.ClickFilter(ReportServiceType.AT))
                    FilterType.FilterAll -> analyticsManager.onClick(
                        SearchEvent.ClickFilterAll(
                            ReportServiceType.AT
                        )
                    )
                    else -> analyticsManager.onClick(SearchEvent.ClickFilter(ReportServiceType.AT))
                }
                // The non-building branch always uses Page.Search with isActivity set and sends no
                // location; only Taste and TasteAll turn on taste mode, so ShortTaste does not
                // here.
                FilterActivity.startActivity(
                    context = (activity as MainActivity),
                    categoryId = this?.categoryId ?: 0,
                    page = Page.Search,
                    filterPageIdx = largeObjectManager.insertOrNull(viewModel.filterPage),
                    isActivity = true,
                    taste = type == FilterType.Taste || type == FilterType.TasteAll,
                    resultLauncher = resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            onFilterActivityResult(result)
                        }
                    },
                    personCount = binding.toolbar.count
                )
            }
        }
    }

    /**
     * Logs the short-map or map event depending on whether the short filter is shown, then builds
     * MapData in LIST mode from the current building page.
     */
    private fun onMapClicked(toolbar: ListToolbar, model: SearchModel, view: View) {
        if (toolbar.isShowShortFilter) {
            analyticsManager.onClick(SearchEvent.ClickShortMap)
        } else {
            analyticsManager.onClick(SearchEvent.ClickMap)
        }
        // Null when the current page's fragment was never created or has been collected;
        // defaultParams is then null.
        val fragment = buildingFragments[binding.vpSearch.currentItem]?.get()
        val mapData = MapData(
            mode = MapData.Mode.LIST,
            mapType = (if (model.searchType == "LOCATION") MapData.MapType.ATTRACTION else MapData.MapType.SEARCH).ordinal,
            defaultParams = fragment?.getDefaultParamsString(),
            keyword = binding.toolbar.keyword,
            filterPage = viewModel.filterPage
        )

        // Coordinates are copied only when both are present; otherwise MapData keeps its own
        // defaults.
        if (model.latitude != null && model.longitude != null) {
            mapData.latitude = model.latitude!!
            mapData.longitude = model.longitude!!
        }

        // Only the storage index of MapData is passed. The person count is the current LiveData
        // value and may be null before the first emission.
        MapActivity.startMapActivity(
            toolbar.context,
            largeObjectManager.insertOrNull(mapData),
            personCount = viewModel.person.value
        )
    }

    private fun onPersonDialogRequested() {
        analyticsManager.onClick(SearchEvent.ClickPeople)
        // Shown with childFragmentManager so the dialog belongs to this fragment; confirming it
        // calls onPersonConfirmed.
        binding.toolbar.showPersonDialog(childFragmentManager) { view ->
            onPersonConfirmed(view)
        }
    }

    /**
     * 인원수 선택 다이얼로그 확인 시
     */
    private fun onPersonConfirmed(view: View) {
        // The view model is updated first, so the person LiveData re-renders the toolbar label
        // through onPersonCountChanged.
        viewModel.updatePerson(binding.toolbar.count)

        if (viewModel.serviceType == ServiceType.BUILDING) {
            // Every live building page drops its cached response for the new count, but only the
            // current page is refreshed here.
            buildingFragments.forEach {
                it.value.get()?.clearResponse(this@SearchResultFragment.binding.toolbar.count)
            }
            buildingFragments[binding.vpSearch.currentItem]?.get()
                ?.refresh(null, personCount = binding.toolbar.count)
        } else {
            // Non-building results are reloaded by the view model rather than by child fragments.
            viewModel.loadData()
        }
    }

    private fun onCalendarClicked(view: View) {
        analyticsManager.onClick(SearchEvent.ClickCalendar)
        // Started without a result launcher, so the toolbar date changes only through the observed
        // date LiveData.
        requireContext().startActivity(
            BuildingCalendarActivity.startActivityIntent(
                requireContext(),
                page = Page.Search
            )
        )
    }

    private fun onPersonCountChanged(count: Int) {
        binding.toolbar.setPerson(formatPersonCount(count))
    }

    private fun onUiFlow(event: SingleEvent<*>) {
        // getContentIfNotHandled consumes the event once, so a redelivered event does nothing;
        // content that is not a UiFlow also returns early.
        val flow = event.getContentIfNotHandled() as? SearchResultViewModel.UiFlow ?: return
        when (flow) {
            is SearchResultViewModel.UiFlow.Refresh -> {
                when (flow.searchType) {
                    ServiceType.BUILDING -> {
                        // Only a BUILDING Refresh acts: it clears every live building page's
                        // response without a person count. All other flows and service types are
                        // ignored.
                        buildingFragments.forEach {
                            it.value.get()?.clearResponse()
                        }
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

    private fun onDateChanged(date: String) {
        binding.toolbar.setDate(date)
    }

    /**
     * 카테고리 목록 변경 시 어댑터 갱신
     */
    private fun onCategoryListChanged(categoryList: List<CategoryUiData>) {
        // Setting the limit to the category count keeps every page created, so createFragment runs
        // for each position and fills the fragment maps; for example, three categories give a
        // limit of 3.
        binding.vpSearch.offscreenPageLimit = categoryList.size
        // The adapter is cast by service type; if the type and adapter do not match, the as? cast
        // yields null and no data is set.
        if (viewModel.serviceType == ServiceType.BUILDING) {
            (pagerAdapter as? BuildingSearchPagerAdapter)?.setData(categoryList)
        } else {
            (pagerAdapter as? TicketSearchPagerAdapter)?.setData(categoryList)
        }
    }

    private fun formatPersonCount(count: Int): String {
        // Zero shows a placeholder label; any other count is shown with a unit suffix, e.g. 2
        // becomes "2명".
        return if (count == 0) "인원" else "${count}명"
    }

    /**
     * User Interface 초기화
     */
    private fun bindToolbar(model: SearchModel) {
        // Called from onViewCreated and from refresh(model), so each call rebuilds the adapter,
        // the listeners and the page callback against the current view model state.
        binding.toolbar.run {
            setTitleIcon(R.drawable.ic_search)
            setTitleOptionIcon(R.drawable.icn_cancel, R.color.nd16)
            setKeyword(model.keyword ?: "")
            setPage(viewModel.page)
            setCount(model.person ?: 0)
            setOnShowFilterViewListener { type ->
                onFilterTypeClicked(type)
            }

            // The map action is wired only for BUILDING results.
            if (viewModel.serviceType == ServiceType.BUILDING) {
                setActionClickListener { view ->
                    onMapClicked(this, model, view)
                }
            }

            // The search screen URL comes from the app's search info for the current service type
            // and is null when that info is missing.
            val keywordUrl = if (viewModel.serviceType == ServiceType.BUILDING) {
                AppUrlInfo.getSearchInfo()?.input?.yeogi
            } else {
                AppUrlInfo.getSearchInfo()?.input?.activity
            }

            // Both title listeners share this model and set its params on each click, so the
            // params reflect view model state at click time.
            val moveModel = WebRandingModel(
                url = keywordUrl,
                type = ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM
            )

            setTitleClickListener {
                moveModel.setParams(viewModel.getSearchParams(model.keyword ?: ""))
                analyticsManager.onClick(
                    SearchEvent.ClickKeyword(
                        if (viewModel.serviceType == ServiceType.BUILDING) {
                            ReportServiceType.YG
                        } else {
                            ReportServiceType.AT
                        }
                    )
                )
                SearchActivity.startActivity(requireContext(), moveModel)
            }

            // The option icon reopens search with an empty keyword, while a title click carries
            // the current one.
            setTitleOptionIconClickListener {
                moveModel.setParams(viewModel.getSearchParams(""))
                SearchActivity.startActivity(requireContext(), moveModel)
            }

            // ACTIVITY hides the category, person, date, subtitle and taste parts and keeps the
            // toolbar expanded; every other service type gets the building adapter with map,
            // person and calendar actions.
            if (viewModel.serviceType == ServiceType.ACTIVITY) {
                pagerAdapter = TicketSearchPagerAdapter(
                    this@SearchResultFragment.childFragmentManager,
                    this@SearchResultFragment.lifecycle
                )
                binding.toolbar.setShowCategory(show = false)
                binding.toolbar.setPersonVisibility(show = false)
                binding.toolbar.setDateVisibility(show = false)
                binding.toolbar.setSubTitleVisibility(show = false)
                binding.toolbar.setTasteItems(null)
                binding.toolbar.setAlwaysExpand(true)
                binding.toolbar.isShowCategorySpace(false)
            } else {
                pagerAdapter = BuildingSearchPagerAdapter(
                    this@SearchResultFragment.childFragmentManager,
                    this@SearchResultFragment.lifecycle
                )
                binding.toolbar.setAction(getString(R.string.map_show))
                binding.toolbar.setOnShowPersonDialogListener(this@SearchResultFragment::onPersonDialogRequested)
                binding.toolbar.setCalendarClickListener(this@SearchResultFragment::onCalendarClicked)
            }

            binding.vpSearch.adapter = pagerAdapter
            // onChanged fires on a full data-set change, and the toolbar is then rebound to the
            // pager; the ticket adapter fails the as? cast, so its titles are passed as null.
            pagerAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    binding.toolbar.setViewPager(
                        binding.vpSearch,
                        (pagerAdapter as? BuildingSearchPagerAdapter)?.getTitles()
                    )
                }
            })

            // The previous callback is removed first, because bindToolbar can run again on the
            // same pager.
            pageChangeCallback?.let { binding.vpSearch.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                // For BUILDING, a page switch expands the app bar and logs the tab with its
                // category id; for every type, the toolbar is then handed to the newly selected
                // fragment.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (viewModel.serviceType == ServiceType.BUILDING) {
                        onListToolbarExpanded()//페이지 전환 시 강제로 앱바를 확장해줍니다.
                        viewModel.categoryList.value?.get(position)?.categoryId?.let {
                            analyticsManager.onClick(SearchEvent.ClickTab(it.toString(), mapOf("categories" to it.toString())))
                        }
                    }
                    attachToolbarToCurrentFragment()
                }
            }
            binding.vpSearch.registerOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    private fun attachToolbarToCurrentFragment() {
        // The adapter type picks the fragment map; nothing happens if the current page's fragment
        // is absent or has been collected.
        if (binding.vpSearch.adapter is TicketSearchPagerAdapter) {
            ticketFragments[binding.vpSearch.currentItem]?.get()?.run {
                setToolbar(this@SearchResultFragment.binding.toolbar)
            }
        } else {
            buildingFragments[binding.vpSearch.currentItem]?.get()?.run {
                setToolbar(this@SearchResultFragment.binding.toolbar)
            }
        }
    }

    /**
     * 필터 선택 결과 콜백
     */
    private fun onFilterActivityResult(result: ActivityResult) {
        // A missing category id becomes 0. The filter page is loaded on IO, where a missing index,
        // a missing row, a blank decrypted JSON or any exception all give null.
        val categoryId = result.data?.getIntExtra("category_id", 0) ?: 0
        lifecycleScope.launch {
            val idx = result.data?.extras?.getLong("filter_page")
            val filterPage = withContext(Dispatchers.IO) {
                // The return@withContext null inside each elvis exits the IO block early instead
                // of the coroutine.
                val localFilter = largeObjectManager.dao.selectByIdx(idx ?: return@withContext null) ?: return@withContext null

                val filterPage = try {
                    // The outer catch covers decryption and the dao read, and the inner catch
                    // covers Gson parsing.
                    val json = localFilter.encrypt?.fncDecrypt(largeObjectManager.key)
                    try {
                        if (json.isNullOrBlank()) {
                            return@withContext null
                        }
                        // Parsed through a TypeToken and then cast with as?, so JSON of another
                        // shape yields null rather than throwing.
                        gson.fromJson<Any>(
                            json,
                            object : TypeToken<FilterPage>() {}.type
                        ) as? FilterPage
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                    null
                }
                return@withContext filterPage
            }

            filterPage?.let {
                /**
                 * 카테고리 전체가 아니라 현재 카테고리만 초기화
                 */
                viewModel.filterPage.clearSelectedFilter(categoryId = categoryId)
                // Each selection of the returned page for that category is re-applied as selected.
                // When filterPage is null the shared filters stay untouched, but the pager below
                // is still refreshed, with null.
                it.getSelectedFilter(categoryId = categoryId)?.forEach { item ->
                    viewModel.filterPage.updateSelectedFilter(categoryId, true, item)
                }
            }

            // Position of the first live building fragment whose category matches, in the map's
            // entry order; -1 falls back to page 0.
            val index = buildingFragments.toList().indexOfFirst {
                (it.second.get()?.category?.categoryId == categoryId)
            }

            // After 300 ms on the pager's queue, the page is selected first, so
            // refresh(filterPage) reaches the newly current fragment.
            binding.vpSearch.postDelayed({
                binding.vpSearch.setCurrentItem(if (index >= 0) index else 0)
                refresh(filterPage)
            }, 300)
        }

    }

    /**
     * Data Observe
     */
    override fun observeData() {
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so these
        // guards skip registration only while a live observer already exists and avoid duplicate
        // callbacks.
        if (!viewModel.date.hasObservers()) {
            viewModel.date.observe(viewLifecycleOwner, this::onDateChanged)
        }

        if (!viewModel.categoryList.hasObservers()) {
            viewModel.categoryList.observe(viewLifecycleOwner, this::onCategoryListChanged)
        }

        if (!viewModel.person.hasObservers()) {
            viewModel.person.observe(viewLifecycleOwner, this::onPersonCountChanged)
        }

        if (!viewModel.uiFlow.hasObservers()) {
            viewModel.uiFlow.observe(viewLifecycleOwner, this::onUiFlow)
        }
    }

    /**
     * 숙소 검색 결과의 카테고리별 Fragment 어댑터
     */
    inner class BuildingSearchPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : CategoryViewPagerAdapter<CategoryUiData>(fragmentManager, lifecycle) {

        /**
         * Builds the page from its category and the shared filterPage, then records it under its
         * position for the fragment lookups.
         */
        override fun createFragment(position: Int): Fragment {
            Logger.d("tati createFragment: $position")
            return (itemList[position] as CategoryUiData).let {
                SearchBuildingListFragment.newInstance(it, viewModel.filterPage)
            }.apply {
                buildingFragments[position] = WeakReference(this)
            }
        }

        /**
         * These titles label the toolbar tabs when the adapter data changes.
         */
        override fun getTitles(): List<String> {
            return itemList.map {
                it.title
            }
        }

        /**
         * If a live fragment is already recorded for the position, base binding and the payloads
         * are skipped entirely; otherwise the base two-argument bind runs.
         */
        override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
            val fragment = buildingFragments[position]?.get()
            if (fragment != null) {
                Logger.d("onBindViewHolder $position")
            } else {
                super.onBindViewHolder(holder, position)
                Logger.d("onBindViewHolder super $position")
            }
        }
    }

    /**
     * 액티비티 검색 결과의 카테고리별 Fragment 어댑터
     */
    inner class TicketSearchPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : CategoryViewPagerAdapter<CategoryUiData>(fragmentManager, lifecycle) {

        /**
         * Like the building pager, but each page also gets a scroll-to-top callback that expands
         * the toolbar.
         */
        override fun createFragment(position: Int): Fragment {
            Logger.d("tati createFragment: $position")
            return (itemList[position] as CategoryUiData).let {
                TicketSearchFragment.newInstance(it, viewModel.filterPage)
            }.also {
                it.setScrollToTop {
                    onListToolbarExpanded()
                }
            }.apply {
                ticketFragments[position] = WeakReference(this)
            }
        }

        override fun getTitles(): List<String> {
            // Always empty; the toolbar receives null titles for this adapter anyway.
            return arrayListOf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindToolbar needs the view binding, so it runs only once the view exists.
        bindToolbar(searchModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view, so serviceType and page are already set when bindToolbar reads
        // them.
        viewModel.initialize(searchModel)
        viewModel.updatePageMeta()
    }

    fun onListToolbarExpanded() {
        // Requires the toolbar to sit directly in a CoordinatorLayout; the cast throws otherwise,
        // and a toolbar without a behavior is left unchanged.
        val layoutParams = binding.toolbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior != null) {
            binding.toolbar.setExpanded(true, true)

            // An upward fling is simulated with velocity equal to minus the toolbar height, e.g.
            // -200f for a 200 px toolbar, with the pager as target and consumed set to true.
            behavior.onNestedFling(
                binding.root as CoordinatorLayout, binding.toolbar, binding.vpSearch as View,
                0f, -binding.toolbar.height.toFloat(),
                true
            )
        }
    }


    //프래그먼트가 드러났을때
    override fun onResume() {
        super.onResume()

        // The label always comes from the navigation args, so it is unaffected by refresh(model);
        // service types other than the two shown log an empty string.
        val stype = when (ServiceType.getType(args.model.stype)) {
            ServiceType.BUILDING -> getString(R.string.stay)
            ServiceType.ACTIVITY -> getString(R.string.activity)
            else -> ""
        }
        // Both load events are sent on every resume, not just the first.
        analyticsManager.onLoad(Search.LoadSearchPlp(args.model.keyword, stype))
        analyticsManager.onLoad(HackleSRP.Load)

        //백버튼 콜백을 등록해준다.
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    //프래그먼트가 떠있었지만 현재는 가려질때
    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so exactly one registration exists while resumed.
        backPressedCallback.remove()
    }

    fun refresh(model: SearchModel) {
        // Clears both maps so lookups cannot reach fragments of the old adapter, and
        // re-initializes the view model before bindToolbar reads its serviceType and page.
        Logger.d("refresh :$model")

        //리프레시시에는 모두 불러와야하므로 클리어해준다.
        buildingFragments.clear()
        ticketFragments.clear()

        viewModel.initialize(model)
        viewModel.updatePageMeta()

        // bindToolbar creates a new pager adapter and replaces the page change callback on each
        // call.
        bindToolbar(model)
    }

    //상단 탭의 프래그먼트 새로고침
    fun refresh(page: FilterPage?) {
        // Passes the filter page, possibly null, to the current page of whichever pager is active;
        // the toolbar is expanded even if no fragment is found.
        if (binding.vpSearch.adapter is TicketSearchPagerAdapter) {
            ticketFragments[binding.vpSearch.currentItem]?.get()?.run {
                refresh(page)
            }
        } else {
            buildingFragments[binding.vpSearch.currentItem]?.get()?.run {
                refresh(filterPage = page)
            }
        }
        //툴바를 펼쳐줌
        onListToolbarExpanded()
    }

}
