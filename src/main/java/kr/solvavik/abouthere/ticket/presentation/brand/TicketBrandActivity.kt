/*
 * Shows one brand's ticket products: a brand header inside a collapsing toolbar, then a two-column
 * grid that holds a popular-products carousel, a sort filter row, product cells or an empty view.
 * The brand id comes from the launching intent, and the view model is given it to load the brand
 * and the product pages. The scroll listener asks for further pages, and picking a sort clears the
 * list and reloads it. A new intent resets the sort, reloads for the new id and scrolls back to
 * the top, so one instance can be reused across brands.
 */
package kr.solvavik.abouthere.ticket.presentation.brand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.databinding.ListItemTicketProductHorizontalBinding
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.widget.TicketProductHorizontalView
import kr.solvavik.abouthere.common.ui.EmptyView
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.common.ui.viewpager.ViewPager2PageMarginTransformer
import kr.solvavik.abouthere.ticket.BR
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketBrandBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketBrandHeaderBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketPopularProductBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemBrandProductTitleBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductVerticalBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketBrandEvent
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketBrandUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog
import kr.solvavik.abouthere.ticket.presentation.widget.FilterGroupView
import kr.solvavik.abouthere.ticket.presentation.widget.TicketProductVerticalView
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.base.R as BaseR
import kr.solvavik.abouthere.common.ui.R as CommonR

