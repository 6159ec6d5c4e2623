/*
 * Draws one clickable keyword row for search. A bold number label sits in a fixed-width slot,
 * followed by the keyword text on a single line.
 */
package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Regular

/**
 * The caller passes the number already formatted as text. onClickKeywordItem defaults to a no-op,
 * so the row is still clickable but does nothing when no handler is given.
 */
@Composable
fun KeywordItem(
    number: String,
    text: String,
    onClickKeywordItem: () -> Unit = {},
) {
    // The clickable modifier is on the outer Column, so tapping the number or the keyword fires
    // the same callback.
    Column(
        modifier = Modifier.clickable(onClick = onClickKeywordItem),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed 40dp height with vertical centering gives each row the same height regardless of
        // text style metrics.
        Row(
            modifier = Modifier.height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Padding is applied before width, so the 24dp width is measured inside the padding
            // and the label takes 24 + 24 + 10 = 58dp horizontally.
            Text(
                text = number,
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 10.dp
                )
                    .width(24.dp)
                    .height(21.dp),
                style = Title1Bold(),
            )
            // fillMaxWidth takes the rest of the row. Long keywords are cut to one line ending in
            // an ellipsis, kept 24dp from the right edge.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 24.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Title2Regular(),
            )
        }
    }
}

@Composable
@Preview
fun KeywordItemPreview() {
    GCTheme {
    }
}
