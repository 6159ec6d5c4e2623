/*
 * Binds ContentUiData items through the shared data-binding adapter and inflates the same area
 * list item layout at every position, passing no click listener to the base adapter.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.ui.ContentUiData

class AreaRecyclerAdapter: DataBindingRecyclerAdapter<ContentUiData>() {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_home_module_area
    }
}
