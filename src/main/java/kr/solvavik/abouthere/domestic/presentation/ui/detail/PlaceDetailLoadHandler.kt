/*
 * Forwards a loaded place detail to the view model's success handler; isRoomRefresh is always
 * false on this path.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto

internal class PlaceDetailLoadHandler(
    private val viewModel: PlaceDetailViewModel,
) {
    suspend operator fun invoke(
        source: PlaceDetailDto
    ) {
        viewModel.onSuccessPlaceDetail(
            placeDetailDto = source,
            isRoomRefresh = false
        )
    }
}
