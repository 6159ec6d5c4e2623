/*
 * Replaces the view model's wishEntities value with each list it receives.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.common.data.model.local.WishEntity

internal class ViewModelWishListCollector(
    private val viewModel: SearchBuildingListComposeViewModel
) {
    suspend fun emit(list: List<WishEntity>) {
        viewModel.wishEntities.value = list
    }
}
