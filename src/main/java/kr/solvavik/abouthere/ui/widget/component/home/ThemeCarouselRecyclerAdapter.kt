/*
 * Lists theme carousel items and forwards the given click listener to the base adapter; each row's
 * layout is read from the item's layoutRes at that position.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

class ThemeCarouselRecyclerAdapter(listener: DataBindingRecyclerAdapter.OnItemClickListener<ComponentUiData.ThemeCarouselItem>) : DataBindingRecyclerAdapter<ComponentUiData.ThemeCarouselItem>(onItemClickListener = listener) {

    override fun getItemLayoutRes(position: Int): Int {
        return itemList[position].layoutRes
    }
}
