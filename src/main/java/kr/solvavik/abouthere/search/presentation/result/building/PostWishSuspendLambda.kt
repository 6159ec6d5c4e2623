/*
 * Saves a wish entry built from a place id and a category through the view model's wishDao, as a
 * suspend block run in a coroutine scope.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.common.data.model.local.WishEntity

internal class PostWishSuspendLambda(
    private val model: SearchBuildingListComposeViewModel,
    private val placeId: Long,
    private val category: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        this.model.wishDao.insertOfCoroutines(WishEntity(this.placeId, this.category))
    }
}
