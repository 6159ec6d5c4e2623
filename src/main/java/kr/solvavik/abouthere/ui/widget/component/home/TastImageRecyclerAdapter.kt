/*
 * Shows taste entries as images; it holds the same item type as the banner adapter but inflates
 * the image row layout.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.ui.ContentUiData

class TastImageRecyclerAdapter : DataBindingRecyclerAdapter<ContentUiData.BannerTast>() {
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_home_image_taste
    }
}
