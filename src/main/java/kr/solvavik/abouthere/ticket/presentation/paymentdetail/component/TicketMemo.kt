/*
 * Renders a reservation memo section: a full-width strip of height spacing8 in nds98, then a block
 * on an nl100 background padded by spacing24 that holds a localized title above the memo text. The
 * memo string is shown as given, and a preview feeds it a multi-line sample.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nds20
import kr.solvavik.abouthere.common.yds.foundation.nds98
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.spacing14
import kr.solvavik.abouthere.common.yds.foundation.spacing24
import kr.solvavik.abouthere.common.yds.foundation.spacing8

@Composable
fun TicketMemo(
    memo: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Full-width strip that visually separates the memo block from whatever sits above it in
        // the parent layout.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing8)
                .background(nds98),
        )

        // This Column sets no width itself. The memo Text below uses fillMaxWidth, so the Column
        // grows to the available width and the nl100 background spans it.
        Column(
            modifier = Modifier
                .background(nl100)
                .padding(spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val memoTitle = stringResource(R.string.extrm_reservation_detail_memo)
            // The bottom padding here plus the memo's top padding (spacing14 each) leaves a gap of
            // 2 × spacing14 between the title and the memo.
            Text(
                text = memoTitle,
                modifier = Modifier.padding(bottom = spacing14),
                color = nds20,
                fontSize = 17.dpToSp(),
                lineHeight = 20.dpToSp(),
                style = GCTheme.typography.font_b,
            )
            // Newlines in memo become separate lines. An empty memo still leaves the title and the
            // padded block visible.
            Text(
                text = memo,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing14),
                color = nds20,
                lineHeight = 18.dpToSp(),
                style = Body1LeadingRegular()
            )
        }

    }
}

@Composable
@Preview
fun TieckMemoPreview() {
    // Four newlines in the sample give five lines, which previews the multi-line layout.
    TicketMemo(
        memo = "메모\n메모\n메모\n메모\n메모"
    )
}
