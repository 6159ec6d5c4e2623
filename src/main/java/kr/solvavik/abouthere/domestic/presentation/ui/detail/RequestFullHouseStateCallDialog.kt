/*
 * Sends the effect that opens a call dialog for the stored phone number. The permission result
 * passed in is not read.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.permission.PermissionKind

internal class RequestFullHouseStateCallDialog(
	private val model : PlaceDetailViewModel,
	private val telNum : String,
) {

	suspend operator fun invoke(result : PermissionKind) {
		model.sendEffect(PlaceDetailContract.UiEffect.ShowCallDialog(telNum))
	}
}
