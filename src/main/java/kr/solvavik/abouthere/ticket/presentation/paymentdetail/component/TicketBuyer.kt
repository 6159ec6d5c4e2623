/*
 * Shows the buyer section of a ticket payment detail: a divider strip, then a padded column with a
 * heading and one labelled row for each payment field that is present. TicketBuyerView lets
 * classic View layouts embed this section. Setting its payment property writes a Compose state,
 * which makes Content recompose with the new value. TicketBuyer itself also accepts null and then
 * renders nothing.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd72
import kr.solvavik.abouthere.common.yds.foundation.nds98
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.spacing14
import kr.solvavik.abouthere.common.yds.foundation.spacing24
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

class TicketBuyerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backing state for payment. Content reads it, which subscribes the composition, so each
     * assignment through the setter causes a redraw.
     */
    private val paymentState: MutableState<TicketDetailResponse.Payment?> = mutableStateOf(null)

    var payment : TicketDetailResponse.Payment?
        get() = paymentState.value
        set(value) {
            paymentState.value = value
        }

    @Composable
    override fun Content() {
        // A null payment skips the call entirely, leaving the view empty. TicketBuyer's own null
        // check covers callers that use it directly.
        payment?.let { TicketBuyer(it) }
    }
}

@Composable
fun TicketBuyer(payment: TicketDetailResponse.Payment?) {
    // Returns before any layout, so a null payment takes no space, not even the divider strip.
    if (payment == null) return

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Full-width strip of spacing8 height in nds98, drawn above the white content column.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing8)
                .background(color = nds98)
        )

        Column(
            modifier = Modifier
                .background(color = nl100)
                .padding(spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading keeps spacing14 bottom padding. The first row that is present therefore
            // sits that padding plus its own spacing14 spacer below the heading.
            Text(
                text = stringResource(R.string.ticket_buyer),
                modifier = Modifier
                    .padding(bottom = spacing14),
                color = nd72,
                fontSize = 17.dpToSp(),
                style = GCTheme.typography.font_b
            )

            // Each optional field follows the same pattern: the row and its leading spacer appear
            // only when the value is non-null, so a missing field leaves no gap. The order number
            // goes through toInt() and then toString(), so the preview's 1243 shows as the text
            // 1243.
            payment.orderNumber?.let {
                Spacer(modifier = Modifier.size(spacing14))
                TicketContentItem(title = stringResource(R.string.extrm_reservation_number), content = it.toInt().toString())
            }

            // The payment time string is shown unchanged; no date parsing or formatting happens
            // here.
            payment.paymentedAt?.let {
                Spacer(modifier = Modifier.size(spacing14))
                TicketContentItem(title = stringResource(R.string.ticket_buy_date), content = it)
            }

            payment.reservationName?.let {
                Spacer(modifier = Modifier.size(spacing14))
                TicketContentItem(title = stringResource(R.string.extrm_reservation_subscriber_name), content = it)
            }

            payment.reservationPhoneNumber?.let {
                Spacer(modifier = Modifier.size(spacing14))
                TicketContentItem(title = stringResource(R.string.ticket_phone_number), content = it)
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun TicketBuyerPreview() {
    // Sample payment with all four fields filled, so the preview shows every row.
    TicketBuyer(
        payment = TicketDetailResponse.Payment(
            orderNumber = 1243,
            reservationName = "홍길동",
            reservationPhoneNumber = "010-0000-0000",
            paymentedAt = "2020.1.18 09:12:12"
        )
    )
}
