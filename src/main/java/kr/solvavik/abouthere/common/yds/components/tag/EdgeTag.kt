/*
 * Draws a small tag with a fixed height and a colored background whose rounded corners depend on a
 * round type. The style supplies the height, padding, text style and corner radius. The tag
 * content is an optional icon followed by text, both tinted contentInversePrimary and centered in
 * the slot's inner content.
 */
package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.tag.model.EdgeTagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.getTextStyle
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.model.YdsInfo

@Composable
fun EdgeTag(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.EdgeTag,
    text: String,
    edgeTagStyle: EdgeTagStyle,
    edgeTagBackground: EdgeTagBackground,
    edgeTagRoundType: EdgeTagRoundType,
    leadingIconResId: Int? = null,
) {
    // Modifier order matters: height comes first, then the shaped background, then padding. The
    // color therefore fills the padded area, and only the content is inset.
    TagSlot(
        modifier = modifier
            .height(edgeTagStyle.height)
            .background(edgeTagBackground.backgroundColor, edgeTagRoundType.getRoundedCornerShape(edgeTagStyle))
            .padding(edgeTagStyle.paddingValues),
        outerContent = {

        },
        innerContent = {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is drawn only when a resource id is given. It is a 12dp square with a
                // 2dp gap before the text, and it uses the same tint as the text.
                leadingIconResId.takeIf { it != null }?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = "leadingIcon",
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .size(12.dp),
                        colorFilter = ColorFilter.tint(contentInversePrimary)
                    )
                }
                // The text uses the style's own text style, so its size follows the same style
                // object as the height and padding.
                Text(
                    text = text,
                    color = contentInversePrimary,
                    style = edgeTagStyle.getTextStyle()
                )
            }
        }
    )
}

@Composable
fun EdgeTagPreview() {
    GCTheme {

    }
}

/**
 * Runs inside the style's scope so that radius means edgeTagStyle.radius. The when has no else
 * branch, so it must cover every EdgeTagRoundType value.
 */
fun EdgeTagRoundType.getRoundedCornerShape(edgeTagStyle: EdgeTagStyle) = with(edgeTagStyle) {
    when (this@getRoundedCornerShape) {
        // Rounds the diagonal topStart and bottomEnd corners. With a radius of 4dp, those two
        // corners become 4dp and the other two stay square.
        EdgeTagRoundType.LeftTop -> RoundedCornerShape(
            topEnd = 0.dp,
            topStart = radius,
            bottomStart = 0.dp,
            bottomEnd = radius,
        )

        // Mirrors LeftTop: topEnd and bottomStart get the radius.
        EdgeTagRoundType.RightTop -> RoundedCornerShape(
            topEnd = radius,
            topStart = 0.dp,
            bottomStart = radius,
            bottomEnd = 0.dp,
        )

        // Only the two top corners are rounded, so the bottom edge stays flat.
        EdgeTagRoundType.Top -> RoundedCornerShape(
            topEnd = radius,
            topStart = radius,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        )

        // Only bottomEnd is rounded, the one round type with a single curved corner.
        EdgeTagRoundType.RightBottom -> RoundedCornerShape(
            topEnd = 0.dp,
            topStart = 0.dp,
            bottomStart = 0.dp,
            bottomEnd = radius,
        )

        // Only the two bottom corners are rounded, the inverse of Top.
        EdgeTagRoundType.Bottom -> RoundedCornerShape(
            topEnd = 0.dp,
            topStart = 0.dp,
            bottomStart = radius,
            bottomEnd = radius,
        )
    }
}
