/*
 * Shows one category's search results as a paged Compose list, and drives a separately owned
 * ListToolbar that offers filter, taste and sort controls. The toolbar is bound only after the
 * fragment is attached and a toolbar has been posted; the two flows are combined, and their
 * collector starts at ON_CREATE. The parent fragment starts refreshes, which run at once or wait
 * for the next resume. UI effects from the view model update the toolbar, copy price bounds into
 * the parent's shared SearchResultViewModel, or open the sort dialog. The list can also scroll to
 * a recommendation carousel, and a successful return from a motel card loads a new carousel under
 * that card.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import io.hackle.sdk.common.Variation
import kr.solvavik.abouthere.base.consts.CategoryConst
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.SortBottomSheetDialog
import kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.YL_KI
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.analytics.event.SortEvent
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.ComposeFragmentDelegate
import kr.solvavik.abouthere.base.widget.filter.OnShowSortDialogListener
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.search.presentation.result.SearchResultFragment
import kr.solvavik.abouthere.search.presentation.result.SearchResultViewModel
import kr.solvavik.lib.gclog.gcLogD
import kr.seltara.report.types.ServiceType
import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.ui_compose.preview.GCPreviews
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.modules.ListEmpty

/**
 * Injected by Hilt. The generic base ties the contract's UiEvent, UiState and UiEffect to the view
 * model, and this class overrides its handleEffect and CreateContent.
 */
@AndroidEntryPoint
class SearchBuildingListComposeFragment : Hilt_SearchBuildingListComposeFragment<SearchBuildingListComposeContract.UiEvent, SearchBuildingListComposeContract.UiState, SearchBuildingListComposeContract.UiEffect, SearchBuildingListComposeViewModel>(ComposeFragmentDelegate()) {

    companion object {
        /**
         * Stores the three values in the argument bundle under the keys "category", "filterPage"
         * and "hackle134", so any reader must use the same keys. Category may be null, and the
         * String is also written with putSerializable.
         */
        fun newInstance(
            category: CategoryUiData?,
            filterPage: FilterPage,
            hackle134: String,
        ) = SearchBuildingListComposeFragment().apply {
            arguments = Bundle().apply {
                putSerializable("category", category)
                putSerializable("filterPage", filterPage)
                putSerializable("hackle134", hackle134)
            }
        }
    }

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    /**
     * Back press pops the back stack instead of going to any other handler.
     */
    override var onBackPressed: (() -> Unit)? = {
        popBackStack()
    }

    override val viewModel: SearchBuildingListComposeViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this list and its parent share one instance.
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val searchResultViewModel by viewModels<SearchResultViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Each read goes to the view model, so the value is never cached here.
     */
    val searchBuildingListComposeViewModel: SearchBuildingListComposeViewModel get() = viewModel

    val category: CategoryUiData get() = searchBuildingListComposeViewModel.category

    /**
     * Null until bindToolbar runs, and cleared again when the menu is hidden. Every toolbar call
     * uses ?., so updates made while it is unbound are dropped.
     */
    private var toolbar: ListToolbar? = null

    // Set when a refresh from the parent is deferred until the next resume
    private var needRefreshOnResume = false

    /**
     * Replay 1 keeps the attached flag, so a collector that subscribes later still gets it.
     * toolbarFlow has no replay, so a toolbar emitted before the ON_CREATE collector subscribes is
     * never delivered.
     */
    private val attachedFlow = MutableSharedFlow<Boolean>(replay = 1)
    private val toolbarFlow = MutableSharedFlow<ListToolbar>()

    /**
     * combine emits only after both flows have produced a value, and again on each new toolbar. A
     * false attach flag would yield null, which bindToolbar ignores.
     */
    private val onInitToolbar = combine(attachedFlow, toolbarFlow) { isAttached, toolbar ->
        if (isAttached) toolbar else null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // tryEmit cannot fail here, because the replay buffer takes the value even when nothing is
        // collecting.
        attachedFlow.tryEmit(true)
    }

