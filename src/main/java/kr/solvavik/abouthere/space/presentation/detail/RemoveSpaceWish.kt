/*
 * Deletes the stored wish entry for a place id through spaceWishDao.
 */
package kr.solvavik.abouthere.space.presentation.detail

suspend fun SpaceDetailViewModel.removeSpaceWish(placeId: Int) {
    spaceWishDao.deleteById(placeId)
}
