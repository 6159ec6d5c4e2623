/*
 * Merges refreshed data into the place detail already held and reapplies the result through the
 * normal success path.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.domain.model.RefreshPlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.model.convertPlaceDetailDto

internal suspend fun PlaceDetailViewModel.refreshPlaceDetailSuccess(it: RefreshPlaceDetailDto) {
    // With no detail loaded there is nothing to merge into, so the refresh result is dropped.
    val currentDto = placeDetailDto ?: return

    val clearSpecialDeals = true
    onSuccessPlaceDetail(it.convertPlaceDetailDto(currentDto), clearSpecialDeals)
}
