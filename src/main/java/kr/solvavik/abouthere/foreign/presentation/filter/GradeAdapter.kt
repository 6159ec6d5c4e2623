/*
 * Lists the grade options of a grade filter group, and each row toggles only its own content. A
 * tap requests a filter count for the flipped state. The new checked flag and the root view's
 * selected state are stored only in that request's callback. Other rows are untouched, so several
 * grades can be on at once.
 */
package kr.solvavik.abouthere.foreign.presentation.filter

import android.view.View
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData

class GradeAdapter(
    val activity: ForeignFilterActivity,
) : DataBindingRecyclerAdapter<FilterUiData.Grade.GradeContent>() {

    private fun handleGradeItemClick(
        item: FilterUiData.Grade.GradeContent,
        activity: ForeignFilterActivity,
        holder: DataBindingViewHolder<FilterUiData.Grade.GradeContent>,
        v: View,
    ) {
        val select = !item.isChecked
        // The count request uses the wrapped content's data and itemKey, not fields of the grade
        // item itself.
        activity.viewModel.getFilterCount(select, item.content.data, item.content.itemKey) {
            item.isChecked = select
            holder.dataBinding.root.isSelected = select
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<FilterUiData.Grade.GradeContent>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A position with no item gets no new click listener.
        val currentItem = getItemOrNull(position) ?: return

        holder.dataBinding.root.setOnClickListener {
            handleGradeItemClick(currentItem, activity, holder, it)
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_foreign_filter_grade
    }
}
