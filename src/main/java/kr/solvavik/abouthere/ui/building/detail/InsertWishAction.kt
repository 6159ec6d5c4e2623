/*
 * Saves the current place to the wish table through the view model's DAO, inside a suspend call
 * that ignores the scope it is given.
 */
package kr.solvavik.abouthere.ui.building.detail

import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.base.data.db.entity.WishEntity

internal class InsertWishAction(
    private val viewModel: PlaceDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wishDao.insertOfCoroutines(
            WishEntity(
                viewModel.placeId,
                viewModel.placeDetailResponse?.item?.meta?.category ?: 1
            )
        )
    }
}
