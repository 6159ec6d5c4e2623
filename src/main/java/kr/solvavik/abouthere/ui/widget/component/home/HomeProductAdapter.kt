/*
 * Lists home building items, letting each item pick its own row layout through its layoutResId at
 * the bound position.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData

class HomeProductAdapter : DataBindingRecyclerAdapter<HomeBuildingUiData>() {
    override fun getItemLayoutRes(position: Int): Int {
        return itemList[position].layoutResId
    }
}
