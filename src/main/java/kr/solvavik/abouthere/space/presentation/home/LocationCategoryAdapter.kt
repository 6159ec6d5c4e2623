/*
 * Data-binding list adapter for location category exhibits that inflates the same location
 * category cell layout at every position.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse

class LocationCategoryAdapter : DataBindingRecyclerAdapter<SpaceHomeResponse.Exhibit>() {
    override fun getItemLayoutRes(position: Int): Int = R.layout.list_cell_location_category
}
