/*
 * Extension on the detail view model that dials phoneNum through callPhoneNumber with the given
 * context.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.content.Context
import kr.solvavik.abouthere.permission.PermissionKind

suspend fun SpaceDetailViewModel.callHouseAfterPermission(context: Context, phoneNum: String, permissionKind: PermissionKind) {
    callPhoneNumber(context, phoneNum)
}
