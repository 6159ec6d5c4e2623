/*
 * Suspends while the view model's wishDao deletes the row matching placeId.
 */
package kr.solvavik.abouthere.search.presentation.result.building

internal class DeleteWishTask(
    private val viewModel: SearchBuildingListComposeViewModel,
    private val placeId: Long
) {
    suspend fun run() {
        viewModel.wishDao.deleteById(placeId)
    }
}
