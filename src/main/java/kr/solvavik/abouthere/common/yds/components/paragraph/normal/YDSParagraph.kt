/*
 * Draws a paragraph as an optional title above a vertical stack of dotted text lines. The title's
 * text style, the body's text style and the gap between title and body all come from the given
 * YDSParagraphStyle, so the same layout serves both the M and S sizes. The title uses
 * contentAdditionalPrimary and the lines use contentTertiary.
 */
package kr.solvavik.abouthere.common.yds.components.paragraph.normal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.yds.custom.DotTextLine
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.model.YdsInfo

@Composable
fun YDSParagraph(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo?=YdsInfo.Paragraphs,
    ydsParagraphStyle: YDSParagraphStyle,
    paragraphTitle: String? = null,
    paragraphContents: ImmutableList<String>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The title and its spacer are emitted together or not at all, so a null title leaves the
        // first line flush with the top.
        if(paragraphTitle != null) {
            Text(
                text = paragraphTitle,
                color = contentAdditionalPrimary,
                style = ydsParagraphStyle.titleTextStyle()
            )

            // The gap is 14.dp for ParagraphM and 10.dp for ParagraphS.
            Spacer(Modifier.height(ydsParagraphStyle.titleContentPaddingTop))
        }

        // With an empty list this column draws nothing, and only the title, if any, shows.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            for(text in paragraphContents) {
                // Each string becomes one line, in list order.
                DotTextLine(text = text, textStyle = ydsParagraphStyle.bodyTextStyle(), textColor = contentTertiary)
            }
        }
    }
}


@Preview
@Composable
fun DotInfoTextParagraphMPreview() {
    // Both previews draw an empty theme.
    GCTheme {
    }
}

@Preview
@Composable
fun DotInfoTextParagraphSPreview() {
    GCTheme {
    }
}
