/*
 * Suspend callback for a successful extension that shows the success alert, with a confirm action
 * built from the same view model and payment id.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.data.model.remote.Envelope

/**
 * 기한 연장 성공 시 알림 다이얼로그와 확인 동작을 띄운다.
 */
internal class PatchExtensionSuccess(private val model: TicketPaymentDetailViewModel, private val paymentId : Int) : suspend (Envelope<Any>) -> Unit {
    /**
     * The envelope's contents are never read, so only the fixed success text appears.
     */
    override suspend fun invoke(it: Envelope<Any>) =
        model.setErrorDialog(
            model.context.getString(R.string.alert),
            model.context.getString(R.string.ticket_extension_success),
            PatchExtensionConfirm(model, paymentId)
        )

}
