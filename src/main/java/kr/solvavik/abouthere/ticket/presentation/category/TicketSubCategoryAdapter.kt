/*
 * Fills the sub-category screen's product list with four kinds of rows: an empty placeholder, a
 * sort filter bar, horizontal product cards, and a brand header that holds its own nested logo
 * list. Rows are created per view type and then bound by matching the holder's binding class
 * against the item's TicketCategoryUiData subtype. Filter state lives on the owning fragment. Sort
 * and brand taps write fragment.sortCode, brandUid and selectedBrandPosition, clear the view
 * model's pages, start a new load through fragment.viewModel, and report a click to
 * fragment.analyticsManager.
 */
package kr.solvavik.abouthere.ticket.presentation.category

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import kr.solvavik.abouthere.base.databinding.ListItemTicketProductHorizontalBinding
import kr.solvavik.abouthere.base.widget.TicketProductHorizontalView
import kr.solvavik.abouthere.common.ui.EmptyView
import kr.solvavik.abouthere.common.ui.deco.SimpleDividerItemDecoration
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.BR
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.CellTicketHomeBrandBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemBrandLogoBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemBrandProductTitleBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketCategoryEvent
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketCategoryUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData
import kr.solvavik.abouthere.ticket.presentation.widget.FilterGroupView
import kr.solvavik.abouthere.base.R as BaseR
import kr.solvavik.abouthere.common.ui.R as CommonR

/**
 * Holds the fragment so that click handlers can read and write its filter fields, view model and
 * analytics manager.
 */
class TicketSubCategoryAdapter(private val fragment: TicketSubCategoryFragment) : DataBindingRecyclerAdapter<TicketCategoryUiData>() {

    /**
     * Divider decoration currently attached to the list. The fragment replaces it whenever the
     * item list changes, and copies it into a newly built adapter so the old one can still be
     * removed.
     */
    var itemDecorator: SimpleDividerItemDecoration? = null

    /**
     * Returns the item's layout id, or 0 when the position has no item; onCreateViewHolder reads 0
     * as the empty placeholder.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return getItemOrNull(position)?.layoutResId ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<TicketCategoryUiData> {
        // Product and filter rows come from custom views that supply their own bindings, and 0
        // gets the placeholder. Any other type is inflated by the base adapter and must be the
        // brand cell, since its binding is cast to CellTicketHomeBrandBinding.
        val dataBindingViewHolder: DataBindingViewHolder<TicketCategoryUiData> = when (viewType) {
            0 -> DataBindingViewHolder<TicketCategoryUiData>(createEmptyView(parent.context))
            BaseR.layout.list_item_ticket_product_horizontal -> {
                DataBindingViewHolder(createProductView(parent.context), BR.item)
            }
            R.layout.list_item_brand_product_title -> {
                DataBindingViewHolder(createFilterView(parent.context), BR.item)
            }
            else -> super.onCreateViewHolder(parent, viewType).apply { bindBrandHeader(dataBinding as CellTicketHomeBrandBinding) }
        }

        // Ties LiveData-backed bindings in every row to the fragment's view lifecycle, so they
        // stop updating once the view is destroyed even while the fragment itself lives on.
        dataBindingViewHolder.dataBinding.lifecycleOwner = fragment.viewLifecycleOwner

        return dataBindingViewHolder
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<TicketCategoryUiData>, position: Int) {
        // Binds by binding class rather than by view type. When the item at the position is
        // missing or of another subtype, the variables are set to null so a recycled holder shows
        // no stale data. A binding of any other class is left as created.
        when (holder.dataBinding) {
            is ListItemBrandProductTitleBinding -> {
                (holder.dataBinding as ListItemBrandProductTitleBinding).apply {
                    (getItemOrNull(position) as? TicketCategoryUiData.Sort)?.let {
                        item = it.sortList
                    } ?: run {
                        item = null
                    }
                    // Applies the new variables at once, so the row measures with its current
                    // content instead of waiting for the next frame.
                    executePendingBindings()
                }
            }
            is ListItemTicketProductHorizontalBinding -> {
                (holder.dataBinding as ListItemTicketProductHorizontalBinding).apply {
                    (getItemOrNull(position) as? TicketCategoryUiData.Product)?.let { product ->
                        item = product.data
                        // The index travels with the row so that the product click event can
                        // report where in the list the card sat.
                        index = product.index
                    } ?: run {
                        item = null
                        index = null
                    }
                    executePendingBindings()
                }
            }
            is CellTicketHomeBrandBinding -> {
                (holder.dataBinding as CellTicketHomeBrandBinding).apply {
                    (getItemOrNull(position) as? TicketCategoryUiData.Brand)?.let {
                        item = it.brandList
                    } ?: run {
                        item = null
                    }
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Builds the placeholder used for view type 0, sized to fill the whole list.
     */
    private fun createEmptyView(context: Context): ViewDataBinding {
        return EmptyView(context, null, 0, true).apply {
            viewBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setTitle(CommonR.string.product_prepare)
            setSubTitle(CommonR.string.ticket_empty_list)
        }.viewBinding
    }

