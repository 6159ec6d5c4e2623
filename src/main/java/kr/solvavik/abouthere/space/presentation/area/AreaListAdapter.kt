/*
 * Shows areas as a two-column list of main-area cells, where tapping a main area selects it and
 * opens a row of its sub-areas below that cell's row. Tapping a selected main area deselects it
 * and removes the row. A tap builds a new list from `itemList`, and `updateItems` diffs it against
 * the current one with `MainAreaDiff` before swapping the contents. Each sub-area row binds its
 * own `SubAreaAdapter`, which keeps one sub-area selected and reports each tap through
 * `subAreaItemClickListener`. Binding a sub-area row clears the `isSelected` flag on every area it
 * holds, or binds nothing if its `areas` is null.
 */
package kr.solvavik.abouthere.space.presentation.area

import androidx.recyclerview.widget.DiffUtil
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.CellSpaceSubAreaBinding
import kr.solvavik.abouthere.space.databinding.ListItemSpaceMainAreaBinding
import kr.solvavik.abouthere.space.databinding.ListItemSpaceSubAreaBinding
import kr.solvavik.abouthere.space.model.ui.AreaUiData

/**
 * The listener gets the main area's name, the tapped sub-area's name and its uid. The uid is -1
 * when the sub-area has none.
 */
internal class AreaListAdapter(
    private val subAreaItemClickListener: ((areaPrefix: String?, areaShort: String, addressUid: Int) -> Unit)? = null
) : DataBindingRecyclerAdapter<AreaUiData>() {

    /**
     * The layout of each item decides which binding `onBindViewHolder` receives, so main areas and
     * sub-area rows can share one list.
     */
    override fun getItemLayoutRes(position: Int): Int = itemList[position].layoutRes

    override fun onBindViewHolder(holder: DataBindingViewHolder<AreaUiData>, position: Int) {
        super.onBindViewHolder(holder, position)

        when (holder.dataBinding) {
            is ListItemSpaceMainAreaBinding -> {
                (holder.dataBinding as ListItemSpaceMainAreaBinding).item = itemList[position] as AreaUiData.MainArea

                // The click handler reads `itemList` when it runs, not when the cell was bound, so
                // it always sees the latest list.
                holder.dataBinding.root.setOnClickListener {
                    val newList = itemList.toMutableList()
                    // `adapterPosition` gives where this cell sits now, after any sub-area row was
                    // inserted or removed above it.
                    val mainAreaPosition = holder.adapterPosition

                    // This branch runs on a second tap of the already selected main area. That
                    // main area's sub-area row sits just after its grid row, so only one item is
                    // removed.
                    if (itemList[mainAreaPosition].isSelected) {
                        // 이미 선택 되어 있는 MainArea 다시 눌렀을 때 초기화
                        newList[mainAreaPosition] =
                            (itemList[mainAreaPosition] as AreaUiData.MainArea).copy().apply {
                                this.isSelected = false
                            }

                        // 선택 되어 있는 MainArea 에서 1 행 열어 놓은 경우 SubArea 닫음
                        if (mainAreaPosition % 2 == 0
                            && newList[mainAreaPosition + 1].layoutRes == R.layout.list_item_space_main_area
                        ) {
                            // When the selected main area is in the left column (even index) and a
                            // main area follows it, the row holds both, so the sub-area row is two
                            // ahead. For example, with the cell at 2 and a main area at 3, the
                            // sub-area row is at 4. Otherwise it is the next item.
                            newList.removeAt(mainAreaPosition + 2)
                        } else {
                            newList.removeAt(mainAreaPosition + 1)
                        }
                        updateItems(newList)
                    } else {
                        // 포지션을 변경하거나 SubArea 를 지우게 될 수 있으므로 별도 포지션을 가지고 연산
                        var mainAreaIndex = mainAreaPosition
                        // Holds -1 when no sub-area row is open. Otherwise it holds the index of
                        // the last sub-area row found.
                        var subAreaIndex = -1

                        // 선택된 MainArea 가 있는 경우 SubArea 가 추가 되었기 때문에 선택된 MainArea 의 선택 여부 초기화
                        // SubArea 는 더 이상 필요 없으므로 삭제
                        // 선택된 MainArea 위치가 현재 선택한 MainArea 보다 위에 있으면 SubArea 삭제하면서 MainArea 한칸 위로 올라감
                        newList.forEachIndexed { i, mainItem ->
                            if (mainItem.isSelected) {
                                // Only main areas are expected to be selected here, so the cast
                                // assumes a selected item is a `MainArea`.
                                newList[i] =
                                    (newList[i] as AreaUiData.MainArea).copy().apply {
                                        this.isSelected = false
                                    }
                            }
                            if (newList[i].layoutRes == R.layout.list_item_space_sub_area) {
                                subAreaIndex = i
                            }
                        }

                        if (subAreaIndex != -1) newList.removeAt(subAreaIndex)
                        // Removing a sub-area row above the tapped cell moves that cell up by one.
                        // For example, if the row is at 2 and the cell at 5, the cell becomes 4.
                        if (subAreaIndex != -1 && mainAreaIndex > subAreaIndex) mainAreaIndex -= 1

                        // 새로 선택한 MainArea 의 선택 여부 변경
                        newList[mainAreaIndex] =
                            (newList[mainAreaIndex] as AreaUiData.MainArea).copy().apply {
                                this.isSelected = true
                            }
                        // When there is an odd number of sub-areas, a blank `Area(null, null)` is
                        // appended so the grid stays aligned. The append changes the list held by
                        // this main area, and the blank cell ignores taps in `SubAreaAdapter`.
                        val subAreas: ArrayList<AreaUiData.Area>? =
                            (newList[mainAreaIndex] as AreaUiData.MainArea).subAreas

                        // SubArea 가 홀수일 경우 다음 아이템을 비워둠으로써 서브 아이템이 정렬 되게 함
                        subAreas.takeIf { it?.size?.rem(2) == 1 }?.add(AreaUiData.Area(null, null))

                        val newDetailArea: AreaUiData.SubArea =
                            (newList[mainAreaIndex] as AreaUiData.MainArea).run {
                                AreaUiData.SubArea(
                                    topAddress = this.name,
                                    areas = subAreas
                                )
                            }

                        // MainArea 행의 1열인 경우 바로 다음 행에 SubArea 추가
                        if (mainAreaIndex.rem(2) == 0) {
                            // With the cell in the left column at index 4, the row goes to 6. If
                            // the list has only 5 items, that cell is alone in the last row, so
                            // the row is appended instead.
                            if (newList.size < mainAreaIndex + 2) {
                                newList.add(newDetailArea)
                            } else {
                                newList.add(mainAreaIndex + 2, newDetailArea)
                            }
                        } else {
                            // A right-column cell ends its row, so the sub-area row goes directly
                            // after it.
                            if (newList.size < mainAreaIndex + 1) {
                                newList.add(newDetailArea)
                            } else {
                                newList.add(mainAreaIndex + 1, newDetailArea)
                            }
                        }
                        // After this call, exactly one main area is selected and one sub-area row
                        // is open.
                        updateItems(newList)
                    }
                }
            }

            is ListItemSpaceSubAreaBinding -> {
                (itemList[position] as AreaUiData.SubArea).areas?.onEach { it.isSelected = false } ?: return

                (holder.dataBinding as ListItemSpaceSubAreaBinding).item = itemList[position] as AreaUiData.SubArea
                (holder.dataBinding as ListItemSpaceSubAreaBinding).rvSubArea.itemAnimator = null
                (holder.dataBinding as ListItemSpaceSubAreaBinding).rvSubArea.adapter =
                    SubAreaAdapter(
                        topAddress = (itemList[position] as AreaUiData.SubArea).topAddress,
                    )
            }

            else -> {}
        }
    }

    /**
     * The diff must be calculated before `itemList` is cleared, because the callback reads
     * `itemList` as the old list.
     */
    private fun updateItems(newItems: List<AreaUiData>) {
        val diffResult = DiffUtil.calculateDiff(MainAreaDiff(itemList, newItems))
        itemList.clear()
        itemList.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * This is an inner class so that sub-area taps can reach the outer `subAreaItemClickListener`.
     * `topAddress` is the name of the main area that owns these cells.
     */
    inner class SubAreaAdapter(private val topAddress: String?) :
        DataBindingRecyclerAdapter<AreaUiData>() {

        override fun getItemLayoutRes(position: Int): Int = R.layout.cell_space_sub_area

        override fun onBindViewHolder(holder: DataBindingViewHolder<AreaUiData>, position: Int) {
            super.onBindViewHolder(holder, position)

            (holder.dataBinding as CellSpaceSubAreaBinding).item =
                itemList[position] as AreaUiData.Area

            // A tap on a cell that is not selected moves the selection to that cell. Every tap on
            // a cell that has a name is then reported to the listener.
            holder.dataBinding.root.setOnClickListener {
                // Click 이벤트와 관련해선 Sub Area Recycler Item 이 선택 되었을 때 기존 선택 되어 있는 Item 만 해제.
                val subAreaPosition: Int = holder.adapterPosition

                // itemList 는 해당 Recycler Item 만 가지고 있는 상태이기 때문에 List 초기화
                val newSubAreaList = itemList.toMutableList()
                // 선택한 SubArea
                val topAddress = (newSubAreaList[subAreaPosition] as AreaUiData.Area).name
                // A missing uid is reported as -1 when the listener is called.
                val addressUid: Int? = (newSubAreaList[subAreaPosition] as AreaUiData.Area).uid

                // 동이 없으면 ClickEvent 발생하지 않음(ex. 서울)
                if (topAddress.isNullOrEmpty()) {
                    // Blank padding cells and areas without a name stop here, so the selection
                    // does not change and nothing is reported.
                    return@setOnClickListener
                }
                // 서브아이템이 선택되어 있지 않을 때
                if (!newSubAreaList[subAreaPosition].isSelected) {
                    // 선택하는 SubArea 외의 기존 선택되어 있던 SubArea 가 있으면 초기화
                    newSubAreaList.forEachIndexed { i, any ->
                        (any as AreaUiData.Area).takeIf { it.isSelected }?.let { area ->
                            newSubAreaList[i] =
                                AreaUiData.Area(name = area.name, uid = area.uid).apply {
                                    // Previously selected cells are replaced with new `Area`
                                    // objects instead of being changed in place. This keeps the
                                    // old list intact for the diff.
                                    this.isSelected = false
                                }
                        }
                    }

                    // 선택하는 SubArea 선택 처리
                    newSubAreaList[subAreaPosition] =
                        (newSubAreaList[subAreaPosition] as AreaUiData.Area).let {
                            // The tapped cell likewise becomes a fresh `Area`, and only `name`,
                            // `uid` and the selection flag are carried over.
                            AreaUiData.Area(name = it.name, uid = it.uid).apply {
                                this.isSelected = true
                            }
                        }

                    // This resolves to `SubAreaAdapter`'s own `updateItems`, which diffs with
                    // `SubAreaDiff`.
                    updateItems(newSubAreaList)
                }

                // 현재 Main 아이템, Sub 아이템 정보 Push
                subAreaItemClickListener?.invoke(
                    this@SubAreaAdapter.topAddress,
                    topAddress,
                    addressUid ?: -1
                )
            }
        }

        private fun updateItems(newItems: List<AreaUiData>) {
            // As in the outer adapter, the diff is calculated before the backing list is replaced.
            val diffResult = DiffUtil.calculateDiff(SubAreaDiff(itemList, newItems))
            itemList.clear()
            itemList.addAll(newItems)
            diffResult.dispatchUpdatesTo(this)
        }

        inner class SubAreaDiff(
            private val oldItems: List<AreaUiData>,
            private val newItems: List<AreaUiData>
        ) : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size
            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return if (oldItem is AreaUiData.Area && newItem is AreaUiData.Area) {
                    // Areas are matched by uid. Blank padding cells both have a null uid, so they
                    // match each other.
                    oldItem.uid == newItem.uid
                } else {
                    oldItem == newItem
                }
            }

            /**
             * `isSelected` is compared in addition to equality, so a selection change always
             * counts as changed content.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] == newItems[newItemPosition] &&
                    oldItems[oldItemPosition].isSelected == newItems[newItemPosition].isSelected

        }
    }

    class MainAreaDiff(
        private val oldItems: List<AreaUiData>,
        private val newItems: List<AreaUiData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return if (oldItem is AreaUiData.MainArea && newItem is AreaUiData.MainArea) {
                oldItem.uid == newItem.uid
            } else {
                // A sub-area row is never matched with another item, so DiffUtil removes and
                // inserts it rather than moving it.
                false
            }
        }

        /**
         * A main area whose selection flipped is rebound, so its selected look updates.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition] &&
                oldItems[oldItemPosition].isSelected == newItems[newItemPosition].isSelected
    }
}
