/*
 * Draws a compact rounded label whose height, corner radius, padding, background, text colour and
 * text style all come from one StateTagStyle, and previews a small red variant of it.
 */
package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import kr.solvavik.abouthere.common.yds.components.tag.model.StateTagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.getTextStyle
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * Callers choose size and colour only by picking a StateTagStyle variant, so this function holds
 * no visual constants of its own.
 */
@Composable
internal fun StateTag(
    info: YdsInfo? = YdsInfo.Tag,
    text: String,

    style: StateTagStyle
) {
    // Modifier order matters: clip comes before background so the colour fills only the rounded
    // shape, and padding comes after background so the inset stays inside the coloured area.
    TagSlot(
        Modifier
            .height(style.tagHeight)
            .clip(RoundedCornerShape(style.radiusPercent))
            .background(style.tagColor.backgroundColor)
            .padding(style.horizontalPadding),
        {}
    ) {
        // The two-dimensional Alignment.Center centres the row as a whole inside the slot.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // CenterVertically on this child overrides the row's Top alignment, so the text stays
            // centred within the fixed tag height.
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = text,
                style = style.getTextStyle(),
                color = style.tagColor.textColor
            )
        }
    }
}



// region PREVIEWS

@YDSPreviews
@Composable
fun StateTagSmallPreview() {
    // Wraps the preview in the theme.
    GCTheme {
        StateTag(text = "환불 예정", style = StateTagStyle.Small(TagColor.Red))
    }
}
// endregion
