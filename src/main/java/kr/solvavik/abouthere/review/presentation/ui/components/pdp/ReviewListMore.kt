/*
 * Draws a full-width, 51dp-tall strip holding a single blue, non-underlined text button labelled
 * with the review_more string, and sends taps to an optional callback. The button sits between two
 * fixed side gaps, and the preview renders the strip inside GCTheme with no callback.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.pdp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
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

@Composable
fun ReviewListMore(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {

    // The caller's modifier is extended rather than replaced, so the width, height and background
    // set here are chained after anything the caller passed.
    Row(modifier
        .fillMaxWidth()
        .height(51.dp)
        .background(backgroundPrimary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both spacers are a fixed 20dp, and the button's weight(1f) takes whatever width is left;
        // on a 360dp-wide row the button spans 320dp.
        Spacer(modifier = Modifier.width(20.dp))
        // fillMaxHeight stretches the button over the full 51dp row height, and the null-safe
        // invoke turns a tap into a no-op when no onClick was given.
        TextButton(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .fillMaxHeight(),
            isExistUnderLine = false,
            text = stringResource(id = R.string.review_more),
            size = ButtonSize.Text.Large,
            color = ButtonColor.Text.Blue,
            onClick = {
                onClick?.invoke()
            }
        )

        Spacer(modifier = Modifier.width(20.dp))
    }
}

/**
 * The preview passes no onClick, so tapping the button here does nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewReviewListMore(
) {
    GCTheme {
        ReviewListMore()
    }
}
