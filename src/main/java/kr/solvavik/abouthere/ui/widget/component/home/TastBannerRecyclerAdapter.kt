/*
 * Shows taste banner entries, always inflating the taste banner row layout whatever the position
 * or item.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.ui.ContentUiData

class TastBannerRecyclerAdapter : DataBindingRecyclerAdapter<ContentUiData.BannerTast>() {
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_home_banner_taste
    }

}
