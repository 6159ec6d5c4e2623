/*
 * Draws a tag in which a symbol image sits in TagSlot's outer slot and a rounded, colored strip
 * with one line of text sits in its inner slot. Sizes, colors, radius and text style all come from
 * the SymbolTagStyle.
 */
package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.tag.model.SymbolTagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.getTextStyle
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.YdsInfo

@Composable
fun SymbolTag(
    info: YdsInfo = YdsInfo.SymbolTag,
    text: String? = null,
    style: SymbolTagStyle? = null
) {
    // With no style nothing is composed. A null text still draws the tag, with empty text.
    style ?: return

    // The first start padding sits outside the background, so the colored strip begins half the
    // symbol's width in. The second pushes the text past that half plus 2dp. For a 20dp symbol,
    // the strip starts at 10dp and the text at 22dp, 2dp past the image if the image starts at the
    // row's start. The clip comes before the padding, so it rounds the whole row. The strip's left
    // corners therefore stay square.
    TagSlot(
        modifier = Modifier,
        outerContent = {
            Image(
                painter = painterResource(id = style.symbolImageRes),
                contentDescription = "SymbolTagImage",
                modifier = Modifier
                    .size(style.symbolImageSize)
            )
        },
        innerContent = {
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(style.tagHeight)
                    .clip(RoundedCornerShape(style.radius))
                    .padding(start = style.symbolImageSize / 2)
                    .background(style.tagColor.backgroundColor)
                    .padding(start = style.symbolImageSize / 2 + 2.dp, end = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // CenterVertically overrides the Row's Top alignment for this child. The text is
                // kept to one line and ends in an ellipsis when too long.
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = text.orEmpty(),
                    color = style.tagColor.textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style.getTextStyle()
                )
            }
        }
    )
}

@Preview
@Composable
fun SymbolTagPreview() {
    GCTheme {

    }
}
