/*
 * Draws a line of text led by a small round dot, like a list bullet, using Compose. One overload
 * reads content, a size in dp and a color resource from DotTextLineUiData and colors the dot and
 * text alike. The other takes plain values plus a modifier, and can hide the dot or give it its
 * own color. Both use GCTheme's font_r style when no TextStyle is passed.
 */
package kr.solvavik.abouthere.common.yds.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
fun DotTextLine(data: DotTextLineUiData) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The dot spans 6 to 9 dp from the top, so its centre sits at 7.5 dp, about half of the 16
        // line height set on the text below.
        Box(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(3.dp)
                .clip(CircleShape)
                .background(
                    colorResource(
                        data.textColor
                    )
                )
        )

        // weight(1f) gives the text all the width left after the dot and its padding, so long
        // content wraps there. The Int textSize is converted from dp to sp.
        Text(
            text = data.content,
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp, end = 1.dp),
            color = colorResource(data.textColor),
            fontSize = data.textSize.dpToSp(),
            lineHeight = 16.dpToSp(),
            style = data.textStyle ?: GCTheme.typography.font_r
        )
    }
}

@Composable
fun DotTextLine(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle? = null,
    textColor: Color,
    dotColor: Color = textColor,
    isDotVisible: Boolean = true,
) {
    // The Row arranges from the start, so a short text stays next to the dot.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When hidden, no space is kept for the dot, and the text's start padding drops to 0 so it
        // begins at the row's edge.
        if (isDotVisible) {
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .size(3.dp)
                    .clip(CircleShape)
                    .background(
                        dotColor
                    )
            )
        }
        // Here size and line height come only from the style, unlike the other overload.
        Text(
            text = text,
            modifier = Modifier.padding(start = if (isDotVisible) 10.dp else 0.dp, end = 1.dp),
            color = textColor,
            style = textStyle ?: GCTheme.typography.font_r
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DotTextLineComposableParamPreview() {
    GCTheme {
        // With isDotVisible false, this preview shows the text alone with no start inset.
        DotTextLine(
            modifier = Modifier,
            text = "DotTextLinePreview.",
            textColor = colorResource(R.color.color_text_dark_tertiary),
            dotColor = colorResource(R.color.color_text_dark_tertiary),
            isDotVisible = false,
        )
    }
}

@Preview
@Composable
fun DotTextLinePreview() {
    // Uses the defaults of 12 for the size and the tertiary dark text color. Unlike the other
    // preview, it is not wrapped in GCTheme.
    DotTextLine(DotTextLineUiData("DotTextLinePreview."))
}
