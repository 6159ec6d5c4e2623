/*
 * Passes an ErrorEntity from a wish request to the view model's errorHandling.
 */
package kr.solvavik.abouthere.ui.base

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun postWishError(model: BaseBuildingListViewModel, it: ErrorEntity) {
    model. errorHandling(it)
}