@AndroidEntryPoint
class TicketBrandActivity : Hilt_TicketBrandActivity<ActivityTicketBrandBinding, TicketBrandViewModel>(
    R.layout.activity_ticket_brand
) {

    companion object {
        const val EXTRA_BRAND_ID = "brand_id"

        /**
         * Holds the most recently created instance. onCreate sets it and onDestroy sets it back to
         * null.
         */
        var mActivity: TicketBrandActivity? = null

        /**
         * A null or missing brandId is read back as -1 by the brandId getter. REORDER_TO_FRONT
         * with SINGLE_TOP lets an existing instance be brought forward and receive onNewIntent
         * instead of a new one being created.
         */
        fun startActivity(context: Context, brandId: Int?) {
            context.startActivity(Intent(context, TicketBrandActivity::class.java).apply {
                putExtra(EXTRA_BRAND_ID, brandId)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }
    }

    override val viewModel: TicketBrandViewModel by viewModels()

    /**
     * Inflated once and handed to the toolbar as its expanding view in initLayout; initObserver
     * later fills its brand variable.
     */
    private val headerBinding: CellTicketBrandHeaderBinding by lazy {
        CellTicketBrandHeaderBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Null until the user picks a sort in the filter row, and reset to null by onNewIntent. It is
     * passed with every page request so later pages keep the chosen order.
     */
    private var sortCode: SortCode? = null

    /**
     * Read from the current intent on every access, so it follows the intent that onNewIntent
     * installs through setIntent.
     */
    private val brandId: Int
        get() = intent.getIntExtra(EXTRA_BRAND_ID, -1)

    @Inject @ResultActivityForActivity lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Does nothing when the toolbar's layout params carry no AppBarLayout.Behavior. Otherwise it
     * expands the bar and feeds the behavior an upward fling of the toolbar's height, so the app
     * bar settles fully open as well as the list.
     */
    private fun expandToolbar() {
        ((binding.toolbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?)?.run {
            binding.toolbar.setExpanded(true, true)
            onNestedFling(binding.clBrand, binding.toolbar, binding.rvProduct, 0f, -binding.toolbar.height.toFloat(), true)
        }
    }

    /**
     * The list jumps to its first row, and the header is reopened so the brand appears again after
     * a reload.
     */
    private fun resetScroll() {
        binding.rvProduct.scrollToPosition(0)
        expandToolbar()
    }

    /**
     * setLoaded runs only in the completion callback of loadMoreProduct, so the scroll listener
     * learns the page arrived only after the view model reports back.
     */
    private fun loadMore(scroll: RecyclerViewLoadMoreScroll) {
        viewModel.loadMoreProduct(brandId, sortCode) {
            scroll.setLoaded()
        }
    }

    /**
     * When not logged in, it shows the login dialog. A RESULT_OK from that dialog calls this
     * method again with the same id, which checks the login state again before the bottom sheet
     * opens.
     */
    private fun openProductOption(productId: Int?) {
        if (productId == null) return

        if (viewModel.isLogin()) {
            TicketProductOptionBottomSheetDialog.newInstance(productId).show(supportFragmentManager, null)
        } else {
            showLoginDialog(resultContent = resultActivityDelegate.onActivityResult {
                if (it.resultCode == Activity.RESULT_OK) {
                    openProductOption(productId)
                }
            })
        }
    }

    /**
     * Builds the toolbar, the grid and its adapter. The adapter's view types mix layout ids, the
     * constant 100 for the empty view, and 0 or 1 for a product cell's column.
     */
    override fun initLayout() {
        analyticsManager.onLoad(TicketBrandEvent.Load)

        headerBinding.lifecycleOwner = this

        binding.toolbar.run {
            setExpandView(headerBinding.root)
            setOnBackClick {
                finish()
            }
        }

        binding.rvProduct.run {

            val manager = GridLayoutManager(this@TicketBrandActivity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Products take one of the two spans and every other row takes the full
                        // width. If the adapter is not a DataBindingRecyclerAdapter, the lookup
                        // gets null and falls back to 2.
                        return with(binding.rvProduct.adapter as? DataBindingRecyclerAdapter<TicketBrandUiData>) {
                            if (this?.getItemOrNull(position) is TicketBrandUiData.Product) 1
                            else 2
                        }
                    }
                }
            }


            val scroll = RecyclerViewLoadMoreScroll(manager)
            // Screen width minus two widths from getDisplayWidth(42) and 48dp, which equals the
            // two 24dp outer margins set in createProductView; it becomes the end margin of
            // column-1 cells.
            val rightMargin = getDisplayWidth() - (getDisplayWidth(42) * 2 + 48.toDp())

            scroll.setOnLoadMoreListener { loadMore(scroll) }

            binding.rvProduct.addOnScrollListener(scroll)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Marks the toolbar as selected whenever the list can still scroll up, that
                    // is, whenever it is not at its first row.
                    binding.toolbar.isSelected = binding.rvProduct.canScrollVertically(-1)
                }
            })

            layoutManager = manager
            adapter = object : DataBindingRecyclerAdapter<TicketBrandUiData>() {

                // Product cells use their column (0 or 1) as the view type
                override fun getItemLayoutRes(position: Int): Int {
                    // Example: the first product is at index 3, so setData stores
                    // startProductIndex 2. Index 3 then gives (3-2)%2 = 1, index 4 gives 0, and
                    // index 5 gives 1 again.
                    return if (getItemOrNull(position) is TicketBrandUiData.Product) {
                        gcLogD("position: $position", "value: ${(position - startProductIndex) % 2}")
                        (position - startProductIndex) % 2
                    }
                    else {
                        getItemOrNull(position)?.layoutResId ?: 0
                    }
                }

                // Set to one less than the index of the first Product row. A list without products
                // leaves the previous value in place.
                var startProductIndex = 0

                override fun setData(_itemList: List<TicketBrandUiData>?) {
                    super.setData(_itemList)
                    _itemList?.let { list ->
                        for (i in list.indices) {
                            if (list[i] is TicketBrandUiData.Product) {
                                startProductIndex = i-1
                                gcLogD("startProductIndex: $startProductIndex")
                                break
                            }
                        }
                    }
                }

                private fun createEmptyView(context: Context): ViewDataBinding {
                    return EmptyView(
                        context = context,
                        isAttachViewHolder = true,
                    ).apply {
                        viewBinding.root.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setTitle(CommonR.string.product_prepare)
                        setSubTitle(CommonR.string.ticket_empty_list)
                    }.viewBinding
                }

                private fun createFilterView(context: Context): ViewDataBinding {
                    return FilterGroupView(
                        context = context,
                    ).apply {
                        listener = (object : FilterGroupView.OnFilterClickListener{
                            override fun onClickFilter(item: TicketFilterUiData) {
                                // Picking the sort already in use does nothing. Any other sort
                                // clears the list and requests the first page in the new order.
                                if (sortCode == item.sortCode) return

                                sortCode = item.sortCode

                                viewModel.clearList()
                                viewModel.loadMoreProduct(
                                    brandId = brandId,
                                    sortCode = item.sortCode
                                )

                                analyticsManager.onClick(TicketBrandEvent.ClickSort(item.sortCode.name))
                            }
                        })
                    }.viewBinding.also {
                        it.lifecycleOwner = this@TicketBrandActivity
                    }
                }

                // The position parameter receives the view type, the column value 0 or 1 from
                // getItemLayoutRes, not an adapter position. Column 1 gets a 24dp start margin and
                // rightMargin at the end; column 0 gets a 24dp end margin only.
                private fun createProductView(context: Context, position: Int): ViewDataBinding {
                    return TicketProductVerticalView(context).apply {
                        viewType = TicketProductVerticalView.ViewType.VERTICAL_LIST

                        (binding.root.layoutParams as FrameLayout.LayoutParams).let {
                            if (position == 1) {
                                it.marginStart = 24.toDp()
                                it.marginEnd = rightMargin
                            } else {
                                it.marginEnd = 24.toDp()
                            }
                        }

                        reportEvent = {
                            analyticsManager.onClick(TicketBrandEvent.ClickProduct(binding.item!!))
                        }
                    }.binding.apply {
                        lifecycleOwner = this@TicketBrandActivity
                    }
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<TicketBrandUiData> {
                    // Only the popular carousel is inflated by the base adapter. The empty view,
                    // the filter row and the product cells are built in code, and every holder
                    // then gets this activity as its lifecycle owner.
                    return when (viewType) {
                        100 -> {
                            DataBindingViewHolder<TicketBrandUiData>(
                                dataBinding = createEmptyView(parent.context)
                            )
                        }

                        R.layout.cell_ticket_popular_product -> {
                            super.onCreateViewHolder(parent, viewType).also {
                                setupPopularView(it.dataBinding as CellTicketPopularProductBinding)
                            }
                        }

                        R.layout.list_item_brand_product_title -> {
                            DataBindingViewHolder<TicketBrandUiData>(
                                dataBinding = createFilterView(parent.context),
                                variableId = BR.item
                            )
                        }

                        else -> {
                            DataBindingViewHolder<TicketBrandUiData>(
                                dataBinding = createProductView(parent.context, viewType),
                                variableId = BR.item
                            )
                        }
                    }.apply {
                        dataBinding.lifecycleOwner = this@TicketBrandActivity
                    }
                }

                // Binds by binding class and does not call the base bind. The empty view's binding
                // matches no branch, so it receives no data.
                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<TicketBrandUiData>,
                    position: Int
                ) {
                    when(val dataBinding = holder.dataBinding) {
                        is ListItemTicketProductVerticalBinding -> {
                            dataBinding.item = (getItemOrNull(position) as? TicketBrandUiData.Product)?.data
                            // The index is the adapter position, so it counts the header rows
                            // above the products.
                            dataBinding.index = position
                            dataBinding.executePendingBindings()
                        }
                        is ListItemBrandProductTitleBinding -> {
                            dataBinding.item = (getItemOrNull(position) as? TicketBrandUiData.Sort)?.sortList
                            dataBinding.executePendingBindings()
                        }
                        is CellTicketPopularProductBinding -> {
                            dataBinding.title = "브랜드 인기상품"
                            dataBinding.item = (getItemOrNull(position) as? TicketBrandUiData.Popular)?.data
                            dataBinding.executePendingBindings()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once per popular-carousel holder when it is created. It installs a single-layout
     * adapter whose cells report clicks with the brand id, the product and its position.
     */
    private fun setupPopularView(dataBinding: CellTicketPopularProductBinding) {
        dataBinding.vpPopular.offscreenPageLimit = 3
        dataBinding.vpPopular.setPageTransformer(ViewPager2PageMarginTransformer(8.toDp(), 24.toDp()))
        dataBinding.vpPopular.adapter = object : DataBindingRecyclerAdapter<TicketBrandResponse.Product>() {
            override fun getItemLayoutRes(position: Int): Int {
                return BaseR.layout.list_item_ticket_product_horizontal
            }

            private fun createPopularProductView(context: Context): ViewDataBinding {
                return TicketProductHorizontalView(context).apply {
                    viewType = TicketProductHorizontalView.ViewType.POPULAR
                    reportEvent = {
                        if (binding.item != null && binding.index != null) {
                            analyticsManager.onClick(TicketBrandEvent.ClickPopularProduct(brandId, binding.item!!, binding.index!!))
                        }
                    }
                    binding.btnBuy.setOnIntervalClickListener {
                        if (binding.item != null && binding.index != null) {
                            analyticsManager.onClick(TicketBrandEvent.ClickPopularBuy(brandId, binding.item!!, binding.index!!))
                        }

                        // The option sheet opens even when the event was not logged;
                        // openProductOption returns early when the productUid is null.
                        openProductOption(binding.item?.productUid)
                    }
                }.binding.apply {
                    lifecycleOwner = this@TicketBrandActivity
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): DataBindingViewHolder<TicketBrandResponse.Product> {
                return DataBindingViewHolder<TicketBrandResponse.Product>(
                    dataBinding = createPopularProductView(parent.context),
                    variableId = BR.item
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingViewHolder<TicketBrandResponse.Product>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                holder.dataBinding.run {
                    this as ListItemTicketProductHorizontalBinding
                    // The rank is one-based: position 0 shows rank 1.
                    tvRank.text = getString(CommonR.string.ticket_rank, position + 1)
                    index = position
                }
            }
        }
    }

    override fun initObserver() {
        // A null brand name leaves the toolbar title empty.
        viewModel.brandResponse.observe(this) {
            binding.toolbar.setTitle(it.name ?: "")
            headerBinding.brand = it
        }

        // Only UiFlow.Finish is handled, and it closes the screen; every other flow is ignored
        // here.
        viewModel.uiFlow.observe(this, EventObserver {
            when(it) {
                is TicketBrandViewModel.UiFlow.Finish -> {
                    finish()
                }
                else -> {}
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // The list is cleared before the brand request so rows left in the view model from earlier
        // do not show.
        viewModel.clearList()
        viewModel.getBrand(brandId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must run before the reload, because brandId reads from the activity's current
        // intent.
        setIntent(intent)

        // The old sort is dropped, so the new brand's products load without a sort code until the
        // user picks one again.
        sortCode = null
        viewModel.clearList()
        viewModel.getBrand(brandId)

        resetScroll()
    }
}
