/*
 * Permission callback that, once granted, shows a dialog offering to call customer service; only
 * the positive button is given an action here, which asks the view model for the customer check.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.permission.PermissionResultState

internal class CustomerCheckPermissionHandler(
    private val activity: TicketPaymentDetailActivity
) : (PermissionResultState) -> Unit {
    override fun invoke(permissionResult: PermissionResultState) {
        // This handler registers nothing for a denied result, so then no dialog appears.
        permissionResult.setOnGranted {
            GlobalDialog.Builder(activity)
                .addText(R.string.cs_service_center_calling)
                .setNegativeButton(R.string.close)
                .setPositiveButton(R.string.popup_call) {
                    // Nothing is requested until the user presses the call button.
                    activity.viewModel.getCustomerCheck()
                }
                .show()
        }
    }
}
