/*
 * Data-binding adapter for category components that sends item clicks to the given listener and
 * inflates whatever layoutRes the item at each position carries.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

class CategoryRecyclerAdapter(listener: OnItemClickListener<ComponentUiData.Category>): DataBindingRecyclerAdapter<ComponentUiData.Category>(onItemClickListener = listener) {

    override fun getItemLayoutRes(position: Int) = itemList[position].layoutRes
}
