/*
 * Data-binding adapter for group buying products with no click listener, where each position
 * inflates the layoutResId of its own item.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData

class GroupBuyingProductAdapter: DataBindingRecyclerAdapter<HomeBuildingUiData>() {

    override fun getItemLayoutRes(position: Int) = itemList[position].layoutResId
}
