/*
 * Renders the payment section of a ticket detail screen in Compose: a shaded strip, then a white
 * padded panel holding a title, optional order and discount rows, a rule, the total payment line,
 * an optional payment method name and a closing note row. Each optional row appears only when its
 * field in TicketDetailResponse.Payment is non-null, and the method row also needs a non-blank
 * name, so the panel shrinks to what the response supplies. Amounts arrive as preformatted strings
 * and are shown as given, with no arithmetic or formatting here. Order and discount rows are drawn
 * by TicketPaymentContent from a title and that text.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.model.external.response.ticket.Code
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.custom.shape.GCCircle
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd32
import kr.solvavik.abouthere.common.yds.foundation.nd4
import kr.solvavik.abouthere.common.yds.foundation.nd48
import kr.solvavik.abouthere.common.yds.foundation.nd56
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nds98
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.ntm72
import kr.solvavik.abouthere.common.yds.foundation.r500
import kr.solvavik.abouthere.common.yds.foundation.spacing14
import kr.solvavik.abouthere.common.yds.foundation.spacing24
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

@Composable
internal fun TicketPayment(
    payment : TicketDetailResponse.Payment?
) {
    // A null payment emits nothing at all, not even the shaded strip, so callers can pass the
    // field straight through without their own check.
    if(payment == null) return

    Column {
        // The full-width strip sits outside the white panel, so its nds98 fill shows as a band
        // separating this section from content above.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing8)
                .background(nds98)
        )

        Column(
            modifier = Modifier
                .background(nl100)
                .padding(all = spacing24)
        ) {
            Text(
                text = stringResource(R.string.extrm_reservation_price_title),
                modifier = Modifier.padding(bottom = spacing14),
                color = nd80,
                fontSize = 18.dpToSp(),
                style = GCTheme.typography.font_b
            )

            // The leading spacer is inside the let block, so a missing order amount leaves no
            // stray gap.
            payment.displayOrderAmount?.let {
                Spacer(modifier = Modifier.size(spacing14))

                TicketPaymentContent(
                    title = stringResource(R.string.extrm_reservation_price),
                    content = it
                )
            }

            // The discount row, its 6.dp gap and the detail line come and go together; if only the
            // detail is null, an empty Text is still emitted and the gap remains.
            payment.displayDiscountAmount?.let { discountPrice ->
                Spacer(modifier = Modifier.size(25.dp))

                TicketPaymentContent(
                    title = "할인금액",
                    content = discountPrice
                )

                Spacer(modifier = Modifier.size(6.dp))

                // Modifier.align(Alignment.End) here is the ColumnScope variant, pinning this line
                // to the panel's right edge.
                Text(
                    text = payment.displayDiscountAmountDetail ?: "",
                    modifier = Modifier.align(Alignment.End),
                    color = nd48,
                    fontSize = 12.dpToSp(),
                    style = GCTheme.typography.font_r,
                    lineHeight = 15.dpToSp(),
                    textAlign = TextAlign.End
                )
            }

            Spacer(modifier = Modifier.size(spacing8))
            // A 1.dp high filled Box acts as the horizontal rule between the line items and the
            // total.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(nd4)
            )
            Spacer(modifier = Modifier.size(18.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.reservation_detail_total_payments),
                    color = nd32,
                    fontSize = 16.dpToSp(),
                    style = GCTheme.typography.font_m
                )
                Text(
                    text = "(VAT포함)",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = spacing4),
                    color = nd32,
                    fontSize = 12.dpToSp(),
                    textAlign = TextAlign.End,
                    style = GCTheme.typography.font_r
                )
                // weight(1F) gives the amount all width left after the two labels, and
                // TextAlign.End then pushes it to the right edge; without the weight it would sit
                // right after the VAT label. A null amount shows as empty text.
                Text(
                    text = payment.displayPaymentAmount ?: "",
                    modifier = Modifier
                        .weight(1F)
                        .padding(start = spacing8),
                    color = r500,
                    fontSize = 20.dpToSp(),
                    style = GCTheme.typography.font_b,
                    lineHeight = 24.dpToSp(),
                    textAlign = TextAlign.End
                )
            }

            // Shown only when method, its name, and non-blank text all hold; with the preview data
            // the name appears right-aligned under the total, while a name of spaces skips the
            // Text entirely.
            payment.method?.name?.takeIf { it.isNotBlank() }?.let { name ->
                Text(
                    text = name,
                    modifier = Modifier.align(Alignment.End),
                    color = nd56,
                    fontSize = 12.dpToSp(),
                    style = GCTheme.typography.font_r,
                    lineHeight = 15.dpToSp(),
                    textAlign = TextAlign.End
                )
            }

            Spacer(modifier = Modifier.size(spacing14))

            Row {
                // The 3.dp dot is centered vertically against the note, with end padding spacing
                // it from the text.
                GCCircle(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = spacing8),
                    size = 3.dp,
                    color = ntm72
                )
                // weight(1F) confines the note to the width left after the dot, so long text wraps
                // inside the panel.
                Text(
                    text = stringResource(R.string.extrm_reservation_sms),
                    modifier = Modifier.weight(1F),
                    color = nd32,
                    style = Caption1Regular()
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TicketPaymentPreview() {

    // The Code has an empty code but a non-blank name, which is enough for the method row to
    // render.
    val code = 	Code(
        code = "",
        name = "간편 계좌이체"
    )

    // Every field is set, so the preview shows all optional rows at once.
    val data = TicketDetailResponse.Payment(
        displayOrderAmount = "12,000원",
        displayDiscountAmount = "-00,000원",
        displayPaymentAmount = "120,000원",
        method = code,
        displayDiscountAmountDetail = "쿠폰 00,000원 + 포인트 00,000원"
    )

    TicketPayment(payment = data)
}
