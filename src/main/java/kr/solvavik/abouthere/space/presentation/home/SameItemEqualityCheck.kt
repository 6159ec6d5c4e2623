/*
 * Content comparison for space items using ==, so two nulls count as equal, unlike
 * SameItemPlaceCheck.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.space.model.response.SpaceItemResponse

object SameItemEqualityCheck : (SpaceItemResponse?, SpaceItemResponse?) -> Boolean {
    override fun invoke(oldItem: SpaceItemResponse?, newItem: SpaceItemResponse?): Boolean {
        return oldItem == newItem
    }
}
