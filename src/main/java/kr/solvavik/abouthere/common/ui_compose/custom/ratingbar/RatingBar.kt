/*
 * Shows a row of rating items by placing RatingBarContent inside RatingBarSlot. The defaults are
 * five items of 36.dp with half steps. All rating values go out through the two optional
 * callbacks, so callers keep the rating themselves and pass it back in.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.ratingbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.nds84
import kr.solvavik.abouthere.common.yds.foundation.y900

/**
 * Both painters default to the same star drawable, so only the tints (nds84 behind, y900 in front)
 * tell the two layers apart. Both callbacks default to null.
 */
@Composable
fun RatingBar(
    rating: Float,
    modifier: Modifier = Modifier,
    numOfItems: Int = 5,
    stepSize: RatingBarStepSize = RatingBarStepSize.HALF,
    isIndicator: Boolean = false,
    itemSize: Dp = 36.dp,
    spacingBetweenItems: Dp = 0.dp,
    backgroundItemPainter: Painter = painterResource(id = R.drawable.icn_full_star),
    backgroundItemTint: Color? = nds84,
    frontItemPainter: Painter = painterResource(id = R.drawable.icn_full_star),
    frontItemTint: Color? = y900,
    onRatingChange: ((Float) -> Unit)? = null,
    onRatingChangeFinished: ((Float) -> Unit)? = null,
) {
    // Only the modifier goes to RatingBarSlot; every other argument passes unchanged to
    // RatingBarContent.
    RatingBarSlot(modifier = modifier) {
        RatingBarContent(
            rating = rating,
            numOfItems = numOfItems,
            stepSize = stepSize,
            isIndicator = isIndicator,
            itemSize = itemSize,
            spacingBetweenItems = spacingBetweenItems,
            backgroundItemPainter = backgroundItemPainter,
            backgroundItemTint = backgroundItemTint,
            frontItemPainter = frontItemPainter,
            frontItemTint = frontItemTint,
            onRatingChange = onRatingChange,
            onRatingChangeFinished = onRatingChangeFinished,
        )
    }
}

@Preview
@Composable
private fun PreviewRatingBar() {
    // Rating is remembered state written only from onRatingChangeFinished, so the preview takes a
    // new value just when a change finishes.
    var rating by remember { mutableFloatStateOf(0f) }
    RatingBar(
        rating = rating,
        onRatingChangeFinished = { rating = it },
    )
}
