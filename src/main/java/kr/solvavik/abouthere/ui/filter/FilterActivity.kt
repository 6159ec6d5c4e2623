/*
 * Shows a screen of search filters in a RecyclerView and returns the user's choice to the screen
 * that launched it. Launch settings arrive as intent extras, which the companion starters write
 * and the lazy fields read once. onCreate asks the view model for ticket or regular filters, based
 * on the page, category and service chip. In regular mode the filters LiveData rebuilds a round
 * tab strip, and a scroll listener keeps that strip and the list in step. Confirm writes the
 * chosen category and filter page into the launching intent and finishes with RESULT_OK; reset
 * clears selections and may reload the base filters.
 */
package kr.solvavik.abouthere.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.analytics.model.hackle.HackleFilter
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.put
import kr.solvavik.abouthere.base.gtm.event.YZ_SI
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.deco.VerticalDividerItemDecoration
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.ActivityFilterBinding
import kr.solvavik.abouthere.manager.analytics.data.event.FilterEvent
import kr.solvavik.abouthere.manager.analytics.data.event.TicketFilterEvent
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class FilterActivity : Hilt_FilterActivity<ActivityFilterBinding, FilterViewModel>(R.layout.activity_filter) {

    @BaseQualifier
    @Inject lateinit var firebase: FirebaseAction

    @Inject lateinit var largeObjectManager: LargeObjectManager

    /**
     * Eight converted with toDp at construction; nothing shown in this class reads it.
     */
    private val horizontalPadding = 8.toDp()

    /**
     * True from a user drag until the list settles idle, so the tab strip only follows scrolls the
     * user started. Scrolls made by tab clicks or anchoring leave it false.
     */
    private var isScrolling = false

    /**
     * The viewModels delegate is kept in a field so the overridden viewModel property can delegate
     * to it.
     */
    private val viewModelLazy = viewModels<FilterViewModel>()
    override val viewModel by viewModelLazy

    /**
     * Each extra is read from the intent on first access and cached. Missing values fall back to
     * false or 0.
     */
    private val anchorTasteLazy = lazy { intent.getBooleanExtra(EXTRA_IS_ANCHOR_TASTE, false) }

    fun isAnchorTaste() = anchorTasteLazy.value

    private val categoryIdLazy = lazy { intent.getIntExtra(EXTRA_CATEGORY_ID, 0) }

    fun getCategoryId() = categoryIdLazy.value

    private val personLazy = lazy { intent.getIntExtra(EXTRA_PERSON, 0) }

    fun getPersonCount() = personLazy.value

    /**
     * Null when the page extra is absent or is not a Page. onCreate treats that as a no-data
     * error.
     */
    private val pageLazy = lazy { intent.getSerializableExtra(EXTRA_PAGE) as? Page }

    fun isTicketMode() = ticketModeLazy.value

    fun getPage() = pageLazy.value

    private val ticketModeLazy = lazy { intent.getBooleanExtra(EXTRA_TICKET, false) }

    /**
     * Written as a String by the starter and read back as a Serializable cast. Compared against
     * "STAY" and "RENT" to choose the tab and reload behavior.
     */
    private val serviceChipLazy = lazy {
        intent.getSerializableExtra(EXTRA_SERVICE_CHIP) as? String?
    }
    fun getServiceChip() = serviceChipLazy.value

    /**
     * Only regular mode observes the filter list to rebuild the tab strip; in ticket mode the tabs
     * are never populated.
     */
    override fun initObserver() {
        if (!isTicketMode()) {
            viewModel.filters.observe(this) { filterList -> updateFilterTabs(filterList) }
        }
    }

    /**
     * Logs the load event for the current mode and wires the buttons. The scroll-to-tab sync is
     * installed only outside ticket mode, because only then are tabs built.
     */
    override fun initLayout() {
        analyticsManager.onLoad(if (isTicketMode()) TicketFilterEvent.Load else FilterEvent.Load)
        initClickListeners()

        if (!isTicketMode()) {
            setupScrollListener()
        }

        binding.rvFilter.run {
            this.setHasFixedSize(true)
            this.adapter = filterAdapter
            this.addItemDecoration(
                VerticalDividerItemDecoration(
                    context = this@FilterActivity,
                    horizontalPadding = 20.toDp(),
                    verticalPadding = 32.toDp(),
                    paddingBottom = 20.toDp(),
                    paddingTop = 20.toDp(),
                    drawableRes = CommonR.drawable.line_divider_border_primary
                )
            )
        }
    }

    /**
     * The offset is the tab strip's height, so the target item lands just below the strip rather
     * than under it. A non-linear layout manager makes this a no-op.
     */
    fun scrollToFilterIndex(index: Int) {
        (binding.rvFilter.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, binding.cvRoundTab.height)
    }

    /**
     * Built at construction, before onCreate, so the adapter observer registered there and
     * initLayout can both use it.
     */
    val filterAdapter = FilterAdapter(this)

    private fun initClickListeners() {
        // Logs the YZ_SI_8 event and closes without setting a result, so the caller sees a cancel.
        // onBackPressed logs the same event.
        binding.toolbar.setOnBackClick {
            firebase.logEvent(
                YZ_SI.YZ_SI_8(
                    getCategoryId().toString(),
                    viewModel.getFilterTitle(),
                    viewModel.filterActive,
                    viewModel.isReservation()
                )
            )
            finish()
        }

        binding.btnConfirm.setOnIntervalClickListener {
            firebase.logEvent(
                YZ_SI.YZ_SI_9(
                    getCategoryId().toString(),
                    binding.btnConfirm.text.toString(),
                    viewModel.getFilterTitle(),
                    viewModel.filterActive,
                    viewModel.isReservation()
                )
            )

            // The selected item is reset before the report filter is read and the extras are
            // written. Regular mode dereferences the page with !!, so it relies on the page extra
            // being present.
            viewModel.resetSelectedFilterItem()
            val eventLog: AnalyticsLogEvent = if (isTicketMode()) {
                val selectedFilter = viewModel.getReportTicketSelectedFilter()
                TicketFilterEvent.ClickConfirm(selectedFilter)
            } else {
                val selectedFilter = viewModel.getReportSelectedFilter(getPage()!!)
                FilterEvent.ClickConfirm(selectedFilter)
            }
            analyticsManager.onClick(eventLog)

            // The launching intent is reused as the result. It carries the view model's selected
            // category and the handle returned by largeObjectManager.insertOrNull for filterPage,
            // under the same keys the starters use.
            intent.putExtras(
                bundleOf(
                    EXTRA_CATEGORY_ID to viewModel.selectedCategoryId,
                    EXTRA_FILTER_PAGE to largeObjectManager.insertOrNull(viewModel.filterPage)
                )
            )

            // With a slider anchor, the first SliderWithChips filter's range is reported as
            // rounded text, for example 10000.6..50000.4 gives "10001" and "50000". Otherwise the
            // event is sent with no prices.
            if (viewModel.isExistSliderWithChipsAnchor) {
                viewModel.filters.value?.firstOrNull { it is FilterUiData.SliderWithChips }?.let {
                    if (it is FilterUiData.SliderWithChips) {
                        analyticsManager.onClick(
                            data = HackleFilter.ClickFilterSetting(
                                minPrice = it.sliderValue.value?.start?.roundToInt().toString(),
                                maxPrice = it.sliderValue.value?.endInclusive?.roundToInt().toString()
                            )
                        )
                    }
                }
            } else {
                analyticsManager.onClick(data = HackleFilter.ClickFilterSetting())
            }

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Clears the selections first. For the STAY chip on the AROUND page, when the selected
        // category is null or not 0, it reloads the category-0 filters with refresh and returns
        // early. It then skips the adapter refresh, the slider reset and the count request.
        binding.llReset.setOnIntervalClickListener {
            viewModel.clearSelectedFilterItem()
            if (getPage() == Page.AROUND && getServiceChip() == "STAY" && (viewModel.selectedCategoryId == null || viewModel.selectedCategoryId != 0)) {
                viewModel.getFilters(
                    categoryId = 0,
                    page = Page.AROUND,
                    refresh = true
                )

                return@setOnIntervalClickListener
            }

            filterAdapter.notifyDataSetChanged()
            viewModel.resetSliderWithChips()

            // The filter count is re-requested only in regular mode, where the page is expected to
            // be set.
            if (!isTicketMode()) {
                viewModel.getFilterCount(false, null, getPage()!!)
            }
        }
    }

    /**
     * Cannot be dismissed by tapping outside; the callback runs only on the positive button.
     */
    fun showClearDialog(onClickConfirm: (() -> Unit)?) {
        GlobalDialog.Builder(this)
            .setCancelable(false)
            .addText(getString(CommonR.string.filter_clear_dialog_content))
            .setNegativeButton(CommonR.string.cancel)
            .setPositiveButton(CommonR.string.confirm) {
                onClickConfirm?.invoke()
            }.show()
    }

    /**
     * Confirming closes the screen, because without a page no filters were requested.
     */
    fun showNoDataError() {
        showErrorDialog(
            message = getString(CommonR.string.error_no_data_from_server),
            onClickConfirm = { this@FilterActivity.finish() }
        )
    }

    fun setTabVisible(isShow: Boolean) {
        binding.cvRoundTab.isVisible = isShow
    }

    fun selectTab(position: Int) {
        binding.cvRoundTab.selectedTabIndex = position
    }

    /**
     * While a user drag is in progress, picks the list index that best stands for the current
     * section, then shows or hides the tab strip and selects the matching tab.
     */
    fun setupScrollListener() {
        binding.rvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> isScrolling = true
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isScrolling = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With no layout manager the item count falls back to 1, so the last index becomes
                // 0.
                val lastItemIndex = (binding.rvFilter.layoutManager?.itemCount ?: 1) - 1
                val layoutManager = binding.rvFilter.layoutManager as LinearLayoutManager

                if (isScrolling) {
                    // Scrolling down with the last item fully on screen, the last sections may
                    // never reach the top. So the first fully visible item is used, or the first
                    // partly visible one when no item is fully visible (-1). In every other case
                    // the first visible item decides.
                    val currentPositionIndex = if (dy > 0) {
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == lastItemIndex) {
                            if (layoutManager.findFirstCompletelyVisibleItemPosition() > -1) {
                                layoutManager.findFirstCompletelyVisibleItemPosition()
                            } else {
                                layoutManager.findFirstVisibleItemPosition()
                            }
                        } else {
                            layoutManager.findFirstVisibleItemPosition()
                        }
                    } else {
                        layoutManager.findFirstVisibleItemPosition()
                    }
                    // For RENT the strip hides only when the list cannot scroll further up. For
                    // other chips it hides while index 0, the header item without a tab, is the
                    // current one.
                    if (!binding.rvFilter.canScrollVertically(-1) && getServiceChip() == "RENT") {
                        setTabVisible(false)
                    } else {
                        setTabVisible(!(currentPositionIndex == 0 && getServiceChip() != "RENT"))
                    }
                    // Outside RENT, list index n maps to tab n-1 because item 0 has no tab, for
                    // example index 3 selects tab 2.
                    selectTab(if (getServiceChip() == "RENT") currentPositionIndex else currentPositionIndex - 1)
                }
            }
        })
    }

    override fun setDefaultTransAnimation() {
        transOptions = ActivityTransOptions(
            ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM
        )
    }

    /**
     * Logs after the default back handling has started finishing the screen; no result is set.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        firebase.logEvent(
            YZ_SI.YZ_SI_8(
                getCategoryId().toString(),
                viewModel.getFilterTitle(),
                viewModel.filterActive,
                viewModel.isReservation()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the view model's selected item is reset before any filters are requested.
        if (savedInstanceState != null) {
            viewModel.resetSelectedFilterItem()
        }

        // The page extra gates all loading; without it only the error dialog runs and the person
        // count is never set.
        getPage()?.let {
            if (isTicketMode()) {
                viewModel.getTicketFilters(getCategoryId())
            } else if (getPage() == Page.AROUND && getServiceChip() == "STAY" && getCategoryId() > 0) {
                // Load the base filters first, then the ones of the selected category
                viewModel.getFilters(
                    categoryId = 0,
                    page = it
                ) {
                    // Runs from the category-0 load's completion callback, so the category filters
                    // are requested only after the base filters.
                    viewModel.getFilters(
                        categoryId = getCategoryId(),
                        page = it
                    )
                }
            } else {
                viewModel.getFilters(
                    categoryId = getCategoryId(),
                    page = it
                )
            }
            viewModel.setPersonCount(getPersonCount())
        } ?: showNoDataError()

        ViewCompat.setElevation(binding.toolbar, 2.toDp().toFloat())
        binding.toolbar.outlineProvider = null

        // Acts on the first data change only. If the screen was opened anchored to the taste
        // section and the adapter has one, it scrolls there and shows and selects its tab.
        // isPositioned is then set even when nothing scrolled, so later refreshes never jump
        // again.
        filterAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            var isPositioned = false

            override fun onChanged() {
                super.onChanged()
                if (!isPositioned) {
                    val tastePosition = filterAdapter.getTastePosition()
                    gcLogD("anchorPosition: $tastePosition")
                    if (isAnchorTaste() && tastePosition != -1) {
                        scrollToFilterIndex(tastePosition)
                        setTabVisible(true)
                        // Same list-to-tab mapping as the scroll listener: minus one except for
                        // RENT.
                        selectTab(if (getServiceChip() != "RENT") tastePosition - 1 else tastePosition)
                    }
                    isPositioned = true
                }
            }
        })
    }

    /**
     * Logs the YZ_SI_7 event each time the screen becomes visible again, not only on first load.
     */
    override fun onResume() {
        super.onResume()
        firebase.logEvent(
            YZ_SI.YZ_SI_7(
                getCategoryId().toString(),
                viewModel.getFilterTitle(),
                viewModel.filterActive,
                viewModel.isReservation()
            )
        )
    }

    /**
     * Saves the view model's selected item under SELECTED_ITEM before the superclass writes its
     * own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.put(SELECTED_ITEM, viewModel.selectedItem)
        super.onSaveInstanceState(outState)
    }

    /**
     * Rebuilds filterTitles and the tab strip from scratch on each emission. Priced titles, those
     * ending with the nightly suffix or SLIDER_WITH_CHIPS ids, show the price label as the tab.
     * filterTitles keeps the trimmed original title of a SLIDER_WITH_CHIPS filter.
     */
    fun updateFilterTabs(item: List<FilterUiData>) {
        viewModel.filterTitles.clear()
        val tabItemsSet = mutableListOf<TabItem.Round>()
        item.forEachIndexed { index, filterUiData ->
            val title = if (filterUiData.data.title?.endsWith("/ 1박 기준") == true ||
                filterUiData.data.id == FilterResponse.Anchor.AnchorType.SLIDER_WITH_CHIPS) {
                getString(CommonR.string.price)
            } else {
                filterUiData.data.title
            }
            if (title != null) {
                if (filterUiData.data.id == FilterResponse.Anchor.AnchorType.SLIDER_WITH_CHIPS) {
                    filterUiData.data.title?.trim()?.let { viewModel.filterTitles.add(it) }
                } else {
                    viewModel.filterTitles.add(title.trim())
                }
            }
            // Outside RENT the first filter gets no tab, and its title, just added, is removed
            // again. The guard covers a null first title, where filterTitles is still empty.
            if (index != 0 || getServiceChip() == "RENT") {
                tabItemsSet += TabItem.Round(title ?: "")
            } else {
                if (viewModel.filterTitles.isNotEmpty()) viewModel.filterTitles.removeAt(0)
            }

            // A hidden Button filter past index 0 drops the tab just added for it. For example, a
            // non-RENT list [A, hidden B, C] yields only tab C. filterTitles keeps B's entry.
            if (index > 0 && filterUiData is FilterUiData.Button && !filterUiData.isVisible) {
                tabItemsSet.removeLastOrNull()
            }
        }

        binding.cvRoundTab.tabItems = tabItemsSet.toPersistentList()

        // Tab clicks are ignored during a user drag. Otherwise they scroll to the list index, tab
        // position plus one outside RENT, and select the tab themselves.
        binding.cvRoundTab.onClickTab = { position ->
            if (!isScrolling) {
                scrollToFilterIndex(if (getServiceChip() == "RENT") position else position + 1)
                selectTab(position)
            }
        }
    }

    companion object {

        const val SELECTED_ITEM = "selected_item"

        /**
         * Regular-mode starter. A null context does nothing. The core extras are always written,
         * nullable ones as null. Optional extras are added only when non-null, so absence means
         * unset.
         */
        fun startActivity(
            context: Activity?,
            categoryId: Int,
            path: String,
            page: Page,
            schedule: Schedule,
            filterPage: Long?,
            lat: Double,
            lng: Double,
            keyword: String? = null,
            areaId: Int? = null,
            isAnchorTaste: Boolean = false,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
            distance: Int? = null,
            person: Int? = 0,
            zoomLevel: Int? = null,
            serviceChip: String? = null,
            sortValue: String? = null,
            ano: Long? = null,
            sigunguCode: String? = null,
            typoCorrect: Boolean = true,
            nonAffiliated: Boolean? = null,
            minPrice: Int? = null,
            maxPrice: Int? = null
        ) {
            context ?: return

            val intent = Intent(context, FilterActivity::class.java).apply {
                val bundle = bundleOf(
                    EXTRA_CATEGORY_ID to categoryId,
                    EXTRA_PAGE to page,
                    EXTRA_PATH to path,
                    EXTRA_LAT to lat,
                    EXTRA_LNG to lng,
                    EXTRA_IS_ANCHOR_TASTE to isAnchorTaste,
                    EXTRA_DISTANCE to distance,
                    EXTRA_FILTER_PAGE to filterPage,
                    EXTRA_SCHEDULE to schedule,
                    EXTRA_PERSON to person,
                    EXTRA_TYPO_CORRECT to typoCorrect
                )

                if (keyword != null) bundle.put(EXTRA_KEYWORD, keyword)
                if (areaId != null) bundle.put(EXTRA_AREA, areaId)
                if (zoomLevel != null) bundle.put(EXTRA_ZOOM_LEVEL, zoomLevel)
                if (serviceChip != null) bundle.put(EXTRA_SERVICE_CHIP, serviceChip)
                if (sortValue != null) bundle.put(EXTRA_SORT_VALUE, sortValue)
                if (ano != null) bundle.put(EXTRA_ANO, ano)
                if (sigunguCode != null) bundle.put(EXTRA_SIGUNGU_CODE, sigunguCode)
                if (nonAffiliated != null) bundle.put(EXTRA_NON_AFFILIATED, nonAffiliated)
                if (minPrice != null) bundle.put(EXTRA_MIN_PRICE, minPrice)
                if (maxPrice != null) bundle.put(EXTRA_MAX_PRICE, maxPrice)

                putExtras(bundle)
            }

            // Without a launcher the screen starts with no result channel, so the confirm result
            // is discarded. With one, the result reaches that launcher.
            if (activityResultLauncher == null) {
                context.startActivity(intent)
            } else {
                activityResultLauncher.launch(intent)
            }
        }

        /**
         * Ticket-mode starter: writes no service chip, path, location or price extras. A null
         * ticketMode or person is stored as null, which getBooleanExtra and getIntExtra read back
         * as false and 0.
         */
        fun startActivity(
            context: Activity?,
            categoryId: Int,
            page: Page,
            schedule: Schedule,
            filterPage: Long?,
            ticketMode: Boolean? = false,
            isAnchorTaste: Boolean = false,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
            person: Int? = 0
        ) {
            context ?: return

            val intent = Intent(context, FilterActivity::class.java).apply {
                val bundle = bundleOf(
                    EXTRA_CATEGORY_ID to categoryId,
                    EXTRA_PAGE to page,
                    EXTRA_TICKET to ticketMode,
                    EXTRA_IS_ANCHOR_TASTE to isAnchorTaste,
                    EXTRA_FILTER_PAGE to filterPage,
                    EXTRA_PERSON to person,
                    EXTRA_SCHEDULE to schedule
                )

                putExtras(bundle)
            }

            if (activityResultLauncher == null) {
                context.startActivity(intent)
            } else {
                activityResultLauncher.launch(intent)
            }
        }

        /**
         * Keys shared by the starters and the lazy readers. EXTRA_CATEGORY_ID and
         * EXTRA_FILTER_PAGE are also the keys of the confirm result.
         */
        const val EXTRA_PATH = "path"
        const val EXTRA_LAT = "lat"
        const val EXTRA_LNG = "lng"
        const val EXTRA_KEYWORD = "keyword"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_AREA = "area"
        const val EXTRA_ZOOM_LEVEL = "zoomLevel"
        const val EXTRA_IS_ANCHOR_TASTE = "is_anchor_taste"
        const val EXTRA_DISTANCE = "distance"
        const val EXTRA_PAGE = "page"
        const val EXTRA_TICKET = "ticket_mode"
        const val EXTRA_FILTER_PAGE = "filter_page"
        const val EXTRA_SCHEDULE = "schedule"
        const val EXTRA_PERSON = "person"
        const val EXTRA_SERVICE_CHIP = "service_chip"
        const val EXTRA_SORT_VALUE = "sortValue"
        const val EXTRA_ANO = "ano"
        const val EXTRA_SIGUNGU_CODE = "sigunguCode"
        const val EXTRA_TYPO_CORRECT = "typoCorrect"
        const val EXTRA_NON_AFFILIATED = "nonAffiliated"
        const val EXTRA_MIN_PRICE = "minPrice"
        const val EXTRA_MAX_PRICE = "maxPrice"
    }
}
