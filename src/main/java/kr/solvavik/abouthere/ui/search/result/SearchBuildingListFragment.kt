/*
 * Shows a paged list of seller cards for one search category inside a parent search result
 * fragment, and keeps a filter, taste and sort toolbar in step with its view model. The category
 * and filter page come in as arguments from newInstance, are read lazily and handed to the view
 * model in onCreate; the view model's LiveData then drive the toolbar and the UI events. The
 * toolbar arrives from outside through postSetToolbar and is applied only after onAttach has
 * signalled attachment, by combining two shared flows. Filter clicks and refresh calls lead to
 * reloadProducts, and refresh can defer that reload to the next onResume through pendingRefresh.
 */
package kr.solvavik.abouthere.ui.search.result

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.collections.emptyList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.analytics.model.hackle.HackleSRP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.SortBottomSheetDialog
import kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.YL_KI
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.analytics.event.SearchEvent
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.widget.filter.OnShowSortDialogListener
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardListAdapter
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScrollV2
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.databinding.FragmentSearchBuildingListBinding
import kr.solvavik.abouthere.search.presentation.result.SearchResultFragment
import kr.solvavik.abouthere.search.presentation.result.SearchResultViewModel
import kr.solvavik.abouthere.ui.base.BaseBuildingListViewModel
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.VisibleItemScrollListener
import kr.solvavik.lib.gclog.gcLogD
import kr.seltara.report.types.ServiceType

