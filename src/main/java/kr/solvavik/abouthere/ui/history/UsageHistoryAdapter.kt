/*
 * Binds each MANAGER_MENU row to one history list item layout and sends the row's delete tap back
 * to the owning UsageHistoryFragment. The fragment then uses the row's count and type to choose
 * between a confirm dialog and a toast. Rendering is left to the data-binding base adapter; this
 * class adds only the delete handler.
 */
package kr.solvavik.abouthere.ui.history

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.ListItemNewHistoryManagerBinding
import kr.solvavik.abouthere.model.internal.MANAGER_MENU

internal class UsageHistoryAdapter(
    private val fragment: UsageHistoryFragment
) : DataBindingRecyclerAdapter<MANAGER_MENU>() {
    override fun onBindViewHolder(holder: DataBindingViewHolder<MANAGER_MENU>, position: Int) {
        super.onBindViewHolder(holder, position)

        // A position with no item, or a holder bound to another binding class, keeps only the base
        // binding and gets no delete handler.
        val item = getItemOrNull(position) ?: return

        val binding = holder.dataBinding as? ListItemNewHistoryManagerBinding ?: return

        // The row's count is passed along, so showDeleteDialog shows a toast rather than a dialog
        // when that category is empty (count 0).
        binding.delete?.setOnIntervalClickListener {
            fragment.showDeleteDialog(
                title = item.deleteTitleText,
                content = item.deleteText,
                nowDelcount = item.count,
                type = item.type
            )
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_new_history_manager
    }
}
