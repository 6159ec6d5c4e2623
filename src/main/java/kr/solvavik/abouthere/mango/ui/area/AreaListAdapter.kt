/*
 * Shows a list of main areas in which clicking a main area opens one sub-area row listing its
 * child areas beneath it, and clicking a child area reports it to the listener. The outer adapter
 * keeps a flat list of MainArea rows and at most one SubArea row. Each click builds a changed copy
 * of that list and passes it to replaceItems, which diffs it with MainAreaDiff. Each SubArea row
 * gets its own SubAreaAdapter, which tracks a single selected child the same way through
 * SubAreaDiff. Row placement uses even and odd positions, so the list is laid out as pairs of main
 * areas.
 */
package kr.solvavik.abouthere.mango.ui.area

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.CellSubAreaBinding
import kr.solvavik.abouthere.mango.databinding.ListItemMainAreaBinding
import kr.solvavik.abouthere.mango.databinding.ListItemSubAreaBinding
import kr.solvavik.abouthere.mango.model.ui.AreaUiData

class AreaListAdapter(
    private val itemClickListener: OnSubAreaItemClickListener
) : DataBindingRecyclerAdapter<AreaUiData>() {

    fun replaceItems(items: List<AreaUiData>) {
        // The diff is computed while itemList still holds the old rows, because MainAreaDiff reads
        // that same list. It must come before clear(). Callers pass a fresh toMutableList() copy,
        // so clearing itemList does not empty the new items.
        val diffResult = DiffUtil.calculateDiff(MainAreaDiff(itemList, items))
        itemList.clear()
        itemList.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Each item supplies its own layout, and onBindViewHolder uses the resulting binding type to
     * decide whether a row is a main area or a sub-area row.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return itemList[position].layoutRes
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<AreaUiData>, position: Int) {
        super.onBindViewHolder(holder, position)

        when (holder.dataBinding) {
            is ListItemMainAreaBinding -> {
                (holder.dataBinding as ListItemMainAreaBinding).item =
                    itemList[position] as AreaUiData.MainArea
                // Selection is read from itemList when the click happens, not when the row was
                // bound, so the handler works with the current positions.
                holder.dataBinding.root.setOnClickListener {
                    var newList = itemList.toMutableList()
                    val holderPosition = holder.adapterPosition
                    if (holderPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                    // Clicking the selected main area deselects it and removes the open sub-area
                    // row.
                    if (newList[holderPosition].isSelected) {
                        val newMainArea =
                            (newList[holderPosition] as AreaUiData.MainArea).copy().apply {
                                this.isSelected = false
                            }
                        newList[holderPosition] = newMainArea
                        // The sub-area row sits after the pair that holds the selected area. If
                        // main areas are at 0 and 1 and area 0 is selected, the row is at 2; if
                        // area 1 is selected, it is also at 2.
                        if (holderPosition % 2 == 0 && newList[holderPosition + 1].layoutRes == R.layout.list_item_main_area) {
                            newList.removeAt(holderPosition + 2)
                        } else {
                            newList.removeAt(holderPosition + 1)
                        }

                        replaceItems(newList)
                    } else {
                        // This is the opening case: clear every selection and the old sub-area
                        // row, then insert a new row for the clicked area.
                        var subAreaPosition = -1

                        for (i in newList.indices) {
                            if (newList[i].isSelected) {
                                val newMainArea =
                                    (newList[i] as AreaUiData.MainArea).copy().apply {
                                        this.isSelected = false
                                    }
                                newList[i] = newMainArea
                            }

                            if (newList[i].layoutRes == R.layout.list_item_sub_area) {
                                subAreaPosition = i
                            }
                        }

                        if (subAreaPosition != -1) {
                            newList.removeAt(subAreaPosition)
                        }

                        // Removing the old row shifts later items up by one. If the old row was at
                        // 2 and index 3 was clicked, the clicked area is now at 2.
                        val dataPosition = if(subAreaPosition != -1 && holderPosition > subAreaPosition) {
                            holderPosition - 1
                        } else {
                            holderPosition
                        }

                        val newMainArea =
                            (newList[dataPosition] as AreaUiData.MainArea).copy().apply {
                                this.isSelected = true
                            }
                        newList[dataPosition] = newMainArea

                        val itemAreaData = newList[dataPosition] as AreaUiData.MainArea
                        val subAreas = itemAreaData.subAreas
                        subAreas?.let {
                            // An odd number of children gets one blank Area(null, null) so the
                            // count is even. SubAreaAdapter ignores clicks on the blank cell
                            // because its name is empty.
                            if (it.size % 2 == 1) {
                                it.add(AreaUiData.Area(null, null))
                            }
                        }

                        val area = AreaUiData.SubArea(
                            topAddress = itemAreaData.name,
                            areas = subAreas
                        )

                        // The new row goes right after the clicked area's pair. With four main
                        // areas, clicking 1 inserts at 2, and clicking 2 inserts at 4. When the
                        // list is shorter than that index, the row is appended instead.
                        if (dataPosition % 2 == 0) {
                            if (newList.size < dataPosition + 2) {
                                newList.add(area)
                            } else {
                                newList.add(dataPosition + 2, area)
                            }
                        } else {
                            if (newList.size < dataPosition + 1) {
                                newList.add(area)
                            } else {
                                newList.add(dataPosition + 1, area)
                            }
                        }

                        replaceItems(newList)
                    }
                }
            }

            is ListItemSubAreaBinding -> {
                val areaData = itemList[position] as AreaUiData.SubArea
                // Each bind clears every child's selection and installs a new SubAreaAdapter, so a
                // rebound sub-area row starts with nothing selected. If areas is null, nothing is
                // bound.
                areaData.areas?.let { list ->
                    list.forEach {
                        it.isSelected = false
                    }
                    (holder.dataBinding as ListItemSubAreaBinding).item = areaData
                    (holder.dataBinding as ListItemSubAreaBinding).rvSubArea.itemAnimator = null
                    (holder.dataBinding as ListItemSubAreaBinding).rvSubArea.adapter =
                        SubAreaAdapter(areaData.topAddress)
                }
            }
        }
    }

    /**
     * Lists the child areas of one main area. topAddress is the main area's name, which is passed
     * back to the listener with each click.
     */
    private inner class SubAreaAdapter(val topAddress: String?) : DataBindingRecyclerAdapter<AreaUiData>() {
        fun replaceItems(items: List<AreaUiData>) {
            val diffResult = DiffUtil.calculateDiff(SubAreaDiff(itemList, items))
            itemList.clear()
            itemList.addAll(items)
            diffResult.dispatchUpdatesTo(this)
        }

        override fun onBindViewHolder(
            holder: DataBindingViewHolder<AreaUiData>,
            position: Int
        ) {
            super.onBindViewHolder(holder, position)

            (holder.dataBinding as CellSubAreaBinding).item =
                itemList[position] as AreaUiData.Area
            holder.dataBinding.root.setOnClickListener {
                val holderPosition = holder.adapterPosition
                val newList = itemList.toMutableList()
                // A blank padding cell has no name, so it ends the click here without changing the
                // selection or calling the listener.
                val areaName = (newList[holderPosition] as AreaUiData.Area).name.orEmpty()
                if (areaName.isEmpty()) return@setOnClickListener

                val areaUid = (newList[holderPosition] as AreaUiData.Area).uid
                // New Area instances replace both the previously selected child and the clicked
                // one, so the diff sees changed rows and rebinds them. Clicking a child that is
                // already selected skips this step.
                if (!newList[holderPosition].isSelected) {
                    newList.forEachIndexed { index, data ->
                        val area = data as AreaUiData.Area
                        if (area.isSelected) {
                            val newArea =
                                AreaUiData.Area(area.name, area.uid).apply {
                                    this.isSelected = false
                                }
                            newList[index] = newArea
                        }
                    }
                    val selectedArea = newList[holderPosition] as AreaUiData.Area
                    val newArea =
                        AreaUiData.Area(selectedArea.name, selectedArea.uid).apply {
                            this.isSelected = true
                        }
                    newList[holderPosition] = newArea
                    replaceItems(newList)
                }

                // The listener is called on every click of a named child, including one already
                // selected. A missing uid is reported as -1.
                itemClickListener.onClick(topAddress,
                    areaName,
                    areaUid ?: -1
                )
            }
        }

        override fun getItemLayoutRes(position: Int): Int = R.layout.cell_sub_area

        private inner class SubAreaDiff(
            private val oldItems: List<AreaUiData>,
            private val newItems: List<AreaUiData>
        ) : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]

                // Children are matched by uid. Blank padding cells all have a null uid, so they
                // match one another.
                return if (oldItem is AreaUiData.Area && newItem is AreaUiData.Area) {
                    oldItem.uid == newItem.uid

                } else {
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]

                // isSelected is compared separately from equality, so a change in selection alone
                // still counts as changed contents.
                return oldItem == newItem && oldItem.isSelected == newItem.isSelected
            }
        }
    }

    private class MainAreaDiff(
        private val oldItems: List<AreaUiData>,
        private val newItems: List<AreaUiData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        /**
         * subArea 리스트는 새로고침이 되면 안된다.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val new = newItems[newItemPosition]
            val old = oldItems[oldItemPosition]

            // Only MainArea rows can match, by uid. A SubArea row is always reported as removed
            // and inserted, never as moved or changed.
            return if (old is AreaUiData.MainArea && new is AreaUiData.MainArea) {
                old.uid == new.uid
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val new = newItems[newItemPosition]
            val old = oldItems[oldItemPosition]

            return old == new && old.isSelected == new.isSelected
        }
    }

    /**
     * Receives the main area's name, the child's name and the child's uid (-1 when it is absent).
     */
    interface OnSubAreaItemClickListener {
        fun onClick(topAddress: String?, areaName: String, areaUid: Int)
    }
}