@AndroidEntryPoint
class SearchBuildingListFragment :
    Hilt_SearchBuildingListFragment<FragmentSearchBuildingListBinding, SearchBuildingListViewModel>(
        R.layout.fragment_search_building_list
    ) {
    /**
     * Scoped to this fragment, unlike searchResultViewModel, which is shared with the parent.
     */
    override val viewModel: SearchBuildingListViewModel
        by viewModels()

    /**
     * Owned by the parent fragment, so requireParentFragment throws if this fragment has no
     * parent; this fragment reads typoCorrect from it and writes quick filter clicks and
     * per-category min and max prices into it.
     */
    internal val searchResultViewModel: SearchResultViewModel by
    viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Stays null until setToolbar receives one and is dropped again when the menu is hidden, so
     * every use goes through a null-safe call.
     */
    internal var toolbar: ListToolbar? = null
    /**
     * Set only by refresh with immediateRefresh false and consumed once in onResume;
     * onFirstOnResume clears it without reloading.
     */
    private var pendingRefresh = false
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var visibleItemScrollListener: VisibleItemScrollListener
    /**
     * Assigned only when the RecyclerView already has a layout manager in onViewCreated.
     */
    internal var loadMoreScroll: RecyclerViewLoadMoreScrollV2? = null

    /**
     * Read from the arguments once; API 33 and above use the typed getSerializable, older versions
     * cast with as?, so a missing key, a wrong type or no arguments gives null.
     */
    val category by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_CATEGORY, CategoryUiData::class.java)
            } else {
                it.getSerializable(KEY_CATEGORY) as? CategoryUiData
            }
        }
    }
    /**
     * Resolved the same way as category, and likewise null when absent.
     */
    val filterPage by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_FILTER_PAGE, FilterPage::class.java)
            } else {
                it.getSerializable(KEY_FILTER_PAGE) as? FilterPage
            }
        }
    }

    companion object {
        // Bundle key
        private const val KEY_CATEGORY = "category"
        private const val KEY_FILTER_PAGE = "filterPage"

        /**
         * Both values are stored as Serializable; a null data leaves category null, so onCreate
         * skips initData and loadReportManager returns early.
         */
        fun newInstance(data: CategoryUiData?, filterPage: FilterPage): SearchBuildingListFragment {
            return SearchBuildingListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_CATEGORY, data)
                    putSerializable(KEY_FILTER_PAGE, filterPage)
                }
            }
        }
    }

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Recomputed by the view model on every read.
     */
    val defaultParamsString: String
        get() = viewModel.getDefaultParamsString()

    val searchBuildingListViewModel: SearchBuildingListViewModel
        get() = viewModel

    /**
     * Built once; each load-more trigger asks the view model for the next page, passing a
     * LoadMoreListenerLambda that wraps this fragment.
     */
    private val loadMoreListener by lazy {
        RecyclerViewLoadMoreScrollV2.OnLoadMoreListener {
            viewModel.loadMore(LoadMoreListenerLambda(this))
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Typo correction from the parent is set first, then the filter page, then the category,
        // each only when present.
        viewModel.initTypoCorrect(searchResultViewModel.typoCorrect)
        filterPage?.let { viewModel.initFilterPage(it) }
        category?.let { viewModel.initData(it) }
        gcLogD()
    }

    /**
     * clearResponse sets isFirstOnResume back to true, so the next resume after a clear runs this
     * again.
     */
    override fun onFirstOnResume() {
        super.onFirstOnResume()
        // A deferred refresh is discarded here, so onResume does not reload a second time on the
        // first resume.
        pendingRefresh = false
        if(viewModel.sellerCardResponse == null){
            toolbar?.setExpanded(true, true)
            viewModel.checkRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        gcLogD("category: $category")
        // The search load event is reported on every resume, not only the first.
        loadReportManager()
        // 지연된 새로고침 적용
        if (pendingRefresh) {
            pendingRefresh = false
            // Filters are refreshed before reloading so the reload uses them; false means the
            // reload itself asks for no load event.
            viewModel.refreshFilter()
            reloadProducts(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null category or id is passed on as the text "null", because toString on a null
        // receiver returns that.
        analyticsManager.onLoad(
            HacklePLP.Load(category?.categoryId.toString())
        )
        binding.rvProduct.apply {
            addOnScrollListener(AppearOnScrollListener(viewLifecycleScope))
            setHasFixedSize(true)
            adapter = SellerCardListAdapter(
                analyticsManager,
                sortDialogListener,
                viewLifecycleOwner
            ) {
                // Each handler wraps this fragment; the item click handler also gets the
                // RecyclerView itself.
                onItemClick = ItemClickLambda(this@SearchBuildingListFragment, this@apply)
                onLikeResult = WishClickHandler(this@SearchBuildingListFragment)
                onTypingMistakeClick = KeywordRefreshHandler(this@SearchBuildingListFragment)
            }.also { adapter ->
                adapter.registerAdapterDataObserver(object :
                    RecyclerView.AdapterDataObserver() {
                    // Only full data set changes reach onChanged; it rechecks which view is first
                    // visible so the tracked item stays correct after a new list.
                    override fun onChanged() {
                        super.onChanged()
                        visibleItemScrollListener.findFirstVisibleView(binding.rvProduct)
                    }
                })
            }

            // Without a layout manager no load-more listener is attached and loadMoreScroll stays
            // null.
            layoutManager?.let {
                RecyclerViewLoadMoreScrollV2(it).apply {
                    setOnLoadMoreListener(loadMoreListener)
                    loadMoreScroll = this
                    addOnScrollListener(this)
                }
            }

            // Tracks views with the cv_fade_image id as they scroll into view, using the list's
            // LinearLayoutManager.
            VisibleItemScrollListener(R.id.cv_fade_image, this.layoutManager as LinearLayoutManager, null).also {
                this@SearchBuildingListFragment.visibleItemScrollListener = it
                addOnScrollListener(it)
            }
        }
        gcLogD("savedInstanceState: $savedInstanceState")
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // When this fragment's menu is hidden it stops holding the toolbar, so it no longer pushes
        // state into it until setToolbar supplies one again.
        if (!menuVisible) {
            toolbar = null
        }
    }

    fun setToolbar(toolbar: ListToolbar?) {
        // A null toolbar is ignored rather than clearing the current one.
        if (toolbar === null) return
        this.toolbar = toolbar
        updateToolbar()
    }

    // 응답 및 선택 필터 초기화
    fun clearResponse(personCount: Int? = null) {
        // Marks the next resume as the first one again, so onFirstOnResume runs once more.
        isFirstOnResume = true
        // The person count is updated before the response and selected filters are cleared.
        personCount?.let { viewModel.updatePersonCount(it) }
        viewModel.apply {
            clearResponse()
            clearSelectedFilter()
        }
    }

    /**
     * Does nothing when the parent is not a SearchResultFragment.
     */
    fun notifyListToolbarExpanded() {
        (parentFragment as? SearchResultFragment)?.onListToolbarExpanded()
    }

    /**
     * Pushes the whole toolbar state at once: items, listeners, sort mark, action label, divider
     * and the filter-new icon.
     */
    private fun updateToolbar() {
        toolbar?.let { toolbar ->
            try {
                toolbar.setFilterItems(viewModel.filterAndTaste.value?.first)
                toolbar.setTasteItems(viewModel.filterAndTaste.value?.second)
                toolbar.setOnShowSortDialogListener(sortDialogListener)
                toolbar.setFilterItemClickListener(filterCheckedListener)
                toolbar.setTasteItemClickListener(filterCheckedListener)
                // The sort is marked new for any position past the first, e.g. 0 gives no mark and
                // 2 gives one.
                toolbar.setSortIsNew(viewModel.sortPosition > 0)
                // The action label is removed for the recommend or no-category case and shows the
                // map label otherwise.
                toolbar.setAction(
                    if (viewModel.isRecommendOrNoCategory()) {
                        null
                    } else {
                        getString(kr.solvavik.abouthere.common.ui.R.string.map_show)
                    }
                )
                toolbar.isShowCategoryDivider(true)
                toolbar.setFilterNewIcon(viewModel.isNotTasteFilter() || viewModel.isTasteFilter())
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads from the first page, scrolls back to the top and refreshes the sort mark; the flag
     * decides whether the view model raises a load event.
     */
    fun reloadProducts(
        isNeedLoadEvent: Boolean
    ) {
        viewModel.isNeedLoadEvent = isNeedLoadEvent
        viewModel.getProducts(true)
        postScrollToTop()
        toolbar?.setSortIsNew(viewModel.sortPosition > 0)
    }

    private fun postScrollToTop() {
        binding.rvProduct.run {
            // Posted to the view's message queue so the scroll runs after the current work rather
            // than at once.
            post {
                scrollToPosition(0)
            }
        }
    }

    override fun observeData() {
        // The hasObservers checks keep repeated calls from adding a second observer to the same
        // LiveData.
        if (!viewModel.filterAndTaste.hasObservers()) {
            viewModel.filterAndTaste.observe(viewLifecycleOwner){ filterAndTaste ->
                toolbar?.apply {
                    // Null lists become empty lists here, whereas updateToolbar passes null
                    // through.
                    setTasteItems(filterAndTaste.second ?: emptyList())
                    setFilterItems(filterAndTaste.first ?: emptyList())
                }
            }
        }
        if (!viewModel.list.hasObservers()) {
            viewModel.list.observe(viewLifecycleOwner) {
                // Any list change re-evaluates whether the filter-new icon should show.
                toolbar?.setFilterNewIcon(viewModel.isNotTasteFilter() || viewModel.isTasteFilter())
            }
        }

        if (!viewModel.uiFlow.hasObservers()) {
            viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    BaseBuildingListViewModel.UiFlow.Finish -> {
                        activity?.finish()
                    }
                    is BaseBuildingListViewModel.UiFlow.FilterClick -> {
                        toolbar?.onRefreshFilterViews()
                        // Reuses the toolbar click path with -1 as the position, so the selection,
                        // the parent view model, the reload and the analytics all run as for a
                        // real click.
                        filterCheckedListener.onCheckedChange(it.isChecked, it.item, -1)
                    }
                    BaseBuildingListViewModel.UiFlow.LoadEvent -> {
                        loadReportManager()
                    }

                    is BaseBuildingListViewModel.UiFlow.UpdateMinAndMaxPrice -> {
                        category?.categoryId?.let { categoryId ->
                            searchResultViewModel.apply {
                                // Prices are stored only when neither map has the category yet, so
                                // the first range kept wins; e.g. category 5 first reported at min
                                // 10000 keeps that min even if a later event brings 12000.
                                if (!minPrices.contains(categoryId) && !maxPrices.contains(categoryId)) {
                                    it.minPrice?.let { price -> minPrices[categoryId] = price }
                                    it.maxPrice?.let { price -> maxPrices[categoryId] = price }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            })
        }

        // Pairs arrive only after both flows have emitted; setToolbar is called only when the
        // attach flag is true.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            combinedEvents.collect { (isAttached, toolbar) ->
                if (isAttached) {
                    setToolbar(toolbar)
                }
            }
        }
    }

    private fun loadReportManager() {
        // Nothing is reported without a category; checkOut falls back to 0 when the schedule has
        // no end.
        category ?: return
        val type = ServiceType.YG
        val lat = viewModel.category.lat
        val lon = viewModel.category.lon
        val checkIn = viewModel.currentSchedule.start.timeInMillis
        val checkOut = viewModel.currentSchedule.end?.timeInMillis ?: 0L
        val resultCount = viewModel.listTotalCount
        val filter = viewModel.getReportSelectedFilter()


        analyticsManager.onLoad(
            SearchEvent.Load(
                type,
                lat,
                lon,
                checkIn,
                checkOut,
                resultCount,
                filter
            )
        )
    }

    /**
     * A replay of 1 keeps the attach signal for a collector that starts after onAttach.
     */
    private val attachEvents = MutableSharedFlow<Boolean>(
        replay = 1
    )

    /**
     * Without replay, a toolbar emitted while nothing collects is dropped, so postSetToolbar only
     * takes effect once observeData has started collecting.
     */
    private val toolbarEvents = MutableSharedFlow<ListToolbar?>()

    // attach 이후 전달된 툴바를 설정하기 위해 두 이벤트를 결합
    private val combinedEvents = combine(attachEvents, toolbarEvents) { isAttached, toolbar ->
        isAttached to toolbar
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // tryEmit is used because onAttach cannot suspend.
        attachEvents.tryEmit(true)
    }

    /**
     * Runs in the fragment's lifecycle scope rather than the view's, and returns the Job so the
     * caller can cancel it.
     */
    fun postSetToolbar(toolbar: ListToolbar): Job = lifecycleScope.launch {
        toolbarEvents.emit(toolbar)
    }

    private val sortDialogListener =
        OnShowSortDialogListener { filterType, _ ->
            when (filterType) {
                // Sort and ShortSort each log one click event and one YL_KI event; other types log
                // nothing but still open the dialog.
                ListToolbar.FilterType.Sort -> {
                    analyticsManager.onClick(SearchEvent.ClickSort(ServiceType.YG))

                }
                ListToolbar.FilterType.ShortSort -> analyticsManager.onClick(SearchEvent.ClickShortSort(ServiceType.YG))
                else -> {}
            }
            when (filterType) {
                ListToolbar.FilterType.Sort -> viewModel.logEvent(YL_KI.YL_KI_4(), null)
                ListToolbar.FilterType.ShortSort -> viewModel.logEvent(YL_KI.YL_KI_7(), null)
                else -> {}
            }
            // Entries without a title are left out, so sortPosition is mapped to its position among
            // the titled entries; SortSelectionHandler maps the chosen position back.
            val sortDialogData = viewModel.sort.value
                ?.filter { sortUiData -> sortUiData.data.title != null }
                ?.map { sortUiData ->
                    SortBottomSheetItemUiData(
                        sortUiData.data.title ?: "\ucd94\ucc9c\uc21c",
                        sortUiData.data.membershipGrade
                    )
                }

            // Example: entries with titles at 0 and 2 and none at 1 with sortPosition 2 give
            // titled indices [0, 2], so the dialog preselects 1; a sortPosition without a title
            // gives -1, and a null sort list passes sortPosition unchanged with null data.
            SortBottomSheetDialog(
                sortDialogData,
                viewModel.sort.value?.let { it.indices.filter { i -> it[i].data.title != null }.indexOf(viewModel.sortPosition) } ?: viewModel.sortPosition
            ).apply {
                action = SortSelectionHandler(this@SearchBuildingListFragment)
            }.also {
                // Shown through the child fragment manager, without a tag.
                it.show(childFragmentManager, null)
            }
        }

    private val filterCheckedListener =
        ListToolbar.FilterAdapter.OnFilterCheckedChangeListener { isChecked, item, position ->
            viewModel.updateSelectedFilterItem(isChecked, item)
            searchResultViewModel.onClickQuickFilter(item.data, isChecked)
            reloadProducts(true)
            // A null filter value is logged as an empty string.
            val value = item.data.value ?: ""
            // The key "likes" is reported as a taste item, with the taste selection; any other key
            // is reported as a filter item.
            if (item.data.key == "likes") {
                val selectedCategory = viewModel.getTasteFilter()
                analyticsManager.onClick(
                    SearchEvent.ClickTasteItem(
                        value,
                        selectedCategory,
                        position
                    )
                )
            } else {
                val selectedCategory = viewModel.getNotTasteFilter()
                analyticsManager.onClick(
                    SearchEvent.ClickFilterItem(
                        ServiceType.YG,
                        value,
                        selectedCategory,
                        position
                    )
                )
                // The extra quick filter click is sent only when the category id maps to a name.
                CategoryInfo.getCategoryNameOrNull(category?.categoryId)?.let {
                    analyticsManager.onClick(
                        HackleSRP.ClickSearchQuickFilter(category = it)
                    )
                }
            }
        }

    fun refresh(
        data: CategoryUiData? = null,
        isFilterClear: Boolean = false,
        newFilterPage: FilterPage? = null,
        schedule: Schedule? = null,
        personCount: Int? = null,
        immediateRefresh: Boolean = true
    ) {

        // 1. 위치 업데이트
        data?.let {
            viewModel.initData(data)
        }
        // 2. 필터 초기화
        if (isFilterClear) {
            viewModel.clearSelectedFilter()
        }

        // 3. 필터 선택
        newFilterPage?.let {
            // Without a category, id 0 is used for clearing and selecting.
            val categoryId = category?.categoryId?: 0

            // The new page's selection replaces the current one for this category rather than
            // merging with it.
            viewModel.filterPage.clearSelectedFilter(categoryId)
            it.getSelectedFilter(categoryId)?.forEach { content ->
                viewModel.filterPage.updateSelectedFilter(categoryId,true, content)
            }
        }

        // 4. 날짜
        schedule?.let {
            // Both data, when given, and the view model's category get the same formatted check-in
            // and check-out, so a null data changes only the view model's copy.
            viewModel.currentSchedule = it
            val checkIn = DateUtils.YYYY_MM_DD_HYPHEN.print(it.start.timeInMillis)
            data?.checkIn = checkIn
            viewModel.category.checkIn = checkIn
            val checkOut = DateUtils.YYYY_MM_DD_HYPHEN.print(it.end!!.timeInMillis)
            data?.checkOut = checkOut
            viewModel.category.checkOut = checkOut
        }

        // 5. 총 인원
        personCount?.let {
            // The count goes into data, the view model's category and the view model's own person
            // count.
            data?.people = it
            viewModel.category.people = it
            viewModel.updatePersonCount(it)
        }

        if (immediateRefresh) {
            viewModel.refreshFilter()
            // Before the first resume, only the filters are refreshed; the first resume then loads
            // through checkRefresh if there is no response yet.
            if (!isFirstOnResume) {
                reloadProducts(false)
            }
        } else {
            // The reload is deferred to the next onResume, which refreshes the filters and reloads
            // without a load event.
            pendingRefresh = true
        }
        // The sort mark is updated whether or not the reload ran.
        toolbar?.setSortIsNew(viewModel.sortPosition > 0)
    }
}
