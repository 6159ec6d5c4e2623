/*
 * Lists the options of a single-choice filter group. A tap on an unchecked row requests a filter
 * count with isClearClick set. In the callback, every checked row of this adapter is unchecked
 * before the tapped one is checked, so at most one row stays checked after each successful tap.
 */
package kr.solvavik.abouthere.foreign.presentation.filter

import android.view.View
import kr.solvavik.abouthere.common.ui.extension.adapter.setEnable
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignFilterRadioBinding
import kr.solvavik.abouthere.foreign.model.internal.FilterItem

class RadioAdapter(
    private val activity: ForeignFilterActivity,
) : DataBindingRecyclerAdapter<FilterItem>() {

    private fun handleRadioItemClick(item: FilterItem, activity: ForeignFilterActivity, adapter: RadioAdapter, v: View) {
        // Tapping the row that is already checked does nothing, so a choice cannot be cleared that
        // way. This also means select is always true below.
        if (item.isChecked != true) {
            val select = !item.isChecked
            activity.viewModel.getFilterCount(select, item.data, item.itemKey, isClearClick = true) {
                // The callback only changes item flags; this adapter makes no notify call.
                adapter.itemList.filter { it.isChecked }.forEach { checkItem ->
                    checkItem.isChecked = false
                }
                item.isChecked = select
            }
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<FilterItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder is never recycled, so each row keeps the listener bound to its own item.
        holder.setIsRecyclable(false)
        val currentItem = getItemOrNull(position) ?: return
        val bd = holder.dataBinding as ListItemForeignFilterRadioBinding
        bd.vClick.setOnClickListener {
            handleRadioItemClick(currentItem, activity, this, it)
        }

        // btnAll is disabled on every bind.
        bd.btnAll.setEnable(false)

    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_foreign_filter_radio
    }
}