    /**
     * Runs in the fragment's lifecycleScope. The returned Job lets the caller cancel or join the
     * emit, which suspends until collectors take it.
     */
    fun postSetToolbar(toolbar: ListToolbar): Job = lifecycleScope.launch { toolbarFlow.emit(toolbar) }

    fun getDefaultParamsString(): String {
        return searchBuildingListComposeViewModel.getDefaultParamsString()
    }

    /**
     * The view model does the actual refresh. If immediateRefresh is false, the flag makes the
     * next ON_RESUME call getQuickFilter and refresh(false), exactly once.
     */
    fun refreshByParentFragment(
        isFilterClear: Boolean = false,
        newFilterPage: FilterPage? = null,
        schedule: Schedule? = null,
        personCount: Int? = null,
        immediateRefresh: Boolean = true,
    ) {
        searchBuildingListComposeViewModel.refreshByParentFragment(isFilterClear, newFilterPage, schedule, personCount, immediateRefresh, isFirstOnResume)
        if (!immediateRefresh) {
            needRefreshOnResume = true
        }
        // The sort badge is on for any sort position other than the first: position 0 gives false,
        // position 2 gives true.
        toolbar?.setSortIsNew(searchBuildingListComposeViewModel.sortPosition > 0)
        // Filter chips are cleared here and refilled when the UpdateFilterAndTasteItems effect
        // arrives.
        toolbar?.setFilterItems(emptyList())
    }

    /**
     * A null toolbar is ignored and keeps any earlier binding. Filter chips and taste chips share
     * filterCheckedListener. The filter "new" icon is on when either the non-taste check or the
     * taste check returns true.
     */
    fun bindToolbar(toolbar: ListToolbar?) {
        if (toolbar == null) return
        this.toolbar = toolbar
        toolbar.setFilterItems(searchBuildingListComposeViewModel.filterItems)
        toolbar.setTasteItems(searchBuildingListComposeViewModel.tasteItems)
        toolbar.setOnShowSortDialogListener(sortDialogListener)
        toolbar.setFilterItemClickListener(filterCheckedListener)
        toolbar.setTasteItemClickListener(filterCheckedListener)
        toolbar.setSortIsNew(searchBuildingListComposeViewModel.sortPosition > 0)
        toolbar.setAction(getString(kr.solvavik.abouthere.common.ui.R.string.map_show))
        toolbar.isShowCategoryDivider(true)
        toolbar.setFilterNewIcon(searchBuildingListComposeViewModel.isNotTasteFilter() || searchBuildingListComposeViewModel.isTasteFilter())
    }

