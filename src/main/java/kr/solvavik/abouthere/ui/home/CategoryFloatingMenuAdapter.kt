/*
 * Gives the floating category grid one row layout for every item, while binding and click handling
 * stay with the base DataBindingRecyclerAdapter.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

class CategoryFloatingMenuAdapter : DataBindingRecyclerAdapter<ComponentUiData>() {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_home_category
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ComponentUiData>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Binding runs in the base class first; the holder is then marked not recyclable, so its
        // bound views are not handed to another position.
        holder.setIsRecyclable(false)
    }
}
