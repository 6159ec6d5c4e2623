/*
 * Shows the Compose TicketPayment content inside a classic Android View, so layouts built from
 * views can display a payment. Setting payment writes to Compose state, which makes Content
 * recompose with the new value.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

class TicketPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private val paymentState: MutableState<TicketDetailResponse.Payment?> = mutableStateOf(null)
    var payment: TicketDetailResponse.Payment?
        get() = paymentState.value
        set(value) {
            paymentState.value = value
        }

    @Composable
    override fun Content() {
        // Nothing is drawn while payment is null, including before it is first set.
        payment?.let {
            TicketPayment(payment = it)
        }
    }
}
