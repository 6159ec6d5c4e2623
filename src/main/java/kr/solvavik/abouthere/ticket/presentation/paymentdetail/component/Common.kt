/*
 * Builds label-and-value rows for a ticket payment detail screen. TicketContentSlot is a
 * vertically centred Row that places a title slot and then a content slot. TicketContentItem and
 * TicketPaymentContent both fill that slot with the same small label on the left and a
 * right-aligned value that takes the remaining width. They differ only in how the value text is
 * styled. A preview renders one item.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.Body1Medium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd32
import kr.solvavik.abouthere.common.yds.foundation.nd72
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.spacing8

@Composable
fun TicketContentItem(
    modifier: Modifier = Modifier,
    title: String,
    content: String
){
    // The value Text uses weight(1f), so the label keeps its natural width and the value fills the
    // rest of the row. With TextAlign.End, the value ends at the right edge. The spacing8 start
    // padding keeps a long value from touching the label.
    TicketContentSlot(
        modifier = modifier,
        title = {
            Text(
                text = title,
                color = nd32,
                style = Body1Medium(),
                lineHeight = 18.dpToSp(),
            )
        }, content = {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = spacing8),
                text = content,
                fontSize = 17.dpToSp(),
                lineHeight = 20.dpToSp(),
                textAlign = TextAlign.End,
                color = nd72,
                style = GCTheme.typography.font_r,
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
fun TicketContentItemPreview() = GCTheme {
    Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
        TicketContentItem(title = "타이틀", content = "내용")
    }
}

/**
 * Both slots receive RowScope, so callers can use weight and per-child alignment on their
 * contents.
 */
@Composable
fun TicketContentSlot(
    modifier: Modifier = Modifier,
    title: @Composable (RowScope.() -> Unit),
    content: @Composable (RowScope.() -> Unit)
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The call order fixes the order on screen: the title is placed first, at the start, and
        // the content follows it.
        title()
        content()
    }
}

/**
 * Unlike TicketContentItem, this uses the bold value style and a caller-chosen colour that
 * defaults to nd80. It sets no lineHeight, so the value's line height comes from font_b.
 */
@Composable
fun TicketPaymentContent(
    modifier: Modifier = Modifier,
    title: String,
    content: String,
    contentColor: Color = nd80
){
    TicketContentSlot(
        modifier = modifier,
        title = {
            Text(
                text = title,
                color = nd32,
                style = Body1Medium(),
                lineHeight = 18.dpToSp(),
            )
        }, content = {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = spacing8),
                text = content,
                fontSize = 17.dpToSp(),
                textAlign = TextAlign.End,
                color = contentColor,
                style = GCTheme.typography.font_b
            )
        })
}
