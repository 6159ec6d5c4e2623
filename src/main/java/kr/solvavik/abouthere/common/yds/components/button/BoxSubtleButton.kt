/*
 * Draws a rounded, outlined "subtle" box button from a size spec and a colour spec, with optional
 * start and end icons around a label of up to two lines. Colours are resolved first: the
 * background from the enabled state and the press interaction, the label, icon tint and outline
 * from the enabled state only. These are then passed into a modifier chain and three slot lambdas
 * handed to ButtonSlot. One remembered interaction source links the click handler to the
 * background colour lookup.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.extension.modifier.ydsInspectorInfo
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.YdsSampleBoxSubtleButtonPreview

/**
 * Slots are laid out as [start icon, text, end icon].
 * Nothing is drawn when [size] or [color] is null.
 */
@Composable
fun BoxSubtleButton(
    modifier: Modifier = Modifier,
    info: YdsInfo = YdsInfo.BoxSubtleButton,
    text: String,
    size: ButtonSize.BoxSubtle? = null,
    color: ButtonColor.BoxSubtle? = null,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    enabled: Boolean = true,
    enableTouchArea: Boolean = true,
    onClick: () -> Unit = {},
) {

    if(size == null) return

    if(color == null) return

    val textStyle = size.textStyle
    // The icon size is remembered per size, so a later change to size updates the icon size along
    // with height, radius and padding.
    val iconSize = remember(size) { size.iconSize }

    // The click modifier and getBackgroundColor both receive this same source, so presses detected
    // by the click modifier can change the background colour.
    val source = remember { MutableInteractionSource() }

    // enableTouchArea is only forwarded here as the pressable flag; the click modifier below is
    // attached whatever its value.
    val bgColor = color.getBackgroundColor(color, enabled = enabled, pressable = enableTouchArea, interactionSource = source, true)
    // The text colour also tints both icons, so label and icons always share one colour.
    val textColor = color.getTextColor(enabled)
    val outlineColor = color.getOutlineColor(enabled)

    // Border and background use this one shape, so the outline and the fill have matching corners.
    val shape = RoundedCornerShape(size.buttonRadius)
    // Order matters: the click area and inspector info sit outside the caller's modifier, and the
    // fixed height, border and background come after it. Horizontal padding is applied last, so it
    // insets only the content, not the fill or outline.
    ButtonSlot(
        modifier = Modifier
            .ydsInspectorInfo(ydsInfo = info) {
                set("textStyle", textStyle)
                set("iconSize", iconSize)
                set("interactionSource", source)
                set("buttonColor", bgColor)
                set("contentColor", textColor)
            }
            .clickableInterval(source, null, enabled, onClick = onClick)
            .then(modifier)
            .height(size.buttonHeight)
            .border(BorderStroke(size.outlineSize, outlineColor), shape)
            .background(bgColor, shape)
            .padding(start = size.contentPadding, end = size.contentPadding),
        startIconArea = {
            if(startIconRes != null) {
                // The icon takes the button's text as its description and is spaced from the label
                // by iconPadding.
                Icon(
                    painter = painterResource(id = startIconRes),
                    contentDescription = text,
                    modifier = Modifier
                        .padding(end = size.iconPadding)
                        .size(iconSize),
                    tint = textColor
                )
            }
        },
        textArea = {
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyle
            )
        },
        endIconArea = {
            if(endIconRes != null) {
                Icon(
                    painter = painterResource(id = endIconRes),
                    contentDescription = text,
                    modifier = Modifier
                        .padding(start = size.iconPadding)
                        .size(iconSize),
                    tint = textColor
                )
            }
        },
    )
}

/**
 * Draws nothing itself and delegates entirely to the sample preview.
 */
@Composable
fun PreviewBoxSubtleButton() {
    YdsSampleBoxSubtleButtonPreview()
}
