/*
 * Shows the global dialog over this room detail activity, with its content filled in by
 * CallDialogBlock.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.permission.PermissionKind

internal suspend fun RoomDetailActivity.showCallPermission(kind: PermissionKind) {
    globalDialogShow(CallDialogBlock(this))
}
