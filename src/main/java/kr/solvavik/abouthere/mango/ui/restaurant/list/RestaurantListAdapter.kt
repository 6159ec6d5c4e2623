/*
 * Shows a restaurant list made of a sort header and two-column product rows, and passes their
 * clicks to an optional listener. Click handlers are attached once, when a view holder is created,
 * and the binding type decides which one. Each handler reads the bound item and the holder's
 * position only when the click happens. When the list holds a sort header, product positions are
 * counted from the products alone.
 */
package kr.solvavik.abouthere.mango.ui.restaurant.list

import android.view.ViewGroup
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.mango.databinding.ListItemSortHeaderBinding
import kr.solvavik.abouthere.mango.databinding.ListItemTwoColumnBinding
import kr.solvavik.abouthere.mango.model.response.Restaurant
import kr.solvavik.abouthere.mango.model.ui.RestaurantUiData

class RestaurantListAdapter(
    val onClickListener: OnItemClickListener? = null
) : DataBindingRecyclerAdapter<RestaurantUiData>() {

    interface OnItemClickListener {
        fun onProductClick(position : Int, item : Restaurant)
        fun onSortClick()
    }

    /**
     * Scans the current list on every product click, so the position offset always matches what is
     * shown now.
     */
    fun hasSortHeader() = itemList.any{ it is RestaurantUiData.SortFilter }

    private fun initSortView(binding: ListItemSortHeaderBinding) {
        binding.cvSort.clickListener = {
            onClickListener?.onSortClick()
        }
    }

    /**
     * The item is read at click time, so a recycled holder reports the row it currently shows, and
     * a row with no bound item ignores the click. For example, with a header present, adapter
     * position 3 is reported as product 2.
     */
    private fun initTwoColumn(binding : ListItemTwoColumnBinding, viewHolder: DataBindingViewHolder<RestaurantUiData>) {
        binding.root.setOnIntervalClickListener {
            binding.item?.let {
                // the sort header occupies the first row, so product positions are shifted by one
                onClickListener?.onProductClick(
                    position = if(hasSortHeader()) viewHolder.adapterPosition - 1 else viewHolder.adapterPosition, item = it.item)
            }
        }
    }

    /**
     * A position with no item maps to layout 0.
     */
    override fun getItemLayoutRes(position: Int): Int = getItemOrNull(position)?.layoutRes ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<RestaurantUiData> {
        val dataBindingViewHolder = super.onCreateViewHolder(parent, viewType)

        val binding = dataBindingViewHolder.dataBinding
        // Bindings of any other type get no click handling.
        if(binding is ListItemTwoColumnBinding) {
            initTwoColumn(binding, dataBindingViewHolder)
        }else if(binding is ListItemSortHeaderBinding) {
            initSortView(binding)
        }
        return dataBindingViewHolder
    }

}
