/*
 * Data-binding adapter for a grid of mixed components that sends clicks to the given listener and
 * inflates the layoutRes carried by the item at each position.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

class GridComponentRecyclerAdapter(
    itemClickListener: OnItemClickListener<ComponentUiData>
) : DataBindingRecyclerAdapter<ComponentUiData>(onItemClickListener = itemClickListener) {

    override fun getItemLayoutRes(position: Int) = itemList[position].layoutRes
}
