/*
 * Replaces the stored space wish list with the uids in a server summary, one row per uid.
 */
package kr.solvavik.abouthere.domain

import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.abouthere.space.model.response.SpaceWishSummaryResponse

internal suspend fun LoginUseCase.updateSpaceWishList(data: SpaceWishSummaryResponse) {
    spaceWishDao.deleteAll()
    (data.placeUids?.map { uid ->
        SpaceWishEntity(
            placeId = uid
        )
    } ?: emptyList()).let {
        // A null placeUids still clears the table and inserts an empty list.
        spaceWishDao.insertAll(it)
    }
}
