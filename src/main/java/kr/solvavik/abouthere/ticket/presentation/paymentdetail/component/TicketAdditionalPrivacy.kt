/*
 * Renders a ticket's extra personal details as a titled card below a thin divider band. Null data
 * draws nothing. Otherwise the card always shows its heading, then one labelled row per non-null
 * field, in a fixed order: English name, birth date, email and KakaoTalk ID. Each row brings its
 * own spacer, so the gap under the heading is the heading's bottom padding plus one spacer.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nds98
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.spacing14
import kr.solvavik.abouthere.common.yds.foundation.spacing24
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

/**
 * Takes nullable data so callers can pass the response field straight through, and a card whose
 * four fields are all null still shows its heading.
 */
@Composable
fun TicketAdditionalPrivacy(data : TicketDetailResponse.AdditionalPrivacy?) {

    // Returns before any layout, so null data leaves no divider or empty card behind.
    if(data == null) return

    Column {
        // Full-width band, spacing8 tall, in the nds98 colour, separating this card from the
        // content above.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing8)
                .background(nds98)
        )

        // Card body on the nl100 background, whose children stack in the order declared below.
        Column(
            modifier = Modifier
                .background(nl100)
                .padding(start = spacing24, top = 26.dp, end = spacing24, bottom = spacing24),
        ) {
            Text(
                modifier = Modifier.padding(bottom = spacing14),
                text = stringResource(id = R.string.extrm_reservation_detail_extra_info),
                color = nd80,
                lineHeight = 20.dpToSp(),
                style = GCTheme.typography.font_b,
                fontSize = 17.dpToSp(),
            )

            // For example, with only email set, the card shows the heading, one spacing14 gap and
            // the email row, and heightIn keeps each row at least spacing24 tall.
            data.englishName?.let {
                Spacer(modifier = Modifier.size(spacing14))
                TicketContentItem(
                    modifier = Modifier.heightIn(min = spacing24),
                    title = stringResource(id = R.string.extrm_reservation_detail_extra_info_name_en),
                    content = it
                )
            }

            // The spacer and the row appear together or not at all.
            data.dateOfBirth?.let {
                Spacer(modifier = Modifier.size(spacing14))
                TicketContentItem(
                    modifier = Modifier.heightIn(min = spacing24),
                    title = stringResource(id = R.string.extrm_reservation_detail_extra_info_birthday),
                    content = it
                )
            }

            data.email?.let {
                Spacer(modifier = Modifier.size(spacing14))
                TicketContentItem(
                    modifier = Modifier.heightIn(min = spacing24),
                    title = stringResource(id = R.string.extrm_reservation_detail_extra_info_email),
                    content = it
                )
            }

            data.kakaoTalkId?.let {
                Spacer(modifier = Modifier.size(spacing14))
                TicketContentItem(
                    modifier = Modifier.heightIn(min = spacing24),
                    title = stringResource(id = R.string.extrm_reservation_detail_extra_info_kakao_id),
                    content = it
                )
            }
        }
    }

}

/**
 * Passes null data, so the preview shows only the empty path and draws no card.
 */
@Preview(showBackground = true)
@Composable
fun TicketUserExtraInfoPreview() {
    GCTheme {
        TicketAdditionalPrivacy(
            data = null
        )
    }
}
