/*
 * Records a successful wish locally by inserting a WishEntity for the place through the view
 * model's wish DAO, then marking the GTM screen property as wished.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.common.data.model.local.WishEntity

internal class PlaceDetailViewModelRequestPostWishInsertLambda(
    private val viewModel: PlaceDetailViewModel,
    private val placeId: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.wishDao.insertOfCoroutines(
            WishEntity(
                placeId = placeId,
                // falls back to category 1 when the detail has no category
                category = viewModel.placeDetailDto?.item?.meta?.category ?: 1
            )
        )

        // Reached only if the insert returns without throwing, so the flag follows the local
        // write.
        viewModel.changeGTMScreenProperty(PlaceDetailViewModelRequestPostWishGtmChange)
    }
}
