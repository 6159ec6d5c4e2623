/*
 * Draws a floating action button as a horizontal row holding an icon and optional text. A single
 * check, whether `text` is null or blank, drives the container shape, the icon size and whether
 * any text appears. Both the background and the content are coloured from the given
 * `FloatingActionButtonTypeColor`. The two preview functions render the text variant and the
 * icon-only variant.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.model.YdsInfo

@Composable
fun FloatingActionButton(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.FloatingActionButton,
    @DrawableRes icon: Int,
    text: String? = null,
    color: FloatingActionButtonTypeColor,
    onClick: () -> Unit = {},
) = Row(
    modifier = modifier
        .then(
            if(text.isNullOrBlank()) {
                // With no text, the button is a fixed 40x40 circle. `requiredHeight` and
                // `requiredWidth` keep that size even when the parent's constraints ask for
                // another. The clip and the background both use `CircleShape`.
                Modifier
                    .requiredHeight(40.dp)
                    .requiredWidth(40.dp)
                    .clip(CircleShape)
                    .background(
                        color = color.background,
                        shape = CircleShape
                    )
            } else {
                // With text, the height is 40dp and the width follows the content. The 24dp corner
                // radius on a 40dp height gives fully rounded ends. The padding comes after the
                // background, so the colour also fills the padded area.
                Modifier
                    .height(40.dp)
                    .wrapContentWidth()
                    .clip(RoundedCornerShape(24.dp))
                    .background(color = color.background)
                    .padding(
                        start = 14.dp,
                        end = 16.dp
                    )
            }
        )
        .clickableWithoutRipple(onClick = onClick),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
) {
    // The same blank check sets the icon size: 20dp when the icon is alone, 16dp beside text.
    val size = if(text.isNullOrBlank()) 20.dp
    else 16.dp

    Icon(
        modifier = Modifier.size(size),
        painter = painterResource(id = icon),
        tint = color.contentColor,
        contentDescription = null
    )
    // Whitespace-only text such as "  " counts as blank, so no `Text` is drawn, matching the
    // circular layout chosen above.
    if(!text.isNullOrBlank()) {
        Text(
            modifier = Modifier.padding(
                start = 3.dp
            ),
            text = text,
            style = Body3SemiBold(),
            color = color.contentColor
        )
    }
}

@Composable
fun FloatingActionButtonDarkPreview() {
    // The text is non-blank, so this renders the rounded text variant.
    FloatingActionButton(
        icon = R.drawable.icn_yds_close,
        text = "지도보기",
        color = FloatingActionButtonTypeColor.Dark
    )
}

@Composable
fun FloatingActionButtonLightPreview() {
    // No text is passed, so this renders the circular icon-only variant.
    FloatingActionButton(
        icon = R.drawable.icn_yds_close,
        color = FloatingActionButtonTypeColor.Dark
    )
}
