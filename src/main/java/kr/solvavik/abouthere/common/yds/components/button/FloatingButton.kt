/*
 * Draws a rounded floating button with an optional leading icon or looping animation and a text
 * label, laid out by the shared ButtonSlot. The size value supplies text style, icon size, height,
 * corner radius and padding. The color value picks the background, text and icon colors from the
 * enabled flag and the press state. One interaction source ties the click handler to the
 * background color.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieView
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.extension.gcShadow
import kr.solvavik.abouthere.common.yds.foundation.nd24
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * FloatingButton
 *
 * 플로팅 버튼
 */

@Composable
fun FloatingButton(
    modifier: Modifier = Modifier,
    info: YdsInfo = YdsInfo.FloatingActionButton,
    text: String = "",
    size: ButtonSize.Floating = ButtonSize.Floating.IconText,
    color: ButtonColor.Floating = ButtonColor.Floating.Light,
    startIcon: Int? = null,
    animFileName: String? = null,
    enabled: Boolean = true,
    enableTouchArea: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Read again on every recomposition; unlike iconSize it is not remembered.
    val textStyle = size.textStyle
    // This is worked out again whenever a different size is passed.
    val iconSize = remember(size) { size.iconSize }
    // Remembered so it survives recomposition; both getBackgroundColor and clickableInterval
    // receive it, so presses reported by the click modifier can change the background.
    val source = remember { MutableInteractionSource() }
    // The color object is both receiver and first argument; enableTouchArea becomes pressable,
    // separate from the enabled flag that clickableInterval also gets.
    val backgroundColor = color.getBackgroundColor(
        color,
        enabled = enabled,
        pressable = enableTouchArea,
        interactionSource = source,
    )
    val textColor = color.getTextColor(enabled)
    val iconColor = color.getIconColor(enabled)
    // The corner radius is a percentage of the button's size, not a fixed dp value.
    val shape = RoundedCornerShape(size.buttonRadiusPercent)

    // Order matters: the shadow comes before clip so it is not cut off, and background follows
    // clip to fill the rounded shape. The caller's modifier and the content padding come last, so
    // the padding sits inside the coloured, clickable area.
    ButtonSlot(
        modifier = Modifier
            .composed {
                // IconText fixes only the height and lets the width follow the content; IconOnly
                // makes a square with buttonHeight on each side.
                when (size) {
                    ButtonSize.Floating.IconText -> Modifier.height(size.buttonHeight)
                    ButtonSize.Floating.IconOnly -> Modifier.size(size.buttonHeight)
                }
            }
            .gcShadow(
                color = nd24,
                offsetX = 0.dp,
                offsetY = 2.dp,
                blurRadius = 8.dp,
                elevation = 2.dp,
                borderRadius = 24.dp,
            )
            .clip(shape)
            .background(backgroundColor, shape)
            .zIndex(3f)
            .clickableInterval(
                interactionSource = source,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            )
            .then(modifier.padding(size.contentPadding)),
        startIconArea = {
            if (startIcon != null) {
                // A drawable icon wins when both an icon and an animation are given; the label
                // text doubles as the content description.
                Icon(
                    painter = painterResource(startIcon),
                    contentDescription = text,
                    modifier = Modifier.size(iconSize),
                    tint = iconColor,
                )
            } else if (animFileName != null) {
                // Used only when no drawable icon is given, and it loops endlessly.
                LottieView(
                    modifier = Modifier
                        .size(iconSize),
                    fileName = animFileName,
                    loop = true,
                )
            }
        },
        textArea = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The 3 dp gap appears only with a drawable icon or a non-blank animation name;
                // the Text is composed regardless, even when empty.
                if (startIcon != null || (animFileName != null && !animFileName.isBlank())) {
                    Spacer(modifier = Modifier.width(3.dp))
                }
                Text(
                    text = text,
                    color = textColor,
                    style = textStyle,
                )
            }
        },
        endIconArea = {},
    )
}

//region Preview
@Composable
fun PreviewFloatingButton() {
    // Stacks the samples vertically with 10 dp spacers around each.
    Column(
        modifier = Modifier.padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(10.dp))
        FloatingButton(
            text = "이 지역 재탐색",
            size = ButtonSize.Floating.IconText,
            color = ButtonColor.Floating.Light,
            startIcon = R.drawable.icn_refresh,
            onClick = {},
        )
        Spacer(modifier = Modifier.size(10.dp))
        // Dark IconText whose leading slot plays an animation file.
        FloatingButton(
            text = "이 지역 재탐색",
            size = ButtonSize.Floating.IconText,
            color = ButtonColor.Floating.Dark,
            animFileName = "coupon.json",
            onClick = {},
        )
        Spacer(modifier = Modifier.size(10.dp))
        // Square IconOnly button; text keeps its empty default.
        FloatingButton(
            size = ButtonSize.Floating.IconOnly,
            color = ButtonColor.Floating.Light,
            startIcon = R.drawable.icn_refresh,
            onClick = {},
        )
        Spacer(modifier = Modifier.size(10.dp))
        FloatingButton(
            size = ButtonSize.Floating.IconOnly,
            color = ButtonColor.Floating.Dark,
            startIcon = R.drawable.icn_refresh,
            onClick = {},
        )
        Spacer(modifier = Modifier.size(10.dp))
        // Defaults only, so there is no leading icon and no gap before the label.
        FloatingButton(
            text = "이 지역 재탐색",
            onClick = {},
        )
        Spacer(modifier = Modifier.size(10.dp))
    }
}
//endregion
