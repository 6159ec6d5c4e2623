/*
 * Stores a liked place locally by inserting, through the view model's DAO, a wish entity that
 * holds only its placeId.
 */
package kr.solvavik.abouthere.space.presentation.list

import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity

internal class SpaceListSaveLikeInsertAction(
    private val model: SpaceListViewModel,
    private val placeId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.spaceWishDao.insertOfCoroutines(SpaceWishEntity(placeId = placeId))
    }
}
