/*
 * Suspend callback for a failed extension request that shows the alert dialog through the view
 * model.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * 기한 연장 실패 시 오류 메시지 다이얼로그를 띄운다.
 */
internal class PatchExtensionError(private val model: TicketPaymentDetailViewModel) : suspend (ErrorEntity) -> Unit {
    /**
     * Uses the literal "Error" when the original exception has no message.
     */
    override suspend fun invoke(it: ErrorEntity) =
        model.setErrorDialog(
            model.context.getString(R.string.alert),
            it.originalException.message ?: "Error"
        )

}
