/*
 * Works like AreaRecyclerAdapter over ContentUiData with the same area item layout at every
 * position, but passes the given item click listener to the base adapter.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.ui.ContentUiData

class BlackAreaRecyclerAdapter(listener: OnItemClickListener<ContentUiData>): DataBindingRecyclerAdapter<ContentUiData>(onItemClickListener = listener) {

    override fun getItemLayoutRes(position: Int) = R.layout.list_item_home_module_area
}