    /**
     * A hidden page drops its toolbar reference, so it stops writing into a toolbar it no longer
     * owns. Only bindToolbar restores the reference.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (!menuVisible) {
            toolbar = null
        }
    }

    override fun handleEffect(effect: SearchBuildingListComposeContract.UiEffect) {
        when (effect) {
            is SearchBuildingListComposeContract.UiEffect.UpdateFilterAndTasteItems -> {
                // Items from the view model may be null, and the toolbar gets an empty list
                // instead.
                toolbar?.setTasteItems(searchBuildingListComposeViewModel.tasteItems ?: emptyList())
                toolbar?.setFilterItems(searchBuildingListComposeViewModel.filterItems ?: emptyList())
            }
            is SearchBuildingListComposeContract.UiEffect.CompleteCurrentPageApiCall -> {
                toolbar?.setFilterNewIcon(searchBuildingListComposeViewModel.isNotTasteFilter() || searchBuildingListComposeViewModel.isTasteFilter())
            }
            is SearchBuildingListComposeContract.UiEffect.UpdateMinAndMaxPrice -> {
                // Without a category id, the whole price effect is ignored.
                val categoryId = searchBuildingListComposeViewModel.category.categoryId ?: return
                val vm = searchResultViewModel
                // Prices are written only when neither map has an entry for this category, so the
                // first values reported stay. If minPrices already holds the id, nothing is
                // written, even into maxPrices. A null min or max in the effect skips only that
                // map.
                if (!vm.minPrices.containsKey(categoryId) && !vm.maxPrices.containsKey(categoryId)) {
                    effect.minPrice?.let { vm.minPrices[categoryId] = it }
                    effect.maxPrice?.let { vm.maxPrices[categoryId] = it }
                }
            }
            is SearchBuildingListComposeContract.UiEffect.ShowSortDialog -> {
                // Sort entries without a title are left out, and the others become title plus
                // membershipGrade. A null sort list opens a dialog with no items.
                val sortItems = searchBuildingListComposeViewModel.sort.value
                    ?.filter { item -> item.data.title != null }
                    ?.map { item ->
                        SortBottomSheetItemUiData(item.data.title.orEmpty(), item.data.membershipGrade)
                    } ?: emptyList()
                // The current sortPosition is passed in as the preselected row.
                val bottomSheet = SortBottomSheetDialog(sortItems, searchBuildingListComposeViewModel.sortPosition)
                bottomSheet.action = { position ->
                    onClickSortItem(position)
                }
                // Shown through childFragmentManager, so the dialog belongs to this fragment, and
                // no tag is given.
                bottomSheet.show(childFragmentManager, null)
            }
        }
    }

    /**
     * The click analytics event and the YL_KI_5 log are sent on every pick, including a repeat
     * pick of the current sort. Only a new position changes the checked flags, stores the sort,
     * refreshes the list, updates the badge and expands the parent.
     */
    private fun onClickSortItem(position: Int) {
        // Read before updateSelectedSort, so the final log pairs the old sort with the new title.
        val prevSort = searchBuildingListComposeViewModel.getSelectedSort()
        // With no sort list, the method returns before anything is logged.
        val sort = searchBuildingListComposeViewModel.sort.value ?: return
        val item = sort[position]
        analyticsManager.onClick(
            SortEvent.ClickSorting(
                ServiceType.YG,
                item.data.title.orEmpty(),
                mutableMapOf(
                    "sort" to item.data.title.orEmpty()
                ).toMap(),
            )
        )
        if (this@SearchBuildingListComposeFragment.searchBuildingListComposeViewModel.sortPosition != position) { // 이전 선택과 같으면 pass
            // The checked flags are set directly on the items of the view model's list.
            sort[this@SearchBuildingListComposeFragment.searchBuildingListComposeViewModel.sortPosition].isChecked = false
            sort[position].isChecked = true
            this@SearchBuildingListComposeFragment.searchBuildingListComposeViewModel.sortPosition = position
            this@SearchBuildingListComposeFragment.searchBuildingListComposeViewModel.updateSelectedSort(item)

            // refresh(true) here, where the deferred resume refresh uses refresh(false).
            this@SearchBuildingListComposeFragment.searchBuildingListComposeViewModel.refresh(true)
            this@SearchBuildingListComposeFragment.toolbar?.setSortIsNew(position > 0)

            // 부모 펼침
            parentFragment.let {
                if (it is SearchResultFragment) it.onListToolbarExpanded()
            }
        }

        searchBuildingListComposeViewModel.logEvent(YL_KI.YL_KI_5(prevSort, item.data.title), null)
    }

