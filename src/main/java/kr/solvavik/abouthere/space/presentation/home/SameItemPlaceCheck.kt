/*
 * Treats two space items as the same entry when both are non-null and share a placeUid; any null
 * gives false, even two nulls.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.space.model.response.SpaceItemResponse

object SameItemPlaceCheck : (SpaceItemResponse?, SpaceItemResponse?) -> Boolean {
    override fun invoke(oldItem: SpaceItemResponse?, newItem: SpaceItemResponse?): Boolean {
        return oldItem != null && newItem != null && oldItem.placeUid == newItem.placeUid
    }
}
