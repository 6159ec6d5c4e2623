/*
 * Draws a small label whose height, corner radius, padding, colors, icon and text style all come
 * from the given TagStyle. Tag turns those values into a modifier chain and passes it to TagSlot,
 * filling only the inner slot and leaving the outer slot empty. Inside, a row centered in the box
 * lays out an optional tinted image, a gap of the style's middle margin, and the text. The preview
 * stacks size, color and icon variants under GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.getTextStyle
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.YdsInfo

@Composable
fun Tag(
    modifier: Modifier = Modifier,
    info: YdsInfo? = YdsInfo.Tag,
    text: String,
    style: TagStyle,
) {
    // Clipping comes before background so the fill follows the rounded shape, and padding comes
    // last so it sits inside the colored area. heightIn sets only a minimum, so taller text can
    // still grow the tag.
    TagSlot(
        modifier = modifier
            .heightIn(min = style.tagHeight)
            .clip(RoundedCornerShape(style.radius))
            .background(style.tagColor.backgroundColor)
            .padding(style.horizontalPadding),
        outerContent = {},
        innerContent = {
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // When the style has no image resource, no image is drawn, but the spacer below
                // still is.
                if (null != style.imageRes) {
                    Image(
                        painter = painterResource(style.imageRes!!),
                        contentDescription = "TagImage",
                        modifier = Modifier.size(style.imageSize),
                        colorFilter = style.tagColor.imageColor?.let {
                            ColorFilter.tint(it)
                        }
                    )
                }

                // This gap is added even without an icon, so a text-only tag gets a leading space
                // of middleMargin.
                Spacer(modifier = Modifier.width(style.middleMargin))
                // The color comes from the tag color and the typography from the style, so a
                // single TagStyle value sets both.
                Text(
                    text = text,
                    color = style.tagColor.textColor,
                    style = style.getTextStyle()
                )
            }
        }
    )
}

@Composable
private fun TagPreview() {
    GCTheme {
        Surface {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each style variant is shown once. The gray variants carry an icon to show the
                // image-plus-text layout.
                Tag(text = "한정수량", style = TagStyle.Large(TagColor.Blue))
                Tag(text = "한정수량", style = TagStyle.Medium(TagColor.Blue))
                Tag(text = "앱 예약 특가", style = TagStyle.Small(TagColor.Blue))
                Tag(text = "고투 BEST", style = TagStyle.Large(TagColor.Black))

                Tag(
                    text = "5% & 3,000P",
                    style = TagStyle.Large(TagColor.Gray, imageRes = R.drawable.ic_coupon)
                )

                Tag(
                    text = "얼리버드 4주+ 15%",
                    style = TagStyle.Large(TagColor.Gray, imageRes = R.drawable.ic_clock)
                )

                Tag(
                    text = "11/27 조기마감",
                    style = TagStyle.Large(TagColor.Gray, imageRes = R.drawable.ic_info)
                )

                Tag(
                    text = "냉장소포장",
                    style = TagStyle.Large(TagColor.Gray, imageRes = R.drawable.ic_package)
                )

            }
        }
    }
}
