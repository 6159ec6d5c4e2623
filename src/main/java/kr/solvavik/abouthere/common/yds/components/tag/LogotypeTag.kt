/*
 * Draws a rounded tag with a tinted logo image followed by optional text. Every size, color and
 * image comes from the given LogotypeStyle and its logotype. The text style is computed once and
 * used both by the Text and by the inspector data attached to the container. TagSlot receives the
 * built container modifier and a centered Row holding an icon box, a spacer and the text. The
 * preview stacks three style variants inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.getTextStyle
import kr.solvavik.abouthere.common.yds.extension.modifier.ydsInspectorInfo
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * Only style is required and text may be null. The caller's modifier is chained first, so any
 * padding it adds sits outside the tag's background.
 */
@Composable
fun LogotypeTag(
    modifier: Modifier = Modifier,
    info: YdsInfo = YdsInfo.LogotypeTag,
    text: String? = null,
    style: LogotypeStyle,
) {
    // Computed once here so the inspector entry and the Text below share the same value.
    val textStyle: TextStyle = style.getTextStyle()

    // heightIn sets only a minimum, so taller content can grow the tag. clip comes before
    // background so the fill follows the rounded corners. padding comes last so the fill also
    // covers the padded area.
    TagSlot(
        modifier = modifier.ydsInspectorInfo(info) {
            set("containerBackgroundColor", style.logotype.containerBackgroundColor)
            set("logSource", style.logotype.logSource)
            set("logoColor", style.logotype.logoColor)
            set("textColor", style.logotype.textColor)
            set("textStyle", textStyle)
        }.heightIn(min = style.containerHeight)
            .clip(RoundedCornerShape(style.containerRadius))
            .background(style.logotype.containerBackgroundColor)
            .padding(style.paddingValues),
        innerContent = {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image's own align(Center) overrides the box's TopStart alignment, so a logo
                // shorter than iconWrapHeight is centered vertically in the box.
                Box(
                    modifier = Modifier.height(style.iconWrapHeight),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The tint filter draws the logo in logoColor whatever colors the drawable
                    // holds.
                    Image(
                        modifier = Modifier.align(Alignment.Center).height(style.logoHeight),
                        painter = painterResource(style.logotype.logSource),
                        colorFilter = ColorFilter.tint(style.logotype.logoColor),
                        contentDescription = "LogotypeTagImage"
                    )
                }

                // The spacer is added whether or not text follows, so a tag without text still
                // ends with middleMargin of empty width.
                Spacer(modifier = Modifier.width(style.middleMargin))

                // Null, empty and whitespace-only text all skip the Text.
                text?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        color = style.logotype.textColor,
                        style = textStyle
                    )
                }
            }
        }
    )
}

@Composable
private fun LogotypeTagPreview() {
    GCTheme {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first two calls share a logotype and differ only in size. The third changes only
            // the logotype.
            LogotypeTag(
                modifier = Modifier.padding(4.dp),
                style = LogotypeStyle.Small(Logotype.Elite),
                text = "Text"
            )
            LogotypeTag(
                modifier = Modifier.padding(4.dp),
                style = LogotypeStyle.Large(Logotype.Elite),
                text = "Text"
            )
            LogotypeTag(
                modifier = Modifier.padding(4.dp),
                style = LogotypeStyle.Large(Logotype.ElitePlus),
                text = "Text"
            )
        }
    }
}
