/*
 * Draws circular avatar images with an optional overlay, such as an icon badge, stacked in one
 * box. Avatar sizes an outer box, puts a circle-clipped square image inside it at the chosen
 * alignment, and passes both layers to AvatarSlot. AvatarSlot draws the avatar first and the
 * option second, so the option appears on top. AvatarOption builds the badge from a shadowed,
 * filled shape with an icon centered over it.
 */
package kr.solvavik.abouthere.common.yds.components.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.shadowRasied
import kr.solvavik.abouthere.common.yds.model.YdsInfo

@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    info: YdsInfo? = YdsInfo.SectionHeader,
    style: AvatarStyle,
    imageUrl: String?,
    alignment: Alignment = Alignment.TopStart,
    spacingSize: Dp = 0.dp,
    option: (@Composable BoxScope.() -> Unit)? = null
) {
    // The outer box is style.size plus spacingSize, so a spacingSize of 2.dp makes it 2.dp wider
    // and taller than the image. With the default TopStart alignment, that spare room lies along
    // the bottom and end edges. A null option is wrapped in a lambda that draws nothing, so
    // AvatarSlot always gets a non-null slot.
    AvatarSlot(
        modifier = modifier.size(style.size + spacingSize),
        avatar = {
            YDSImage(
                modifier = Modifier
                    .size(style.size)
                    .clip(CircleShape)
                    .align(alignment),
                url = imageUrl,
                imageRatio = YDSImageRatio.RATIO_1_1
            )
        },
        option = {
            option?.invoke(this)
        }
    )
}

@Composable
fun AvatarSlot(
    modifier: Modifier = Modifier,
    avatar: @Composable BoxScope.() -> Unit,
    option: @Composable BoxScope.() -> Unit
) {
    // The Box sizes itself only from the modifier given by the caller. Both slots run in its
    // BoxScope, so each can align itself with align().
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        avatar()

        // Box draws its children in call order, so calling option after avatar keeps the overlay
        // above the image.
        option()
    }
}

@Composable
internal fun PreviewAvatar() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Small")
        Avatar(
            style = AvatarStyle.Small,
            imageUrl = "",
        )
        Spacer(Modifier.padding(top = 10.dp))
        Text("Medium")
        Avatar(
            style = AvatarStyle.Medium,
            imageUrl = "",
        )
        Spacer(Modifier.padding(top = 10.dp))
        Text("Large")
        Avatar(
            style = AvatarStyle.Large,
            imageUrl = "",
        )
        Spacer(Modifier.padding(top = 10.dp))
        Text("Large + Option")
        // The 2.dp spacingSize and the badge's 2.dp end and bottom padding at BottomEnd keep the
        // badge inside the enlarged box.
        Avatar(
            style = AvatarStyle.Large,
            imageUrl = "",
            spacingSize = 2.dp,
            option = {
                AvatarOption(
                    modifier = Modifier.padding(end = 2.dp, bottom = 2.dp).align(Alignment.BottomEnd),
                    icon = R.drawable.icn_camera
                )
            }
        )
    }
}

@Composable
fun AvatarOption(
    modifier: Modifier = Modifier,
    figma: String = "4.8.3",
    @DrawableRes icon: Int,
    iconSize: Dp = 18.dp,
    iconTint: Color = contentSecondary,
    backgroundSize: Dp = 22.dp,
    backgroundColor: Color = backgroundPrimary,
    backgroundShape: Shape = CircleShape,
    backgroundShadow: Modifier = Modifier.shadowRasied(),
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The shadow is applied before clip, so the clip does not cut it off. The background comes
        // after clip, so the fill takes the shape.
        Box(
            modifier = Modifier
                .size(backgroundSize)
                .then(backgroundShadow)
                .clip(backgroundShape)
                .background(backgroundColor)
        )

        // The icon is drawn after the background so it sits on top. With the defaults, an 18.dp
        // icon in a 22.dp circle leaves 2.dp on each side, and the outer Box centers it.
        Icon(
            modifier = Modifier
                .size(iconSize),
            painter = painterResource(icon),
            contentDescription = "option",
            tint = iconTint
        )
    }
}

@Composable
internal fun PreviewAvatarOption() {
    AvatarOption(
        modifier = Modifier,
        icon = R.drawable.icn_camera
    )
}
