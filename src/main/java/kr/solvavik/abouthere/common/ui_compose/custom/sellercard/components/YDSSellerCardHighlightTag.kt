/*
 * Draws a full-width, single-line tag strip with a two-color diagonal gradient behind it. Only the
 * top corners are rounded. When the tag is blank, the composable returns before emitting anything.
 * Otherwise a Box paints the background and a padded Text draws the tag, cut short with an
 * ellipsis. A preview renders it with an overlong tag to show the truncation.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

@Composable
fun YDSSellerCardHighlightTag(
    tag: String,
    textColor: Color = backgroundPrimary,
    textStyle: TextStyle = Caption1SemiBold(),
    leftTop: Color = Color(0xFF2087E7),
    rightBottom: Color = Color(0xFF9EA8FC)
) {
    // isBlank is true for empty or whitespace-only text, such as " ", so such a tag produces no
    // layout and takes no space at all.
    if(tag.isBlank()) return
    // The gradient runs from Offset.Zero to Offset.Infinite, so it spans from the top-left corner
    // (leftTop) to the bottom-right corner (rightBottom) at whatever size the Box ends up. Only
    // topStart and topEnd are rounded to 16.dp, so the bottom corners stay square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        leftTop,
                        rightBottom
                    ),
                    start = Offset.Zero,
                    end = Offset.Infinite
                ),
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // With maxLines = 1 and TextOverflow.Ellipsis, any tag wider than the strip minus its
        // 16.dp side padding ends in "…" on one line.
        Text(
            tag,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 9.dp
                ),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}

@Preview(showBackground = true)
@Composable
fun YDSSellerCardHighlightTagPreview() {
    // This tag is longer than one line, so the preview shows the ellipsis cut.
    YDSSellerCardHighlightTag(
        tag = "휴식이예술이더해지는공간,넷플릭스프리존 길어질경우 최대 1줄만 표시되도록 함",
    )
}
