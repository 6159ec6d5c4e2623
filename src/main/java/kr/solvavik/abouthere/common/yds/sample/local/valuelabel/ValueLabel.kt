/*
 * Draws a price-style label: a rounded, dark text bubble stacked above a downward arrow icon, both
 * aligned to the start of a column. The caller passes two horizontal offsets in pixels that move
 * the bubble and the arrow separately at draw time through graphics layers. Because these offsets
 * are applied only when drawing, they shift the pieces without remeasuring the column or changing
 * its layout size.
 */
package kr.solvavik.abouthere.common.yds.sample.local.valuelabel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.radius8

/**
 * ValueLabel
 * Label 컴포넌트
 *
 *
 * containerPositionX, arrowDownPositionX 는 Compose layer 를 활용
 */

@Composable
fun ValueLabel(
    modifier : Modifier = Modifier,
    text: String,
    containerPositionX : Float,
    arrowDownPositionX : Float,
    textColor : Color = contentInversePrimary,
    textStyle: TextStyle = Body2LeadingSemiBold(),
    containerBackgroundColor : Color = backgroundOverlayDarkSecondary,
    containerBackgroundRadius : Dp = radius8,
    arrowDownTint : Color = backgroundOverlayDarkSecondary
) {
    // The column is capped at 41dp tall. The bubble's vertical padding (7dp above and below) plus
    // the 7dp arrow use 21dp of that, leaving 20dp for the text line.
    Column(
        modifier = modifier.heightIn(
            max = 41.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bubble is capped at 109dp wide. After 14dp of padding on each side, the text has up
        // to 81dp; longer text is cut to one line with an ellipsis.
        Surface(
            modifier = Modifier
                .widthIn(max = 109.dp)
                .graphicsLayer {
                    // translationX is in pixels, not dp, and moves only the drawn output. The
                    // layout slot stays put, so the bubble can be drawn outside the column's
                    // bounds.
                    this.translationX = containerPositionX
                },
            shape = RoundedCornerShape(containerBackgroundRadius),
            color = containerBackgroundColor,
        ) {
            Text(
                modifier = Modifier.padding(
                    horizontal = 14.dp,
                    vertical = 7.dp
                ),
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = textStyle
            )
        }

        // Start alignment places the arrow's left edge directly under the bubble's left edge when
        // both offsets are zero.
        Image(
            painter = painterResource(R.drawable.img_arrow_solid_down),
            contentDescription = "arrowDownImage",
            modifier = Modifier
                .size(11.dp, 7.dp)
                .graphicsLayer {
                    // This offset is separate from the bubble's, so the arrow can point at any
                    // spot along the bubble, including past its ends.
                    this.translationX = arrowDownPositionX
                },
            colorFilter = ColorFilter.tint(arrowDownTint)
        )
    }

}


@Composable
@Preview
fun ValueLabelPreview() {
    GCTheme {
        // Zero offsets leave both pieces at their laid-out start positions.
        ValueLabel(
            text = "10,000원",
            containerPositionX = 0.0f,
            arrowDownPositionX = 0.0f
        )
    }

}
