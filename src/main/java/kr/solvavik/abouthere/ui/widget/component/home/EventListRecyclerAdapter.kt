/*
 * Data-binding adapter for event list image components that sends clicks to the given listener and
 * inflates the same promotion item layout at every position.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

class EventListRecyclerAdapter(listener: OnItemClickListener<ComponentUiData.Image>): DataBindingRecyclerAdapter<ComponentUiData.Image>(onItemClickListener = listener) {

    override fun getItemLayoutRes(position: Int) = R.layout.list_item_home_promotion
}
