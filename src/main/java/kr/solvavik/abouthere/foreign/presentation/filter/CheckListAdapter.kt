/*
 * Shows the checkbox options of one filter group and hides the rows whose isVisible flag is false.
 * A tap asks the activity's view model for a filter count. The item's checked flag and the row's
 * selected state change only inside the callback passed to getFilterCount, so a tap whose count
 * request never runs that callback leaves the row as it was.
 */
package kr.solvavik.abouthere.foreign.presentation.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.recycler.CheckableDataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignFilterCheckboxBinding
import kr.solvavik.abouthere.foreign.model.internal.FilterItem

class CheckListAdapter(
    private val activity: ForeignFilterActivity,
) : CheckableDataBindingRecyclerAdapter<FilterItem>() {

    private fun handleCheckItemClick(item: FilterItem, activity: ForeignFilterActivity, view: View?) {
        val select = !item.isChecked
        activity.viewModel.getFilterCount(select, item.data, item.itemKey) {
            item.isChecked = select
            view?.isSelected = select
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<FilterItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder is never recycled, so each row keeps the click listener and layout params of
        // the item it was bound to.
        holder.setIsRecyclable(false)
        val currentItem = itemList[position]
        val bd = holder.dataBinding as ListItemForeignFilterCheckboxBinding
        bd.llRoot.let { llRoot ->
            if (currentItem.isVisible.get()) {
                llRoot.makeVisible()
                holder.itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            } else {
                llRoot.makeGone()
                // Hidden rows also get 0x0 layout params as well as GONE, so they take no space in
                // the list.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }

            llRoot.setOnClickListener {
                // The current state is flipped when the tap happens, so select is the opposite of
                // item.isChecked at that moment.
                handleCheckItemClick(currentItem, activity, it)
            }
        }
    }

    /**
     * The id is the position itself, which pairs with the setHasStableIds(true) set by
     * ForeignFilterAdapter; ids only stay tied to items while the list is not reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_foreign_filter_checkbox
    }
}
