/*
 * Recycler adapter for Checkable items that toggles an item on row click, keeps checkedList in
 * step, and reports the new state and position to listener. With three or more rows, the last row
 * calls filterViewListener instead. setData rebuilds checkedList from the items' isChecked values.
 */
package kr.solvavik.abouthere.ui.widget.component.recyclerview

import android.view.ViewGroup
import android.widget.Checkable

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder

abstract class CheckableDataBindingRecyclerAdapter<ITEM : Checkable> : DataBindingRecyclerAdapter<ITEM>() {
    interface OnCheckedChangeListener {
        fun onCheckedChange(isChecked: Boolean, position: Int)
    }

    var listener: OnCheckedChangeListener? = null
    var filterViewListener: (() -> Unit)? = null
    var checkedList = mutableListOf<ITEM>()

    fun resetCheckedList() {
        // Order follows itemList: A checked, B, C checked give [A, C]. Items checked later by
        // click go to the end.
        checkedList = itemList.filter { it.isChecked }.toMutableList()

        notifyDataSetChanged()
    }

    override fun setData(_itemList: List<ITEM>?) {
        super.setData(_itemList)
        resetCheckedList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ITEM> {
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            holder.dataBinding.root.setOnClickListener {
                // With 3 items, the row at position 2 calls filterViewListener and is never
                // toggled; with 2 items, every row toggles.
                if(itemCount >= 3 && itemCount - 1 == holder.adapterPosition){
                    // 3개 이상 & 마지막 아이템 이면 핸들러 실행
                    filterViewListener?.invoke()
                }else{
                    val item = try {
                        this@CheckableDataBindingRecyclerAdapter.getItem(holder.adapterPosition)
                    }catch (e: IndexOutOfBoundsException){
                        return@setOnClickListener
                    }
                    item.toggle()

                    if (item.isChecked) {
                        // item checked
                        checkedList.add(item)
                    } else {
                        // item unchecked
                        checkedList.remove(item)
                    }
                    listener?.onCheckedChange(item.isChecked, holder.adapterPosition)
                }
            }
        }
    }
}