    /**
     * Builds the sort bar. A tap on the sort already in effect does nothing: no reload and no
     * event. Otherwise the new code is stored on the fragment first, the pages are cleared, and a
     * load runs with the current brand and sub-category, followed by a sort click event.
     */
    private fun createFilterView(context: Context) : ViewDataBinding {
        return FilterGroupView(context).apply {
            listener = object : FilterGroupView.OnFilterClickListener {
                override fun onClickFilter(item: TicketFilterUiData) {
                    if (fragment.sortCode == item.sortCode) return

                    fragment.sortCode = item.sortCode

                    fragment.viewModel.clearPage()
                    fragment.viewModel.loadMoreCategoryProducts(
                        categoryUid = fragment.categoryId,
                        sortCode = item.sortCode,
                        brandUid = fragment.brandUid,
                        subCategoryUid = fragment.subCategoryId,
                    )

                    fragment.analyticsManager.onClick(
                        TicketCategoryEvent.ClickSort(
                            sortCodeName = item.sortCode.name,
                        )
                    )
                }
            }
        }.viewBinding
    }

    /**
     * Builds a product card whose click report reads binding.item and binding.index at tap time,
     * so it reflects whatever row the recycled card currently shows. No event is sent while item
     * is null, and a missing index is reported as -1.
     */
    private fun createProductView(context: Context): ViewDataBinding {
        return TicketProductHorizontalView(context).apply {
            viewType = TicketProductHorizontalView.ViewType.NORMAL
            reportEvent = {
                binding.item?.let { item ->
                    fragment.analyticsManager.onClick(
                        TicketCategoryEvent.ClickProduct(
                            product = item,
                            index = binding.index ?: -1,
                        )
                    )
                }
            }
        }.binding
    }

