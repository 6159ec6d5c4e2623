/*
 * Shows ticket search results as a list with a sort header row and horizontal product rows, and
 * connects that list to a toolbar the host supplies. The category and filter page come from the
 * arguments set by newInstance. onViewCreated builds the list and its load-more scrolling, then
 * starts the view model. Sort picks and filter clicks change the view model's selection and then
 * go through reinitializeSearch, which calls initialize again and logs a load event. The toolbar
 * is held in a nullable field filled by setToolbar, so every toolbar update before that call is
 * skipped.
 */
package kr.solvavik.abouthere.search.presentation.result.ticket

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.analytics.model.hackle.HackleTicketSRP
import kr.solvavik.abouthere.base.databinding.ListItemHeaderTicketSortBinding
import kr.solvavik.abouthere.base.databinding.ListItemTicketProductHorizontalBinding
import kr.solvavik.abouthere.base.dialog.SortBottomSheetDialog
import kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData
import kr.solvavik.abouthere.base.model.analytics.event.SearchEvent
import kr.solvavik.abouthere.base.model.analytics.event.SortEvent
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.ui.TicketSearchUiData
import kr.solvavik.abouthere.base.widget.TicketProductHorizontalView
import kr.solvavik.abouthere.base.widget.filter.OnShowSortDialogListener
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar
import kr.solvavik.abouthere.common.ui.extension.refreshAdapter
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.BR
import kr.solvavik.abouthere.search.R
import kr.solvavik.abouthere.search.databinding.FragmentTicketSearchBinding
import kr.seltara.report.types.ServiceType
import kr.solvavik.abouthere.base.R as BaseR
import kr.solvavik.abouthere.common.ui.R as CommonR

@AndroidEntryPoint
class TicketSearchFragment : Hilt_TicketSearchFragment<FragmentTicketSearchBinding, TicketSearchViewModel>(R.layout.fragment_ticket_search) {

    /**
     * Scoped to this fragment, so the selection state survives view re-creation while the fragment
     * lives.
     */
    override val viewModel: TicketSearchViewModel by viewModels<TicketSearchViewModel>()

