/*
 * Hosts the ticket search result list for the category passed in its arguments and connects it to
 * a ListToolbar that is supplied from outside through setToolbar. Sort picks, filter toggles and
 * refresh calls all update the view model and then call reloadSearch, which re-initializes the
 * search and sends load analytics. Results come back through the view model's filter and data
 * LiveData, which update the toolbar's filter chips and the empty view. Pages after the first are
 * requested by a scroll listener attached in initLayout.
 */
package kr.solvavik.abouthere.ui.ticket.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.hackle.HackleTicketSRP
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.dialog.SortBottomSheetDialog
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.databinding.FragmentTicketSearchBinding
import kr.solvavik.abouthere.databinding.ListItemHeaderTicketSortBinding
import kr.solvavik.abouthere.manager.analytics.data.event.SearchEvent
import kr.solvavik.abouthere.manager.analytics.data.event.SortEvent
import kr.solvavik.abouthere.manager.filter.FilterPage
import kr.solvavik.abouthere.model.internal.CategoryUiData
import kr.solvavik.abouthere.model.internal.FilterItem
import kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData
import kr.solvavik.abouthere.ui.widget.component.filter.OnShowSortDialogListener
import kr.solvavik.abouthere.ui.widget.component.gnb.ListToolbar
import kr.seltara.report.types.ServiceType

@AndroidEntryPoint
class TicketSearchFragment: Hilt_TicketSearchFragment<FragmentTicketSearchBinding, TicketSearchViewModel>(R.layout.fragment_ticket_search) {