    /**
     * Restyles the shared brand cell for this screen and installs its nested logo adapter. It runs
     * once per holder, from onCreateViewHolder, so the spacing decoration is added once rather
     * than on every rebind.
     */
    private fun bindBrandHeader(dataBinding: CellTicketHomeBrandBinding) {
        dataBinding.root.let { root ->
            root.setBackgroundColor(ContextCompat.getColor(root.context, CommonR.color.transparent))
            root.setPadding(0, 0, 0, 4.toDp())
        }
        dataBinding.tvBrand.let { tvBrand ->
            tvBrand.text = fragment.getString(CommonR.string.ticket_brand)
            TextViewCompat.setTextAppearance(tvBrand, CommonR.style.font_13_b)
            tvBrand.setPadding(0, 0, 0, 7.toDp())
            tvBrand.setMinHeight(40.toDp())
        }
        dataBinding.btnBrandList.visibility = View.GONE

        dataBinding.rvBrand.let { rvBrand ->
            val constraintSet = ConstraintSet().apply {
                clone(dataBinding.root as ConstraintLayout)
            }
            constraintSet.applyTo(dataBinding.root as ConstraintLayout)
            rvBrand.setPadding(24.toDp(), 14.toDp(), 24.toDp(), 0)
            rvBrand.addItemDecoration(SpaceItemDecoration(rvBrand.resources.getDimensionPixelOffset(CommonR.dimen.padding_11), 0))

            // Logo taps go to onBrandClick together with the cell binding, so the nested list can
            // be redrawn after the selection changes.
            rvBrand.adapter = object : DataBindingRecyclerAdapter<ProductDetailResponse.Brand>(onItemClickListener = { position, item ->
                onBrandClick(dataBinding, position, item)
            }) {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ProductDetailResponse.Brand> {
                    val viewHolder = super.onCreateViewHolder(parent, viewType)
                    (viewHolder.dataBinding as ListItemBrandLogoBinding).let {
                        it.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Only the logo image gets an explicit width taken from the display; the
                        // row itself wraps its content.
                        it.ivLogo.layoutParams.width = getDisplayWidth(fragment.requireActivity(), 14)
                    }
                    return viewHolder
                }
                // Every nested row uses the same logo layout, whatever its position.
                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_brand_logo
                }
                // The highlight follows fragment.selectedBrandPosition alone. Both branches set
                // all four styled properties, because a recycled holder may still carry the other
                // state. With selectedBrandPosition -1 no row matches, so every logo is drawn
                // plain.
                override fun onBindViewHolder(holder: DataBindingViewHolder<ProductDetailResponse.Brand>, position: Int) {
                    super.onBindViewHolder(holder, position)
                    (holder.dataBinding as ListItemBrandLogoBinding).let { dataBinding ->
                        if (fragment.selectedBrandPosition == position) {
                            dataBinding.ivLogo.setColorFilter(ContextCompat.getColor(rvBrand.context, CommonR.color.nd48))
                            TextViewCompat.setTextAppearance(dataBinding.tvName, CommonR.style.font_10_b)
                            dataBinding.tvName.setTextColor(ContextCompat.getColor(rvBrand.context, CommonR.color.color_text_dark_primary))
                            dataBinding.ivChecked.visibility = View.VISIBLE
                        } else {
                            dataBinding.ivLogo.colorFilter = null
                            TextViewCompat.setTextAppearance(dataBinding.tvName, CommonR.style.font_10_r)
                            dataBinding.tvName.setTextColor(ContextCompat.getColor(rvBrand.context, CommonR.color.color_text_dark_secondary))
                            dataBinding.ivChecked.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles the brand filter. Tapping the selected brand clears it and reloads without a brand.
     * Tapping another brand selects it, redraws the previously selected logo and reloads filtered
     * by that brand. Both loads keep the sort code and sub-category in effect. Example: with
     * position 2 selected, tapping 2 gives -1 and isChecked false, while tapping 5 selects 5,
     * redraws 2 and sends isChecked true.
     */
    private fun onBrandClick(
        dataBinding : CellTicketHomeBrandBinding,
        position: Int,
        item: ProductDetailResponse.Brand
    ) {

        val prevPosition = fragment.selectedBrandPosition
        // Computed before the state changes: true means this tap selects a brand, false means it
        // clears one.
        val isSelected = fragment.selectedBrandPosition != position

        if (fragment.selectedBrandPosition == position) {
            fragment.selectedBrandPosition = -1
            fragment.brandUid = null

            //apiCall
            fragment.viewModel.clearPage()
            fragment.viewModel.loadMoreCategoryProducts(
                categoryUid = fragment.categoryId,
                sortCode = fragment.sortCode,
                brandUid = fragment.brandUid,
                subCategoryUid = fragment.subCategoryId
            )
        } else {
            fragment.selectedBrandPosition = position
            // Redraws the previously selected logo in the nested brand list; a first pick with
            // prevPosition -1 has nothing to redraw.
            if (prevPosition != -1) dataBinding.rvBrand.adapter?.notifyItemChanged(prevPosition)
            // If the item has no brandUid, the row is highlighted but the load runs with no brand
            // filter.
            fragment.brandUid = item.brandUid

            //apiCall
            fragment.viewModel.clearPage()
            fragment.viewModel.loadMoreCategoryProducts(
                categoryUid = fragment.categoryId,
                sortCode = fragment.sortCode,
                brandUid = item.brandUid,
                subCategoryUid = fragment.subCategoryId
            )
        }

        // The click event is sent only for brands that carry a uid.
        item.brandUid?.let {
            fragment.analyticsManager.onClick(
                TicketCategoryEvent.ClickBrandFilter(
                    brandId = it,
                    isChecked = isSelected,
                )
            )
        }

        // Redraws the tapped logo in both branches, so it gains or loses its highlight.
        dataBinding.rvBrand.adapter?.notifyItemChanged(position)
    }

}
