/*
 * Replaces the home event list with one 5:2 image per event.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.base.remote.model.response.HomeEvenListResponse
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

/**
 * api -> livedata
 */
internal suspend fun HomeScreenViewModel.homeEventListLoaded(
    response : List<HomeEvenListResponse>
) {
    // Each event's banner image and move URL become the image source and landing URL; an empty
    // response clears the list.
    mutableEventList.clearAndAddAll(response.map { event ->
        ComponentUiData.Image(
            ratio = "5:2",
            imageUrl = event.h_banner_img,
            landingUrl = event.h_move_url
        )
    })
}
