/*
 * Lists recommendation building items, taking each row's layout from the item's layoutResId at
 * that position.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData

class RecommendationRecyclerAdapter : DataBindingRecyclerAdapter<HomeBuildingUiData>() {
    override fun getItemLayoutRes(position: Int): Int {
        return itemList[position].layoutResId
    }
}
