/*
 * Lists recently viewed items, inflating the same recent row layout for every position regardless
 * of the item's contents.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.RecentItemModel

class RecentRecyclerAdapter : DataBindingRecyclerAdapter<RecentItemModel>() {
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_home_recent
    }

}