    /**
     * Paging items, list position, list height and the scroll-enabled flag all live here. The two
     * mutable states are kept as holders so animateToRecommendation can read and write them from a
     * coroutine, and as delegated vars for composition.
     */
    @Composable
    override fun CreateContent() {
        val scope = rememberCoroutineScope()
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        val listState = viewModel.listState.collectAsLazyPagingItems()
        val lazyListState = rememberLazyListState()
        val lazyColumnHeightState = remember { mutableIntStateOf(0) }
        var lazyColumnHeight by lazyColumnHeightState
        val userScrollEnabledState = remember { mutableStateOf(true) }
        var userScrollEnabled by userScrollEnabledState

        // ON_CREATE starts the toolbar collector in viewLifecycleScope, so it ends with the view.
        // ON_RESUME reloads the report manager and runs any deferred refresh.
        AddLifecycleObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    viewLifecycleScope.launch {
                        onInitToolbar.collect { bindToolbar(it) }
                    }
                }
                Lifecycle.Event.ON_RESUME -> {
                    gcLogD("category: ${viewModel.category}")
                    viewModel.loadReportManager()
                    if (needRefreshOnResume) {
                        // The flag is cleared before the refresh, so one deferral produces only
                        // one refresh.
                        needRefreshOnResume = false
                        viewModel.getQuickFilter()
                        viewModel.refresh(false)
                        toolbar?.setSortIsNew(viewModel.sortPosition > 0)
                    }
                }
                else -> Unit
            }
        }

        // The first resume does the initial product load itself, so a pending deferred refresh is
        // dropped. It also passes the parent's typo correction to the view model and expands the
        // toolbar.
        FirstOnResume {
            needRefreshOnResume = false
            viewModel.initTypoCorrect(searchResultViewModel.typoCorrect)
            toolbar?.setExpanded(true, true)
            viewModel.getProductsWithQuickFilter()
        }

        // Each scroll request is a new object, so the effect runs once per request; the carousel's
        // bottom edge is lined up with the list's bottom edge.
        LaunchedEffect(uiState.scrollToRecommendationCarousel) {
            // A null request does nothing, even though changing to null restarts the effect.
            // expandLayoutHeight is read at launch and is 0 while the toolbar is lifted.
            uiState.scrollToRecommendationCarousel?.let { request ->
                scope.launch {
                    animateToRecommendation(listState, request.recommendationCarousel, userScrollEnabledState,
                        lazyListState, expandLayoutHeight(), lazyColumnHeightState)
                }
            }
        }

        // The list's measured pixel height is stored so the carousel scroll can line up bottom
        // edges.
        SearchBuildingListComposeScreen(
            Modifier.onSizeChanged { lazyColumnHeight = it.height },
            uiState,
            listState,
            userScrollEnabled,
            lazyListState,
        ) {
            // The in-list sort button goes through the same sortDialogListener as the toolbar,
            // that is, viewModel.showSortDialog.
            sort = { sortDialogListener.showSortDialog(ListToolbar.FilterType.Sort, OnShowSortDialogListener.Status.PLP) }
            // A null message is ignored; otherwise the parent's view model refreshes all results
            // with the message.
            typingMistake = { message -> message?.let { searchResultViewModel.refreshAll(it) } }
            zzim = { isAdded, uiData ->
                // Logged out: the login screen opens, and a successful login posts this card's wish.
                viewModel.onClickZzim(isAdded, uiData) {
                    showLoginDialog(resultActivityDelegate.onActivityResult { result ->
                        val placeId = uiData.placeId
                        val category = uiData.category
                        // The wish is posted only when the login returns RESULT_OK and the card
                        // has both a placeId and a category.
                        if (result.resultCode == Activity.RESULT_OK && placeId != null && category != null) {
                            viewModel.postWish(placeId, category)
                        }
                    })
                }
            }
            // Gets both list states, which onSellerCardResult needs to inspect the neighbouring
            // items and the visible items.
            sellerCard = SellerCardClickAction(this@SearchBuildingListComposeFragment, listState, lazyListState)
            carousel = CarouselCardClickAction(this@SearchBuildingListComposeFragment)
            banner = BannerClickAction(this@SearchBuildingListComposeFragment)
            banners = BannersItemClickAction(this@SearchBuildingListComposeFragment)
            // Called from the pointer filter in SearchBuildingListComposeScreen on every touch
            // event over a card.
            viewPager2ScrollEnabled = ViewPagerScrollAction(this@SearchBuildingListComposeFragment)
            // Turns off user scrolling of the list while the carousel animates. The same state
            // holder is passed to animateToRecommendation.
            onStartRecommendationCarouselAnimation = {
                scope.launch { userScrollEnabled = false }
            }
            // The scroll after the animation follows the same path as the scroll-request effect,
            // with the current toolbar height and list height.
            onFinishRecommendationCarouselAnimation = { uiData ->
                scope.launch {
                    animateToRecommendation(listState, uiData, userScrollEnabledState, lazyListState,
                        expandLayoutHeight(), lazyColumnHeightState)
                }
            }
        }
    }

    /**
     * The toolbar's expand height while it is not lifted; 0 when it is lifted or absent.
     */
    private fun expandLayoutHeight(): Int = toolbar?.takeIf { !it.isLifted }?.expandHeight ?: 0

    /**
     * After the building screen returns: for a motel with no carousel right below it, no filter
     * selected and the schedule unchanged, a recommendation carousel is loaded under the card
     * (unless experiment 137 is on variation A).
     */
    internal fun onSellerCardResult(
        result: ActivityResult,
        data: SearchSellerCardUiData.Place.YDS,
        listState: LazyPagingItems<SearchSellerCardUiData>,
        lazyListState: LazyListState,
    ) {
        // A non-OK result, such as a cancel, leaves the list unchanged.
        if (result.resultCode != Activity.RESULT_OK) return
        // Motel is detected by comparing the card's category with CategoryConst.MOTEL.categoryId.
        val isMotel = data.category == CategoryConst.MOTEL.categoryId
        // A card not found gives index -1, so the first item is checked.
        val isNextCarousel = listState.itemSnapshotList.items.indexOf(data).let { index ->
            listState.itemSnapshotList.items.getOrNull(index + 1) is SearchSellerCardUiData.RecommendationCarouselModule
        }
        // True only when the last visible item's key equals this card's key; an empty visible list
        // gives false. The value goes to getRecommendationCarousel.
        val isNotLastCard = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.key == data.key
        // A null category id is looked up as 0. A null or empty selection counts as no filter, so
        // a selection of one item gives false.
        val isNotSelectedFilter = viewModel.filterPage.getSelectedFilter(category.categoryId ?: 0)?.isEmpty() != false
        // A missing result Intent or a missing extra counts as an unchanged schedule.
        val isChangedSchedule = result.data?.getBooleanExtra("isChangedSchedule", false) == true
        // All four checks must pass and the variation must not be A. The parent's reservation
        // filter is then hidden, and the old carousel is cleared before the new one is requested.
        if (isMotel && !isNextCarousel && isNotSelectedFilter && !isChangedSchedule &&
            searchResultViewModel.getHackle137() != Variation.A
        ) {
            (parentFragment as? SearchResultFragment)?.setVisibleReservationActiveFilter(false)
            viewModel.clearRecommendationCarousel()
            viewModel.getRecommendationCarousel(data, data.placeId, searchResultViewModel.getHackle137(), isNotLastCard)
        }
    }

    /**
     * The parent's view model sees the click first, with items.data, and then this view model gets
     * the item, the taste flag and the position. The trailing Unit is the lambda's result.
     */
    private val filterCheckedListener = ListToolbar.FilterAdapter.OnFilterCheckedChangeListener { isNewTaste, items, position ->
        searchResultViewModel.onClickQuickFilter(items.data, isNewTaste)

        searchBuildingListComposeViewModel.onClickQuickFilter(items, isNewTaste, position)

        toolbar?.setSortIsNew(searchBuildingListComposeViewModel.sortPosition > 0)

        Unit
    }

    /**
     * The second argument, the status, is ignored; only the filter type goes to the view model.
     */
    private val sortDialogListener = OnShowSortDialogListener { type, _ -> searchBuildingListComposeViewModel.showSortDialog(type) }
}

