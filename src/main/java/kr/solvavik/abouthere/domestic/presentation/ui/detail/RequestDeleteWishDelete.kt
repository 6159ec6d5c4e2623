/*
 * Deletes the stored wish entry for one place id through the view model's wish DAO.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class RequestDeleteWishDelete(
	private val model : PlaceDetailViewModel,
	private val placeId : Long,
) {
	suspend operator fun invoke() {
		model.wishDao.deleteById(placeId)
	}
}
