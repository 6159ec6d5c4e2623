/*
 * Draws the top-level filter groups, taking each row's layout from the item's layoutResId. When a
 * holder is created, it attaches a nested list whose adapter matches the binding type: switch,
 * radio, check list or grade. Each nested adapter gets the activity so taps can reach its view
 * model. The check-list group also gets a more/less toggle, tracked in the binding's open
 * variable. Opening it reveals every hidden option, and closing it hides again the ones
 * needToShowItem rejects.
 */
package kr.solvavik.abouthere.foreign.presentation.filter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import kr.solvavik.abouthere.common.ui.deco.GridInnerMarginItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.foreign.databinding.CellForeignFilterCheckListBinding
import kr.solvavik.abouthere.foreign.databinding.CellForeignFilterGradeBinding
import kr.solvavik.abouthere.foreign.databinding.CellForeignFilterRadioBinding
import kr.solvavik.abouthere.foreign.databinding.CellForeignFilterSwitchBinding
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData

class ForeignFilterAdapter(
    val activity: ForeignFilterActivity,
) : DataBindingRecyclerAdapter<FilterUiData>() {

    private fun handleMoreClick(
        dataBinding: CellForeignFilterCheckListBinding,
        checkAdapter: CheckListAdapter,
        view: View,
    ) {
        // While open is still null, a tap only sets it to false and changes no rows. Later taps
        // flip it and show or hide rows.
        if (dataBinding.open != null) {
            val open = !(dataBinding.open ?: false)
            dataBinding.open = open

            if (open) {
                checkAdapter.itemList.filter {
                    it.isVisible.get().not()
                }.forEach {
                    it.isVisible.set(true)
                }
            } else {
                // Rows are hidden by index when needToShowItem(index) is false. If the group data
                // is null, the comparison with false fails and nothing is hidden.
                checkAdapter.itemList.filterIndexed { index, _ ->
                    dataBinding.item?.data?.needToShowItem(index) == false
                }.forEach {
                    it.isVisible.set(false)
                }
            }
            // CheckListAdapter reads isVisible in onBindViewHolder, so a full rebind is needed to
            // apply the new visibility and layout params.
            checkAdapter.notifyDataSetChanged()
        } else {
            dataBinding.open = false
        }

    }

    private fun bindCheckListView(dataBinding: CellForeignFilterCheckListBinding) {
        // Each created holder gets its own CheckListAdapter, whose getItemId supplies the stable
        // ids.
        val checkAdapter = CheckListAdapter(activity = activity).apply {
            setHasStableIds(true)
        }

        dataBinding.clMore.setOnClickListener {
            handleMoreClick(dataBinding, checkAdapter, it)
        }

        dataBinding.rvCheck.let {
            it.adapter = checkAdapter
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    private fun bindGradeView(dataBinding: CellForeignFilterGradeBinding) {
        dataBinding.rvGrade.let {
            // The decoration is added here, once per created holder, so rebinding does not stack
            // more decorations on the list.
            it.addItemDecoration(GridInnerMarginItemDecoration(3, 6.toDp()))
            it.adapter = GradeAdapter(activity = activity)
        }
    }

    private fun bindRadioView(dataBinding: CellForeignFilterRadioBinding) {

        dataBinding.rvRadio.let {
            it.adapter = RadioAdapter(activity)
        }
    }

    private fun bindSwitchView(dataBinding: CellForeignFilterSwitchBinding) {
        dataBinding.rvSwitch.let {
            it.adapter = SwitchAdapter(activity)
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        // A position with no item yields 0 as its layout id.
        return getItemOrNull(position)?.layoutResId ?: 0
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<FilterUiData>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A root left not visible by the bound data also loses its size and vertical margins, so
        // it leaves no gap in the list.
        if (holder.dataBinding.root.visibility != View.VISIBLE) {
            (holder.dataBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                width = 0
                height = 0
                topMargin = 0
                bottomMargin = 0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<FilterUiData> {
        // Nested adapters are attached when the holder is created, not on bind, so a holder keeps
        // one adapter across rebinds. A binding type not listed here gets none.
        return super.onCreateViewHolder(parent, viewType).also {
            val bd = it.dataBinding
            when (bd) {
                is CellForeignFilterSwitchBinding -> {
                    bindSwitchView(bd)
                }
                is CellForeignFilterRadioBinding -> {
                    bindRadioView(bd)
                }
                is CellForeignFilterCheckListBinding -> {
                    bindCheckListView(bd)
                }
                is CellForeignFilterGradeBinding -> {
                    bindGradeView(bd)
                }
            }
        }
    }

}
