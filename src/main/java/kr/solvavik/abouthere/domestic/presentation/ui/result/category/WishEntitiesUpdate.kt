/*
 * Replaces the view model's wishEntities value with the given list in a single assignment.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.common.data.model.local.WishEntity

private fun CategorySearchResultViewModel.updateWishEntities(list: List<WishEntity>) {
    wishEntities.value = list

}
