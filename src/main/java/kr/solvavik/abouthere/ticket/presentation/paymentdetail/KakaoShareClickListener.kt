/*
 * Dialog click handler for sharing through KakaoTalk: when the app is not installed it hands off
 * to tManager.runApp and returns; otherwise the view model sends the share.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import kr.solvavik.abouthere.base.model.internal.TManagerApplications
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

class KakaoShareClickListener(private val activity: TicketPaymentDetailActivity) :
    GlobalDialog.OnClickListener {
    override fun onClick() {
        if (!activity.tManager.isInstalled(TManagerApplications.KAKAOTALK)) {
            activity.tManager.runApp(TManagerApplications.KAKAOTALK, activity)
            return
        }
        activity.viewModel.sendKakao()
    }
}
