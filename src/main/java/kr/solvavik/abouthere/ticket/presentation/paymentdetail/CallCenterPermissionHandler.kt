/*
 * Permission callback that, once the result reports the permission granted, starts a direct phone
 * call to the call center number from BaseAppMarketingInfo.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.content.Intent
import android.net.Uri

import kr.solvavik.abouthere.base.config.BaseAppMarketingInfo
import kr.solvavik.abouthere.permission.PermissionResultState

internal class CallCenterPermissionHandler(
    private val activity: TicketPaymentDetailActivity
) : (PermissionResultState) -> Unit {
    override fun invoke(permissionResult: PermissionResultState) {
        permissionResult.setOnGranted {
            activity.startActivity(
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:${BaseAppMarketingInfo.callCenter}")
                )
            )
        }
    }
}