    /**
     * Null when there are no arguments or the stored value is not a CategoryUiData. API 33 and
     * above use the typed getSerializable overload, and older versions cast the untyped result.
     */
    private val category: CategoryUiData? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("category", CategoryUiData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("category") as? CategoryUiData
            }
        }
    }

    /**
     * Read the same way as category. It is passed only to the first initialize call; later changes
     * arrive through refresh.
     */
    val filterPage: FilterPage? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("filterPage", FilterPage::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("filterPage") as? FilterPage
            }
        }
    }

    /**
     * Each view type is the item's layout resource id, which getItemLayoutRes returns.
     */
    val adapter: DataBindingRecyclerAdapter<TicketSearchUiData> by lazy {
        object : DataBindingRecyclerAdapter<TicketSearchUiData>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<TicketSearchUiData> {
                // Product rows get their binding from a TicketProductHorizontalView instead of
                // being inflated by layout id. Other types go to the superclass, and header rows
                // get their sort button wired once, when the holder is created.
                val dataBindingViewHolder: DataBindingViewHolder<TicketSearchUiData> = if (viewType == BaseR.layout.list_item_ticket_product_horizontal) {
                    DataBindingViewHolder(dataBinding = createBinding(parent.context), variableId = BR.item)
                } else {
                    super.onCreateViewHolder(parent, viewType).apply {
                        if (dataBinding is ListItemHeaderTicketSortBinding) {
                            initHeaderView(dataBinding as ListItemHeaderTicketSortBinding)
                        }
                    }
                }

                // Lets LiveData used inside item bindings follow the fragment's view lifecycle.
                dataBindingViewHolder.dataBinding.lifecycleOwner = viewLifecycleOwner

                return dataBindingViewHolder
            }

            /**
             * Chooses the bound fields by binding class, and the safe casts leave the item null if
             * the row's data has a different subtype. The product row also stores its adapter
             * position in index, which reportEvent reads back later.
             */
            override fun onBindViewHolder(holder: DataBindingViewHolder<TicketSearchUiData>, position: Int) {
                if (holder.dataBinding is ListItemTicketProductHorizontalBinding) {
                    (holder.dataBinding as? ListItemTicketProductHorizontalBinding)?.item = (getItemOrNull(position) as? TicketSearchUiData.Product)?.data
                    (holder.dataBinding as? ListItemTicketProductHorizontalBinding)?.index = position
                    (holder.dataBinding as? ListItemTicketProductHorizontalBinding)?.executePendingBindings()
                } else if (holder.dataBinding is ListItemHeaderTicketSortBinding) {
                    (holder.dataBinding as? ListItemHeaderTicketSortBinding)?.item = getItemOrNull(position) as? TicketSearchUiData.Header
                    (holder.dataBinding as? ListItemHeaderTicketSortBinding)?.executePendingBindings()
                }
            }

            override fun getItemLayoutRes(position: Int): Int {
                // A position with no item yields 0.
                return getItemOrNull(position)?.layoutResId ?: 0
            }

            /**
             * reportEvent uses the index stored at bind time to find the row's item. For example,
             * a row bound at position 3 saves item 3 to the view model and reports index 3
             * together with the current resultCount; without a stored index it falls back to 0.
             */
            private fun createBinding(context: Context) : ViewDataBinding {
                return TicketProductHorizontalView(context).run {
                    viewType = TicketProductHorizontalView.ViewType.NORMAL
                    reportEvent = {
                        val index = binding.index ?: 0
                        getItemOrNull(index)?.let { item -> viewModel.saveACTProductData(item) }
                        analyticsManager.onClick(
                            SearchEvent.ClickItem(
                                type = ServiceType.AT,
                                itemName = binding.item?.productUid?.toString() ?: "",
                                index = binding.index ?: 0,
                                itemCount = viewModel.resultCount
                            )
                        )
                    }

                    // The view's own binding is returned, so the holder reaches the view through
                    // the binding root.
                    binding
                }
            }
        }
    }

    /**
     * Only sort entries with a title are offered in the dialog. Dialog positions are mapped to
     * and from positions in the unfiltered sort list.
     */
    private val sortDialogListener = OnShowSortDialogListener { _, _ ->
        analyticsManager.onClick(SearchEvent.ClickSort(ServiceType.AT))
        val itemList = viewModel.sort.value?.let {
                    it.filter { sortItem -> sortItem.data.title != null }
                        .map { sortItem -> SortBottomSheetItemUiData(sortItem.data.title ?: "추천순", sortItem.data.membershipGrade) }
            }

        // Example: sort entries [A, B with no title, C] give titled indices [0, 2], so a
        // sortPosition of 2 becomes dialog position 1. A sortPosition that points at an untitled
        // entry gives -1, and a null sort list passes sortPosition through unchanged.
        val dialogSortPosition = viewModel.sort.value?.let {
            it.indices.filter { i -> it[i].data.title != null }.indexOf(viewModel.sortPosition)
        } ?: viewModel.sortPosition

        SortBottomSheetDialog(itemList, dialogSortPosition).run {
            action = { dialogPosition ->
                this@TicketSearchFragment.viewModel.sort.value?.let {
                    // The reverse mapping: dialog position 1 indexes [0, 2] and gives list
                    // position 2.
                    val position = it.indices.filter { i -> it[i].data.title != null }[dialogPosition]
                    val selectItem = it[position]
                    analyticsManager.onClick(SortEvent.ClickSorting(ServiceType.AT,  selectItem.data.title ?: "", mapOf("sort" to (selectItem.data.title ?: ""))))
                    // Picking the entry that is already selected only logs the click. Otherwise
                    // the check marks are swapped, and the new position and item are handed to the
                    // view model before the search restarts.
                    if (this@TicketSearchFragment.viewModel.sortPosition != position) {
                        it[this@TicketSearchFragment.viewModel.sortPosition].setChecked(false)
                        it[position].setChecked(true)
                        this@TicketSearchFragment.viewModel.sortPosition = position
                        this@TicketSearchFragment.viewModel.updateSelectedSort(selectItem)
                        reinitializeSearch()
                        // The toolbar's new-sort marker shows whenever any entry other than the
                        // first is selected.
                        toolbar?.setSortIsNew(position > 0)
                        postScrollToTop()
                        // After the posted list scroll, the host's callback runs so it can react
                        // as well.
                        scrollToTop?.invoke()
                    }
                }
            }

            show(this@TicketSearchFragment.childFragmentManager, null)
        }
    }

    /**
     * The selection is updated before reporting, so getReportSelectedFilter already includes this
     * change when the click is logged.
     */
    private val filterItemClickListener = ListToolbar.FilterAdapter.OnFilterCheckedChangeListener { b, item, position ->
        viewModel.updateSelectedFilterItem(b, item.data)

        analyticsManager.onClick(SearchEvent.ClickFilterItem(ServiceType.AT, item.data.value ?: "", viewModel.getReportSelectedFilter(), position))
        reinitializeSearch()
    }

    /**
     * Null until the host calls setToolbar.
     */
    private var toolbar: ListToolbar? = null
    /**
     * Set by the host and invoked only after the sort changes.
     */
    var scrollToTop: (() -> Unit)? = null


    override fun onResume() {
        super.onResume()

        // A load event is logged on every resume, using the product count of the current list.
        loadReportManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        // Only this first call passes true and filterPage; reinitializeSearch uses the shorter
        // form.
        viewModel.initialize(category, Page.Search, true, filterPage)
    }


    private fun initLayout() {
        // Load-more is attached only if the RecyclerView already has a layout manager when this
        // runs.
        binding.rvProduct.layoutManager?.let { layoutManager ->
            RecyclerViewLoadMoreScroll(layoutManager).apply {
                setOnLoadMoreListener {
                    onLoadMore(this)
                }
            }.let {
                binding.rvProduct.addOnScrollListener(it)
            }
        }

        binding.rvProduct.adapter = adapter
    }

    private fun onLoadMore(recyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll) {
        // setLoaded runs in the completion callback, which clears the loading state so the next
        // scroll to the end can trigger another load.
        viewModel.loadMoreSearchProduct { recyclerViewLoadMoreScroll.setLoaded() }
    }


    override fun observeData() {
        // The guard keeps a second observer from being added while one is already attached.
        // Because the observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, so a new view adds it again.
        if (viewModel.filter.hasObservers().not()) {
            viewModel.filter.observe(viewLifecycleOwner) {
                toolbar?.setFilterItems(it)
                toolbar?.setForceFilterItems(it!!)
            }
        }

        // On each result emission the empty view's texts are chosen by filter state: a
        // filter-specific message, or the no-results message with the category keyword (an empty
        // string when there is none).
        viewModel.data.observe(viewLifecycleOwner) {
            toolbar?.setFilterNewIcon(viewModel.isFilterSet())
            if (viewModel.isFilterSet()) {
                binding.viewEmpty
                    .setTitle(CommonR.string.search_result_filter_activity_empty_title_)
                    .setSubTitle(CommonR.string.search_result_filter_activity_empty_content)
            } else {
                binding.viewEmpty
                    .setTitle(CommonR.string.search_result_empty_title)
                    .setSubTitleWithSearchText(category?.keyword ?: "")
            }
        }
    }

    private fun initHeaderView(binding: ListItemHeaderTicketSortBinding) {
        binding.btnSort.setOnIntervalClickListener {
            sortDialogListener.showSortDialog(ListToolbar.FilterType.Sort, OnShowSortDialogListener.Status.TOOLBAR)
        }
    }

    /**
     * Swaps in the new filter page, restarts the search and scrolls back to the top.
     */
    fun refresh(newFilterPage: FilterPage?) {
        viewModel.refreshFilter(newFilterPage)
        reinitializeSearch()
        postScrollToTop()
    }

    fun getProductCount(): Int {
        // Counts only product rows, so the sort header is excluded. Gives 0 while the adapter has
        // no list.
        return adapter.itemList?.filter { it.layoutResId == BaseR.layout.list_item_ticket_product_horizontal }?.size ?: 0
    }
    private fun reinitializeSearch() {
        viewModel.initialize(category, Page.Search)
        loadReportManager()
    }

    fun setToolbar(toolbar: ListToolbar) {
        // The field is assigned before the try block, so it stays set even if a later call throws.
        this.toolbar = toolbar

        try {
            toolbar.setFilterItems(viewModel.filter.value)
            toolbar.setOnShowSortDialogListener(sortDialogListener)
            toolbar.setFilterItemClickListener(filterItemClickListener)

            binding.viewEmpty.calculateHeightWithToolbar(binding.root, toolbar)
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }
    }

    fun loadReportManager() {
        // Nothing is logged when the fragment has no category.
        category?.run {
            analyticsManager.onLoad(
                SearchEvent.Load(
                    ServiceType.AT,
                    lat,
                    lon,
                    null,
                    null,
                    getProductCount(),
                    viewModel.getReportSelectedFilter()
                )
            )
            analyticsManager.onLoad(HackleTicketSRP.Load)
        }
    }

    private fun postScrollToTop() {
        // Posting delays the scroll until work already queued on the RecyclerView has run.
        binding.rvProduct.post {
            scrollProductToTop()
        }
    }

    private fun scrollProductToTop() {
        binding.rvProduct.scrollToPosition(0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Refreshes the adapter after a configuration change, since the fragment's view is not
        // re-created here.
        binding.rvProduct.refreshAdapter()
    }

    companion object {
        /**
         * The argument keys must match the ones the lazy category and filterPage properties read.
         */
        fun newInstance(data: CategoryUiData?, filterPage: FilterPage): TicketSearchFragment = TicketSearchFragment().apply {
            arguments = Bundle().apply {
                putSerializable("category", data)
                putSerializable("filterPage", filterPage)
            }
        }
    }
}