    companion object {

        /**
         * The keys written here are the ones the lazy category and filterPage properties read
         * back.
         */
        fun newInstance(data: CategoryUiData?, filterPage: FilterPage): TicketSearchFragment {
            return TicketSearchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("category", data)
                    putSerializable("filterPage", filterPage)
                }
            }
        }
    }

    @Inject @BaseQualifier
    /**
     * 애널리틱스 매니저
     * */
    lateinit var analyticsManager: AnalyticsAction

    /**
     * 정렬 변경 후 스크롤을 최상단으로 이동시키기 위한 콜백
     * */
    var scrollToTop: (() -> Unit)? = null

    /**
     * 필터/정렬 표시에 사용되는 툴바
     * */
    private var toolbar: ListToolbar? = null

    override val viewModel by viewModels<TicketSearchViewModel>()

    /**
     * Evaluated once; null when arguments are missing or hold a different type.
     */
    private val category: CategoryUiData? by lazy {
        this.arguments?.getSerializable("category") as? CategoryUiData
    }

    val filterPage: FilterPage? by lazy {
        this.arguments?.getSerializable("filterPage") as? FilterPage
    }

    /**
     * 어댑터
     * */
    private val mAdapter: DataBindingRecyclerAdapter<TicketSearchUiData> by lazy {
        TicketSearchAdapter(this)
    }

    /**
     * 정렬 다이얼로그 리스너
     * */
    private val sortDialogListener = OnShowSortDialogListener { _ ->
        analyticsManager.onClick(SearchEvent.ClickSort(ServiceType.AT))

        // Null titles are shown as empty strings, and the dialog starts on the view model's
        // current sort position.
        val sortDialog = SortBottomSheetDialog(viewModel.sort.value?.map { it.data.title ?: "" } ?: emptyList(), viewModel.sortPosition)

        sortDialog.setAction { selectedPosition ->
            viewModel.sort.value?.let {
                val selectedItem = it[selectedPosition]
                // The sort click is reported even when the same option is picked again.
                analyticsManager.onClick(SortEvent.ClickSorting(ServiceType.AT, sort = selectedItem.data.title ?: "", filters = mapOf("sort" to (selectedItem.data.title ?: ""))))

                // Picking the current option ends here. Example: from position 0, picking 2
                // unchecks item 0, checks item 2, stores 2 and reloads.
                if (viewModel.sortPosition != selectedPosition) {
                    it[viewModel.sortPosition].checked = false
                    it[selectedPosition].checked = true

                    viewModel.sortPosition = selectedPosition
                    viewModel.updateSelectedSort(selectedItem)

                    reloadSearch()

                    // Position 0 is treated as the default sort, so the badge shows for any other
                    // choice.
                    toolbar?.sortIsNew = selectedPosition > 0
                    postScrollToTop()
                    scrollToTop?.invoke()
                }
            }
        }

        // Using the child fragment manager ties the dialog to this fragment.
        sortDialog.show(childFragmentManager, null)
    }

    /**
     * 필터 체크 리스너
     * */
    private val filterCheckedListener = ListToolbar.FilterAdapter.OnFilterCheckedChangeListener { isChecked, filterItem, position ->
        onFilterChecked(isChecked, filterItem, position)
    }

    /**
     * The toolbar is stored before wiring, so later filter and empty-view updates still reach it
     * if a step below throws.
     */
    fun setToolbar(toolbar: ListToolbar) {
        this.toolbar = toolbar

        // A NullPointerException is only printed, and any assignments after the failing one are
        // skipped.
        try {
            toolbar.filterItems = viewModel.filter.value
            toolbar.onShowSortDialogListener = sortDialogListener
            toolbar.filterItemClickListener = filterCheckedListener
            binding.viewEmpty.calculateHeightWithToolbar(binding.root, toolbar)
        } catch (e: NullPointerException){
            e.printStackTrace()
        }
    }

    /**
     * 필터 아이템 체크 시, 특정 액션 처리
     * */
    private fun onFilterChecked(isChecked: Boolean, filterItem: FilterItem, position: Int) {
        // The filter is updated before the report so reportSelectedFilter already includes this
        // change.
        viewModel.updateSelectedFilterItem(isChecked, filterItem.data)

        analyticsManager.onClick(SearchEvent.ClickFilterItem(ServiceType.AT, filterItem.data.value ?: "", reportSelectedFilter = viewModel.reportSelectedFilter, position = position))

        reloadSearch()
    }

    /**
     * 페이지 로드 리스너
     * */
    private fun onLoadMore(mScroll: RecyclerViewLoadMoreScroll) {
        // setLoaded runs in the completion callback so the scroll listener can request the next
        // page.
        viewModel.loadMoreSearchProduct{
            mScroll.setLoaded()
        }
    }

    /**
     * 필터 목록 변경 시 툴바의 필터 아이템 갱신
     * */
    private fun updateFilterItems(list: List<FilterItem>?) {
        toolbar?.filterItems = list
    }

    /**
     * 검색결과가 없을 시, 보이게될 Empty View 업데이트 로직
     * */
    private fun updateEmptyView(list: List<TicketSearchUiData>?) {
        toolbar?.filterNewIcon = viewModel.isFilterSet()

        // Empty text depends on filters: with a filter set it points at the filters, otherwise it
        // echoes the category keyword, or an empty string.
        if (viewModel.isFilterSet()) {
            binding.viewEmpty
                .setTitle(R.string.search_result_filter_activity_empty_title_)
                .setSubTitle(R.string.search_result_filter_activity_empty_content)
        } else {
            binding.viewEmpty
                .setTitle(R.string.search_result_empty_title)
                .setSubTitleWithSearchText(category?.keyword.orEmpty())
        }
    }

    /**
     * 목록 최상단 위치로 스크롤
     * */
    fun scrollProductToTop() {
        binding.rvProduct.scrollToPosition(0)
    }

    fun initHeaderView(binding: ListItemHeaderTicketSortBinding) {
        binding.btnSort.setOnIntervalClickListener {
            // The listener ignores its argument, so the header button opens the same dialog as the
            // toolbar.
            sortDialogListener.showSortDialog(ListToolbar.FilterType.Sort)
        }
    }

    /**
     * 현재 상품 수 반환
     * */
    private fun getProductCount(): Int {
        // Only product rows are counted; a header plus 10 products gives 10, and a null list gives
        // 0.
        return mAdapter?.itemList?.filter { it.layoutResId == R.layout.list_item_ticket_product_horizontal }?.size ?: 0
    }

    /**
     * 필터/정렬 등의 변경에 따른 추가작업 후 재검색에 사용
     * */
    private fun reloadSearch() {
        // Unlike the first call in onViewCreated, this passes neither the extra flag nor
        // filterPage.
        viewModel.initialize(category, Page.Search)
        // The product count reported is whatever the adapter holds at the time of this call.
        loadReportManager()
    }

    /**
     * ACTSearch Page Load 시 추출된 데이터 보고
     */
    private fun loadReportManager() {
        // Without a category no load event is sent.
        if(category == null) return

        analyticsManager.onLoad(SearchEvent.Load(
            ServiceType.AT,
            category!!.lat,
            category!!.lon,
            null,
            getProductCount(),
            reportSelectedFilter = viewModel.reportSelectedFilter
        ))

        analyticsManager.onLoad(HackleTicketSRP.Load)
    }

    override fun observeData() {
        // The filter observer is added only when the LiveData has no observer, while the data
        // observer is added on every call.
        if (!viewModel.filter.hasObservers()) {
            viewModel.filter.observe(viewLifecycleOwner) { updateFilterItems(it) }
        }
        viewModel.data.observe(viewLifecycleOwner){ updateEmptyView(it) }
    }

    /**
     * 화면이 다시 보일 때마다 로드 리포트 전송
     */
    override fun onResume() {
        super.onResume()
        // Also fires on the first resume, separately from reports sent by reloadSearch.
        loadReportManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        viewModel.initialize(category, Page.Search, true, filterPage)
    }

    fun initLayout() {
        binding.rvProduct.apply {
            // Load-more paging is attached only if the RecyclerView already has a layout manager;
            // otherwise the list does not request further pages.
            layoutManager?.let { lm ->
                RecyclerViewLoadMoreScroll(lm).also { mScroll ->
                    mScroll.setOnLoadMoreListener { onLoadMore(mScroll) }
                    addOnScrollListener(mScroll)
                }
            }

            adapter = mAdapter
        }
    }

    fun postScrollToTop() {
        // Posting defers the scroll until queued layout work has run, so it applies to the
        // refreshed list.
        binding.rvProduct.post {
            scrollProductToTop()
        }
    }

    fun refresh(newFilterPage: FilterPage?) {
        // The new filter page is applied first so the reload searches with it.
        viewModel.refreshFilter(newFilterPage)
        reloadSearch()
        postScrollToTop()
    }
}
