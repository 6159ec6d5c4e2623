/*
 * Draws a full-width "more reviews" row: a 51dp strip on the primary background, with 20dp gutters
 * on each side of a large blue text button that fills the space between them. The click callback
 * is optional, and the preview renders the row without one.
 */
package kr.solvavik.abouthere.review.presentation.ui.pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.review.presentation.R

/**
 * If onClick is left null, the button still renders and accepts taps, but nothing happens.
 */
@Composable
fun ReviewPDPListMore(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(51.dp)
            .background(backgroundPrimary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The side spacers are fixed, and the button's weight(1f) takes all remaining width, so on
        // a 360dp-wide row the button gets 320dp.
        Spacer(modifier = Modifier.width(20.dp))
        // remember keyed on onClick keeps one non-null lambda across recompositions and rebuilds
        // it only when the caller passes a different callback. The safe call inside it turns a
        // null onClick into a no-op.
        TextButton(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
            text = stringResource(R.string.review_more),
            size = ButtonSize.Text.Large,
            color = ButtonColor.Text.Blue,
            onClick = remember(onClick) { { onClick?.invoke() } }
        )
        Spacer(modifier = Modifier.width(20.dp))
    }
}

@Preview
@Composable
fun PreviewReviewPDPListMore() {
    GCTheme {
        // Called with no onClick, so taps in the preview do nothing.
        ReviewPDPListMore()
    }
}
