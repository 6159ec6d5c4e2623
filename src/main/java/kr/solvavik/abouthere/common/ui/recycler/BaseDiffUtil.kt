/*
 * Supplies DiffUtil with the sizes of an old and a new list and decides which items changed.
 */
package kr.solvavik.abouthere.common.ui.recycler

import androidx.recyclerview.widget.DiffUtil

class BaseDiffUtil<T>(
    private val oldItems: List<T>,
    private val newItems: List<T>,
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    /**
     * Any old position is matched with any new position, so detected changes come only from the
     * content check.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // An item counts as unchanged only when it equals its counterpart and their hash codes
        // also match.
        return oldItem == newItem && oldItem.hashCode() == newItem.hashCode()
    }
}