/**
 * Draws either the empty state or the paged card list, and shares one set of click handlers, built
 * from the onClick block, with every card.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchBuildingListComposeScreen(
    modifier: Modifier = Modifier,
    uiState: SearchBuildingListComposeContract.UiState,
    sellerCardsUiDataList: LazyPagingItems<SearchSellerCardUiData>,
    userScrollEnabled: Boolean,
    lazyListState: LazyListState = rememberLazyListState(),
    onClick: SearchBuildingListComposeContract.OnClick.() -> Unit,
) {
    // remember has no keys, so onClick runs only on the first composition, and onClick lambdas
    // passed on later recompositions do not replace these handlers.
    val onItemClick by remember {
        mutableStateOf(SearchBuildingListComposeContract.OnClick().apply { onClick(this) })
    }
    // Passes the list's nested scroll to the View hierarchy that hosts this Compose content.
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()

    // Runs on first composition and on each change of scrollToTop, and jumps to the first item
    // without animation.
    LaunchedEffect(uiState.scrollToTop) {
        lazyListState.scrollToItem(0)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundPrimary),
        contentAlignment = Alignment.Center
    ) {
        // Appear data is found by matching the key in the loaded snapshot, and is null when the
        // key is not loaded.
        Appear(
            lazyListState = lazyListState,
            item = { _, key ->
                sellerCardsUiDataList.itemSnapshotList.items.find { it.key==key }?.appear
            },
        )
        // The empty state replaces the list completely. The fixed spacer under it moves the
        // centered column upward.
        if(uiState.isShowListEmpty) {
            Column {
                ListEmpty(
                    uiData = uiState.listEmpty
                )
                Spacer(modifier = Modifier.height(146.dp))
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScrollInteropConnection),
                state = lazyListState,
                userScrollEnabled = userScrollEnabled,
            ) {
                // peek reads an item without triggering a page load. A null item, such as a
                // placeholder, gets the current time as its key. In contentType, Place.YDS is
                // tested before Place, so that subtype gets its own type.
                items(
                    count = sellerCardsUiDataList.itemCount,
                    key = { index ->
                        sellerCardsUiDataList.peek(index)?.key
                            ?: System.currentTimeMillis().toString()
                    },
                    contentType = sellerCardsUiDataList.itemContentType{ uiData: SearchSellerCardUiData ->
                        when(uiData) {
                            is SearchSellerCardUiData.Place.YDS -> "PlaceYDS"
                            is SearchSellerCardUiData.Place -> "Place"
                            is SearchSellerCardUiData.ListEmpty -> "ListEmpty"
                            is SearchSellerCardUiData.TypingMistakeModule -> "TypingMistakeModule"
                            is SearchSellerCardUiData.Group -> "Group"
                            is SearchSellerCardUiData.AutoCompleteRecommendGroup -> "AutoCompleteRecommendGroup"
                            is SearchSellerCardUiData.Banner -> "Banner"
                            is SearchSellerCardUiData.Banners -> "Banners"
                            is SearchSellerCardUiData.CarouselModule -> "CarouselModule"
                            is SearchSellerCardUiData.Footer -> "Footer"
                            is SearchSellerCardUiData.EmptyRecommendGroup -> "EmptyRecommendGroup"
                            is SearchSellerCardUiData.RecommendationCarouselModule -> "RecommendationCarouselModule"
                        }
                    }
                ) { index ->
                    Box(
                        modifier = Modifier.pointerInteropFilter { motionEvent ->
                            val uiData = sellerCardsUiDataList.peek(index)
                            // Both carousel kinds count, so horizontal swipes inside them are
                            // excluded.
                            val isCarousel =
                                uiData is SearchSellerCardUiData.CarouselModule || uiData is SearchSellerCardUiData.RecommendationCarouselModule
                            // Passes true only for an ACTION_DOWN over a non-carousel card; every
                            // other event, and every event over a carousel, passes false.
                            onItemClick.viewPager2ScrollEnabled(motionEvent.action == MotionEvent.ACTION_DOWN && isCarousel.not())
                            // Returning false leaves the event unconsumed, so the card's own
                            // Compose handlers still get it.
                            false
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Indexed access, unlike peek, tells the paging items which index is
                        // shown, so pages near the end load. The item may still be null.
                        SearchSellerCardUiDataConverter(data = sellerCardsUiDataList[index], onClick = onItemClick)
                    }
                }
            }
        }
    }
}

/**
 * The preview renders GCTheme with no content.
 */
@GCPreviews
@Composable
fun SearchBuildingListComposeScreenPreview() {
    GCTheme {
    }
}
