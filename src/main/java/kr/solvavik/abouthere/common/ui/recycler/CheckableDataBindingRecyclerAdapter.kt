/*
 * Adds check state to the data-binding adapter: a click on a row toggles its Checkable item,
 * updates checkedList and reports the new state and position to listener. checkedList is rebuilt
 * from the items' isChecked flags whenever setData runs or resetCheckedList is called. Click
 * handling is wired once per holder in onCreateViewHolder.
 */
package kr.solvavik.abouthere.common.ui.recycler

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

abstract class CheckableDataBindingRecyclerAdapter<ITEM : Checkable> : DataBindingRecyclerAdapter<ITEM>() {

    var listener: OnCheckedChangeListener? = null
    var filterViewListener: (() -> Unit)? = null

    var checkedList: MutableList<ITEM> = mutableListOf()

    fun resetCheckedList() {
        // Builds a new list instead of editing the old one, so a list read earlier from
        // checkedList keeps its old contents.
        val tempList = mutableListOf<ITEM>().apply { addAll(itemList.filter { it.isChecked }.map { it }.toList()) }
        checkedList = tempList
        notifyDataSetChanged()
    }

    override fun setData(_itemList: List<ITEM>?) {
        super.setData(_itemList)
        // Runs after super.setData so the checked list reflects the new items.
        resetCheckedList()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ITEM> {
        val holder = super.onCreateViewHolder(parent, viewType)

        holder.dataBinding.root.setOnClickListener {
            onItemClicked(this, holder, it)
        }

        return holder
    }

    companion object {
        private fun <ITEM : Checkable> onItemClicked(adapter: CheckableDataBindingRecyclerAdapter<ITEM>,
                                                     holder: DataBindingViewHolder<ITEM>,
                                                     itemView: View) {
            // 3개 이상일 때 마지막 항목은 필터 뷰로 동작한다.
            if (adapter.itemCount >= 3 && adapter.itemCount-1 == holder.adapterPosition) {
                adapter.filterViewListener?.invoke()
                return
            }
            // A null item or an out-of-range position ends the click without toggling anything.
            val item = try {
                adapter.getItemOrNull(holder.adapterPosition) ?: return
            } catch (e: IndexOutOfBoundsException) {
                return
            }
            item.toggle()

            if (item.isChecked) {
                adapter.checkedList.add(item)
            } else {
                adapter.checkedList.remove(item)
            }

            adapter.listener?.onCheckedChange(item.isChecked, holder.adapterPosition)
        }
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChange(isChecked: Boolean, position: Int)
    }
}
