/*
 * Recycler adapter for room detail images; every position uses the same list_item_room_image
 * layout resource.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter

class RoomImageAdapter : DataBindingRecyclerAdapter<RoomDetailResponse.Item.Image>() {

    override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_room_image
}
