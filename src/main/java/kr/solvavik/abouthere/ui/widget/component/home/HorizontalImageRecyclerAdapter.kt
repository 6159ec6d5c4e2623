/*
 * Data-binding adapter for banners in a horizontal image row that sends clicks to the given
 * listener and inflates the discount item layout at every position.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter

class HorizontalImageRecyclerAdapter(listener: OnItemClickListener<Banner>): DataBindingRecyclerAdapter<Banner>(onItemClickListener = listener) {

    override fun getItemLayoutRes(position: Int) = R.layout.list_item_discount
}
