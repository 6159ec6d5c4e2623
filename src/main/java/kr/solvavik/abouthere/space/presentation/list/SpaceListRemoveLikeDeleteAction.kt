/*
 * Deletes the place's wish entry through the view model's DAO, and runs on Dispatchers.IO after an
 * unlike succeeds.
 */
package kr.solvavik.abouthere.space.presentation.list

import kotlinx.coroutines.CoroutineScope

internal class SpaceListRemoveLikeDeleteAction(
    private val model: SpaceListViewModel,
    private val placeId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.spaceWishDao.deleteById(placeId)
    }
}
