/*
 * Binds curation banners with the curation list-item layout and adds nothing else to the base
 * adapter.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse

class CurationAdapter : DataBindingRecyclerAdapter<SpaceHomeResponse.Banner>() {

    override fun getItemLayoutRes(position: Int): Int  = R.layout.list_item_space_curation
}
