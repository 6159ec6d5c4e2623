/*
 * Shows a searchable brand grid with sort options, and opens a brand's page when one of its logos
 * is tapped. Search, clear, sort and paging events go to TicketSelectBrandViewModel, with the
 * chosen sort kept in selectedSortCode. The list is a five-column RecyclerView of
 * TicketSelectBrandUiData rows: empty and sort-header rows span the full width, and each brand
 * logo takes one cell. Each new query runs in the same order: reset the sort where needed, clear
 * the view model's list, then request data.
 */
package kr.solvavik.abouthere.ticket.presentation.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import kr.solvavik.abouthere.common.ui.EmptyView
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.ticket.BR
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketSelectBrandBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemBrandLogoBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemBrandProductTitleBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketSelectBrandEvent
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketSelectBrandUiData
import kr.solvavik.abouthere.ticket.presentation.widget.FilterGroupView

@AndroidEntryPoint
class TicketSelectBrandActivity : Hilt_TicketSelectBrandActivity<ActivityTicketSelectBrandBinding, TicketSelectBrandViewModel>(R.layout.activity_ticket_select_brand){

    override val viewModel: TicketSelectBrandViewModel by viewModels()

    /**
     * Current sort; null means none is chosen. Paging passes it to loadMoreBrandList, search and
     * clear reset it, and a tap on the sort that is already chosen is ignored by comparing against
     * it.
     */
    private var selectedSortCode: SortCode? = null

    companion object {
        fun startActivity(context: Context) {
            Intent(context, TicketSelectBrandActivity::class.java).apply {
                // With SINGLE_TOP and CLEAR_TOP, an instance already in the task is brought
                // forward and the activities above it are finished, instead of a second copy being
                // stacked.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load runs with no sort code, because selectedSortCode starts as null.
        analyticsManager.onLoad(TicketSelectBrandEvent.Load)
        viewModel.getBrandList()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearList()
    }

    override fun initLayout() {
        binding.toolbar.setOnBackClick { finish() }

        binding.ivClear.setOnIntervalClickListener {
            binding.etBrand.text?.clear()
            // Clearing drops the sort too, so the reload starts from an unsorted, empty list.
            selectedSortCode = null
            viewModel.clearList()
            viewModel.getBrandList()
        }

        binding.etBrand.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                // A query that is too short shows the alert and returns false, so the search
                // action is not consumed and nothing is reloaded.
                if(viewModel.checkMinLength().not()){
                    showMinLengthAlert()
                    return@setOnEditorActionListener false
                }
                // A new search always starts unsorted, so pages loaded later do not carry over the
                // previous sort.
                selectedSortCode = null
                viewModel.clearList()
                viewModel.getBrandList()
                return@setOnEditorActionListener true
            }

            false
        }

        binding.rvBrand.apply {
            // Five columns, which matches the span of 5 that the lookup below gives to full-width
            // rows.
            val layoutManager = GridLayoutManager(this@TicketSelectBrandActivity, 5)

            val loadScroll = RecyclerViewLoadMoreScroll(layoutManager)
            loadScroll.setOnLoadMoreListener {
                // setLoaded runs from the completion callback, so the scroll listener is told that
                // this page request has finished.
                viewModel.loadMoreBrandList(selectedSortCode) {
                    loadScroll.setLoaded()
                }
            }

            // Empty and sort header rows take the full grid width
            layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // If the adapter is missing or has no item at this position, data is null and
                    // the row takes one cell. For example, a Sort header at position 0 spans 5,
                    // and the brands after it fill rows of five logos.
                    val data = (binding.rvBrand.adapter as? DataBindingRecyclerAdapter<*>)?.getItemOrNull(position) as? TicketSelectBrandUiData

                    return when (data) {
                        is TicketSelectBrandUiData.Empty -> 5
                        is TicketSelectBrandUiData.Sort -> 5
                        else -> 1
                    }
                }
            }

            addOnScrollListener(loadScroll)

            addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The search bar is marked selected whenever the list is scrolled away from
                    // the top, that is, when it can still scroll up.
                    binding.flSearch.isSelected = binding.rvBrand.canScrollVertically(-1)
                }
            })

            this.layoutManager = layoutManager

            adapter = object : DataBindingRecyclerAdapter<TicketSelectBrandUiData>(
                onItemClickListener = object : DataBindingRecyclerAdapter.OnItemClickListener<TicketSelectBrandUiData> {
                    override fun onItemClick(position: Int, item: TicketSelectBrandUiData) {
                        // Taps on empty or sort-header rows do nothing.
                        if(item !is TicketSelectBrandUiData.Brand){
                            return
                        }

                        // A brand with a null brandUid sends no analytics event and opens no page.
                        item.data.brandUid?.let {
                            analyticsManager.onClick(TicketSelectBrandEvent.ClickBrand(it))
                        }

                        item.data.brandUid?.let { brandUid ->
                            TicketBrandActivity.startActivity(this@TicketSelectBrandActivity, brandUid)
                        }
                    }
                }
            ) {
                // The row's layout id serves as the view type. A missing item gives 0, which
                // onCreateViewHolder treats as the empty row.
                override fun getItemLayoutRes(position: Int): Int = getItemOrNull(position)?.layoutResId ?: 0

                override fun setData(itemList: List<TicketSelectBrandUiData>?) {
                    super.setData(itemList)

                    // Each new list jumps back to the top, so a new search or sort never opens
                    // mid-scroll.
                    binding.rvBrand.scrollToPosition(0)
                }

                // Only the sort header and logo bindings get an item: the header gets sortList and
                // a logo gets the brand data. The empty row is left unbound.
                override fun onBindViewHolder(holder: DataBindingViewHolder<TicketSelectBrandUiData>, position: Int) {
                    when (holder.dataBinding) {
                        is ListItemBrandProductTitleBinding -> {
                            (holder.dataBinding as? ListItemBrandProductTitleBinding)?.item = (getItemOrNull(position) as? TicketSelectBrandUiData.Sort)?.sortList

                            (holder.dataBinding as? ListItemBrandProductTitleBinding)?.executePendingBindings()
                        }
                        is ListItemBrandLogoBinding -> {
                            (holder.dataBinding as? ListItemBrandLogoBinding)?.item = (getItemOrNull(position) as? TicketSelectBrandUiData.Brand)?.data

                            (holder.dataBinding as? ListItemBrandLogoBinding)?.executePendingBindings()
                        }
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<TicketSelectBrandUiData> {
                    return when(viewType){
                        // View type 0 builds the EmptyView row in code instead of inflating a
                        // layout.
                        0 -> {
                            DataBindingViewHolder(
                                dataBinding = parent.context.createEmptyBinding()
                            )
                        }
                        R.layout.list_item_brand_product_title -> {
                            DataBindingViewHolder(
                                dataBinding = parent.context.createFilterBinding(),
                                variableId = BR.item
                            )
                        }
                        else -> {
                            // Every other view type is inflated by the base adapter and cast to
                            // ListItemBrandLogoBinding, so it must be the logo layout, or the cast
                            // throws.
                            super.onCreateViewHolder(parent, viewType).apply {
                                (dataBinding as ListItemBrandLogoBinding).bindLogoBinding()
                            }
                        }
                    }.apply {
                        // Gives every row binding the activity as lifecycle owner, so observable
                        // data in the bindings updates with the activity's lifecycle.
                        dataBinding.lifecycleOwner = this@TicketSelectBrandActivity
                    }
                }
            }
        }
    }

    private fun showMinLengthAlert(){
        // The message is filled in with the view model's minimum query length.
        GlobalDialog.Builder(this@TicketSelectBrandActivity)
            .addText(getString(kr.solvavik.abouthere.common.ui.R.string.ticket_search_alert, viewModel.minLength))
            .setPositiveButton(kr.solvavik.abouthere.common.ui.R.string.confirm)
            .show()
    }

    private fun Context.createEmptyBinding(): ViewDataBinding {
        return EmptyView(context = this, isAttachViewHolder = true).apply {
            // Match-parent layout lets the empty message fill the list area instead of wrapping
            // its content.
            viewBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            setTitle(kr.solvavik.abouthere.common.ui.R.string.search_result_empty_title)
        }.viewBinding
    }

    private fun Context.createFilterBinding(): ViewDataBinding {
        return FilterGroupView(context = this).apply {
            setMarginEnd(0)

            listener = (object : FilterGroupView.OnFilterClickListener{
                override fun onClickFilter(item: TicketFilterUiData) {
                    // Tapping the sort that is already chosen returns early, so the list is not
                    // cleared and reloaded for nothing.
                    if(selectedSortCode == item.sortCode){
                        return
                    }

                    selectedSortCode = item.sortCode

                    // The list is emptied first, then loadMoreBrandList fetches pages with the new
                    // sort code.
                    viewModel.clearList()
                    viewModel.loadMoreBrandList(item.sortCode)

                    // The analytics event records the sort code's enum name, and only after a real
                    // sort change.
                    analyticsManager.onClick(TicketSelectBrandEvent.ClickSort(item.sortCode.name))
                }
            })
        }.viewBinding
    }

    private fun ListItemBrandLogoBinding.bindLogoBinding(){

        // The row stretches to fill its grid cell, with 16dp of padding above and below.
        root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        root.setPadding(0, 16.toDp(), 0, 16.toDp())

        // The logo width comes from getDisplayWidth, based on the display, not from the layout's
        // own width.
        ivLogo.layoutParams.width = getDisplayWidth(15)
    }
}
