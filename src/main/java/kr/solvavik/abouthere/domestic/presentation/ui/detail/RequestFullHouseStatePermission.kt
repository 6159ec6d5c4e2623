/*
 * Registers a granted callback on a permission result, so the call dialog for telNum is requested
 * only when permission is granted.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.permission.PermissionResultState

internal class RequestFullHouseStatePermission(
	private val model : PlaceDetailViewModel,
	private val telNum : String,
) {

	operator fun invoke(permissionResultState : PermissionResultState) {
		permissionResultState
			.setOnGranted(RequestFullHouseStateCallDialog(model, telNum)::invoke)
	}
}
