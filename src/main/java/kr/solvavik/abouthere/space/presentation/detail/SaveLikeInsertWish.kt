/*
 * Suspending helper that inserts a wish row for one place through spaceWishDao.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity

internal suspend fun SpaceDetailViewModel.insertSpaceWish(placeId: Int) {
    spaceWishDao.insertOfCoroutines(SpaceWishEntity(placeId = placeId))
}
