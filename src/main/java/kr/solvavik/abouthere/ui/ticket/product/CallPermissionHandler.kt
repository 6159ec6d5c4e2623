/*
 * After a permission request completes, shows the call dialog built by CallDialogBuilder for the
 * stored number; it is suspending, so callers need a coroutine.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.permission.PermissionKind

internal class CallPermissionHandler(
    private val activity: TicketProductActivity,
    private val phoneNum: String
) {
    suspend operator fun invoke(result: PermissionKind) {
        activity.globalDialogShow(CallDialogBuilder(activity, phoneNum))
    }
}
