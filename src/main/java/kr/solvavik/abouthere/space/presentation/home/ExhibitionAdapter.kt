/*
 * Exhibition grid adapter whose item count is padded to whole rows of four.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse

class ExhibitionAdapter : DataBindingRecyclerAdapter<SpaceHomeResponse.Exhibit>() {

    override fun getItemCount(): Int {
        val superItemCount = super.getItemCount()
        // Rounds the count up to a multiple of 4, so 6 gives 8, 8 stays 8 and 0 stays 0.
        return if (superItemCount % 4 == 0) superItemCount else superItemCount + (4 - (superItemCount % 4))
    }

    override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_space_category_grid
}
