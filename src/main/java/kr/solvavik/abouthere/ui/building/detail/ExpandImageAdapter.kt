/*
 * Adapter for image items that inflates the same expand-image layout at every position, whatever
 * the item, and leaves all other work to the base adapter.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter

class ExpandImageAdapter : DataBindingRecyclerAdapter<ImageItemModel.Image>() {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_building_expand_image
    }

}
