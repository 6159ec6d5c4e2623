/*
 * Turns a list of EatDealUiData into rows whose layout comes from each item's layoutRes, either a
 * sort-filter strip or a product row. Each view holder is set up once, when it is created. Product
 * rows get a struck-through original price, a click handler, and a thumbnail width and spacing
 * chosen by attachToHome. The sort row gets its own nested adapter over SortFilterUiData, which
 * tracks a single selected option. Clicks go out through OnItemClickListener, and product
 * positions drop by one when a sort-filter item is in the list.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal.list

import android.graphics.Paint
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.common.ui.deco.HorizontalDividerItemDecoration
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.adapter.setTextStyleRes
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.ListItemEatDealBinding
import kr.solvavik.abouthere.mango.databinding.ListItemSortFilterBinding
import kr.solvavik.abouthere.mango.model.response.EatDeal
import kr.solvavik.abouthere.mango.model.ui.EatDealUiData
import kr.solvavik.abouthere.mango.model.ui.SortFilterUiData

class EatDealListAdapter(
    val itemClickListener: OnItemClickListener? = null,
    val attachToHome: Boolean = false
) : DataBindingRecyclerAdapter<EatDealUiData>() {

    interface OnItemClickListener {
        fun onProductClick(position: Int, item: EatDeal)
        fun onSortClick(position: Int, item: SortFilterUiData)
    }

    /**
     * Falls back to 0 when the position has no item.
     */
    override fun getItemLayoutRes(position: Int): Int =
        getItemOrNull(position)?.layoutRes ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<EatDealUiData> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // Setup happens here rather than at bind time, so it runs once per holder. Bindings of any
        // other type are returned untouched.
        when (val binding = viewHolder.dataBinding) {
            is ListItemSortFilterBinding -> initSortView(binding)
            is ListItemEatDealBinding -> initOneColumn(binding, viewHolder)
        }
        return viewHolder
    }

    /**
     * Scans the whole item list on every call, and each product click calls it to turn an adapter
     * position into a product position.
     */
    fun hasSortFilter() = itemList.any { it is EatDealUiData.SortFilter }

    fun initOneColumn(binding: ListItemEatDealBinding, viewHolder: DataBindingViewHolder<EatDealUiData>) {
        binding.viewPrice.tvOriginPrice.paintFlags =
            binding.viewPrice.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.root.setOnIntervalClickListener {
            binding?.item?.item?.also {
                // The position is read when the click happens. For example, with a sort-filter
                // item present, a product at adapter position 3 is reported as position 2.
                itemClickListener?.onProductClick(if (hasSortFilter()) viewHolder.adapterPosition - 1 else viewHolder.adapterPosition, it)
            }
        }

        (binding.ivThumb.layoutParams as ConstraintLayout.LayoutParams).also {
            // The thumbnail width is a fraction of its constraint span: 25.5% on home and 30.5%
            // elsewhere.
            it.matchConstraintPercentWidth =
                if (attachToHome) 0.255f
                else 0.305f

        }.also {
            // Assigning the params back makes the view request a layout with the new width.
            binding.ivThumb.layoutParams = it
        }

        // Home rows drop the padding, use a 2dp category margin and the 15 style. Other rows use
        // 20dp top and 21dp bottom padding, a 4dp margin and the 16 style.
        if (attachToHome) {
            binding.root.setPadding(0, 0, 0, 0)
            (binding.tvCategory.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.topMargin = (2.toDp())
            }.also {
                binding.tvCategory.layoutParams = it
            }
            binding.tvName.setTextStyleRes(kr.solvavik.abouthere.common.ui.R.style.font_15_m)
        } else {
            binding.root.setPadding(0, 20.toDp(), 0, 21.toDp())
            (binding.tvCategory.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.topMargin = (4.toDp())
            }.also {
                binding.tvCategory.layoutParams = it
            }
            binding.tvName.setTextStyleRes(kr.solvavik.abouthere.common.ui.R.style.font_16_m)
        }
    }

    fun initSortView(binding: ListItemSortFilterBinding) {
        // Shared by the nested adapter and its click lambda. A value of -1 means no option is
        // selected.
        var selectedSortItemPosition = -1

        binding.rvFilter.addItemDecoration(
            HorizontalDividerItemDecoration(
                binding.root.context,
                true,
                padding = 14.toDp(),
                lineDrawableRes = kr.solvavik.abouthere.common.ui.R.drawable.line_divider_nd16
            )
        )

        val sorAdapter = object :DataBindingRecyclerAdapter<SortFilterUiData>() {
            override fun setData(items: List<SortFilterUiData>?) {
                super.setData(items)

                // If several items arrive checked, the last checked index wins.
                items?.forEachIndexed { index, sortFilterUiData ->
                    if(sortFilterUiData.isChecked){
                        selectedSortItemPosition = index
                    }
                }
            }

            override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_sort_text
            fun toggleSortFilter(position: Int, item: SortFilterUiData) {
                // The previous selection is looked up through rvFilter's current adapter and
                // unchecked. Then the clicked item becomes the selection.
                if (selectedSortItemPosition != -1) {
                    ((binding.rvFilter.adapter as? DataBindingRecyclerAdapter<SortFilterUiData>?)?.getItemOrNull(selectedSortItemPosition))?.also {
                        it.isChecked = false
                    }
                }
                selectedSortItemPosition = position
                item.isChecked = true
            }
        }

        sorAdapter.setOnItemClickListener{ position, item ->
            if (selectedSortItemPosition != position) {
                sorAdapter.toggleSortFilter(position, item)
                itemClickListener?.onSortClick(position, item)
            }
        }

        binding.rvFilter.adapter = sorAdapter
    }

}
