/*
 * Maps one paging list item to its new state when a place's zzim status changes: only a seller
 * card whose placeId matches the event gets the new isZzim on its image data.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData

fun applyZzimUpdate(
    data: ForeignPlaceListUiData,
    event: ForeignPlaceListViewModel.PagingDataUpdateEvent.UpdateZzim,
): ForeignPlaceListUiData = when (data) {
    is ForeignPlaceListUiData.SellerCard -> {
        // Any non-matching card is returned as the same instance.
        if (data.uiData?.data?.placeId == event.placeId) {
            data.copy(
                uiData = data.uiData?.copy(
                    imageUiData = data.uiData?.imageUiData?.copy(
                        isZzim = event.isZzim
                    )
                ),
                appear = data.appear
            )
        } else data
    }

    else -> data
}
