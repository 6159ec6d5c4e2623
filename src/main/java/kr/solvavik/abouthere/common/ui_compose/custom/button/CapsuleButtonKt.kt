/*
 * Draws a pill-shaped button on top of Material3 OutlinedButton, with optional start-icon, center
 * and end-icon slots, plus small composables for filling those slots and one preset outline
 * variant. CapsuleButtonSlot works out the border, container colors and padding from the
 * CapsuleButtonType and the enabled flag. It then lays the slots out left to right, passing
 * enabled (and, for the center, the type) into each one so it can restyle itself. CapsuleIcon and
 * CapsuleText switch to contentDisabled when disabled, and OutlineBlueCapsuleButton plugs them
 * into the slots. The preview shows the solid and outline variants, enabled and disabled.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.R
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.buttonDefault
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutlineDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiary
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiaryOutline
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * Preview at 150dp wide with a background, so the wrap-content buttons show their natural width
 * against it.
 */
@Preview(widthDp = 150, showBackground = true)
@Composable
fun CapsuleButtonPreview() {
    // Stacks labelled samples top to bottom; the padding leaves the right edge free so wide
    // buttons can run up to the preview edge.
    Column(
        modifier = Modifier.padding(
            start = 10.dp,
            top = 10.dp,
            bottom = 10.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Solid Default")
        // Uses the default Solid type with only a start icon, so the start padding becomes 14dp
        // and the end padding stays 16dp.
        CapsuleButtonSlot(
            modifier = Modifier,
            startIcon = {
                Icon(
                    painterResource(id = R.drawable.ic_btn_bell_default),
                    contentDescription = null
                )
            },
            centerText = { _, _ ->
                Text("채용알림", style = Body3SemiBold())
            }
        )

        Spacer(modifier = Modifier.size(10.dp))

        Text("Outline Default")
        // The endIcon lambdas here pick their drawable from the enabled value the slot passes in,
        // so the same lambda shows the disabled art when the button is disabled.
        CapsuleButtonSlot(
            modifier = Modifier,
            type = CapsuleButtonType.Outline(
                textColor = contentPrimary,
                outlineColor = buttonDefaultOutline,
                backgroundColor = buttonDefault
            ),
            centerText = { _, _ ->
                Text("Default Outline", style = Body3SemiBold())
            },
            endIcon = { enabled ->
                Icon(
                    modifier = Modifier.size(10.dp),
                    painter = painterResource(
                        id =
                        if(enabled) R.drawable.ic_modal_action
                        else R.drawable.ic_modal_action_disable
                    ),
                    contentDescription = null
                )
            }
        )

        Spacer(modifier = Modifier.size(10.dp))

        Text("Outline Pressed")
        CapsuleButtonSlot(
            modifier = Modifier,
            type = CapsuleButtonType.Outline(
                textColor = contentInteractive,
                outlineColor = buttonTertiaryOutline,
                backgroundColor = buttonTertiary
            ),
            centerText = { _, _ ->
                Text("Pressed Outline", style = Body3SemiBold())
            },
            endIcon = { enabled ->
                Icon(
                    modifier = Modifier.size(10.dp),
                    painter = painterResource(
                        id =
                        if(enabled) R.drawable.ic_modal_action
                        else R.drawable.ic_modal_action_disable
                    ),
                    contentDescription = null
                )
            }
        )

        Spacer(modifier = Modifier.size(10.dp))

        Text("Outline Pressed - Disable")
        // Same colors as the pressed sample but with enabled set to false. The border switches to
        // buttonDefaultOutlineDisabled, the container to buttonDisabled, and the end icon receives
        // false.
        CapsuleButtonSlot(
            modifier = Modifier,
            type = CapsuleButtonType.Outline(
                textColor = contentInteractive,
                outlineColor = buttonTertiaryOutline,
                backgroundColor = buttonTertiary
            ),
            enabled = false,
            centerText = { _, _ ->
                Text("Pressed Disable Outline", style = Body3SemiBold())
            },
            endIcon = { enabled ->
                Icon(
                    modifier = Modifier.size(10.dp),
                    painter = painterResource(
                        id =
                        if(enabled) R.drawable.ic_modal_action
                        else R.drawable.ic_modal_action_disable
                    ),
                    contentDescription = null
                )
            }
        )

        Text("Solid Default - Disable")
        // Solid type with enabled set to false: the shown code draws a border only when the type
        // reports hasOutLine, and the end icon gets false and loads ic_modal_action_disable.
        CapsuleButtonSlot(
            modifier = Modifier,
            type = CapsuleButtonType.Solid,
            enabled = false,
            centerText = { _, _ ->
                Text("Disabled Solid", style = Body3SemiBold())
            },
            endIcon = { enabled ->
                Icon(
                    modifier = Modifier.size(10.dp),
                    painter = painterResource(
                        id =
                        if(enabled) R.drawable.ic_modal_action
                        else R.drawable.ic_modal_action_disable
                    ),
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * The caller supplies the visual parts as lambdas; the button itself only decides the frame
 * (border, colors, padding, height, shape) and the spacing between the parts. With all three slots
 * null it draws an empty 32dp capsule.
 */
@Composable
fun CapsuleButtonSlot(
    modifier: Modifier = Modifier,
    type: CapsuleButtonType = CapsuleButtonType.Solid,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = RoundedCornerShape(100.dp),
    startIcon: (@Composable (Boolean) -> Unit)? = null,
    centerText: (@Composable (CapsuleButtonType, Boolean) -> Unit)? = null,
    endIcon: (@Composable (Boolean) -> Unit)? = null,
) {
    // Adds a border only when the type asks for one; a null stroke means OutlinedButton draws no
    // border. Once disabled, the type's outlineColor is replaced by buttonDefaultOutlineDisabled
    // whatever the type is.
    val stroke = if (type.hasOutLine) {
        BorderStroke(
            1.5.dp,
            if (enabled) type.outlineColor else buttonDefaultOutlineDisabled
        )
    } else null

    // Container colors come from the type while enabled and from buttonDisabled otherwise. The
    // slots set their own text and icon colors, as CapsuleText and CapsuleIcon do, and do not
    // depend on these content colors.
    val colors = ButtonDefaults.outlinedButtonColors(
        containerColor = type.backgroundColor,
        contentColor = type.backgroundColor,
        disabledContainerColor = buttonDisabled,
        disabledContentColor = buttonDisabled,
    )

    // Padding shrinks on whichever side has an icon. For example, a start icon with no end icon
    // gives 14dp start and 16dp end, and both icons give 14dp and 12dp.
    val values = PaddingValues(
        start = if (startIcon == null) 16.dp else 14.dp,
        end = if (endIcon == null) 16.dp else 12.dp,
    )

    // The height is fixed at 32dp and the width wraps its content. At that height the default
    // 100dp corners are clamped to half the height, which gives fully round ends.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .height(32.dp)
            .wrapContentWidth(),
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = stroke,
        contentPadding = values,
        interactionSource = interactionSource,
    ) {
        // startIcon
        startIcon?.let {
            // Passes the enabled flag so the icon can change its drawable or tint. The 3dp spacer
            // is added only when the icon exists, so no gap is left before the text when the icon
            // is absent.
            it.invoke(enabled)
            Spacer(modifier = Modifier.width(3.dp))
        }

        // Receives both the type and enabled, so the text can take the type's textColor and still
        // fall back to a disabled color, as OutlineBlueCapsuleButton does.
        centerText?.invoke(type, enabled)

        endIcon?.let {
            // The spacer comes before the end icon and only when that icon is present, mirroring
            // the start side.
            Spacer(modifier = Modifier.width(3.dp))
            it.invoke(enabled)
        }

    }
}

/**
 * Draws a slot icon sized by icon.iconSize. While disabled, the tint is replaced by
 * contentDisabled.
 */
@Composable
fun CapsuleIcon(
    icon: CapsuleIconData,
    enabled: Boolean = true,
    onClickIcon: (() -> Unit)? = null
) {
    val painter: Painter = painterResource(icon.icon)
    val tint = if (enabled) icon.iconTint else contentDisabled

    // The clickable modifier is always attached, whatever the enabled flag or a null onClickIcon.
    // A tap on the icon calls onClickIcon when it is set and otherwise does nothing.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(icon.iconSize)
            .clickable(onClick = {
                onClickIcon?.invoke()
            }),
        tint = tint,
    )
}

/**
 * Center text in Body3SemiBold. The given color is used only while enabled; otherwise
 * contentDisabled is used.
 */
@Composable
fun CapsuleText(
    text: String,
    textColor: Color,
    enabled: Boolean = true,
) {
    val style = Body3SemiBold()
    Text(
        text = text,
        color = if (enabled) textColor else contentDisabled,
        style = style,
    )
}

/**
 * Outline preset with blue text and a tappable end icon. No onClick is passed, so tapping the
 * button body runs the empty default, and only the icon's onClickIcon does anything. The button is
 * always created enabled.
 */
@Composable
fun OutlineBlueCapsuleButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    onClickIcon: (() -> Unit)? = null
) {
    // The centerText lambda reads textColor from the type handed back by CapsuleButtonSlot, which
    // is the Outline instance built here, so its text color is contentInteractive.
    CapsuleButtonSlot(
        modifier = modifier,
        type =
        CapsuleButtonType.Outline(
            textColor = contentInteractive,
            outlineColor = buttonTertiaryOutline,
            backgroundColor = buttonTertiary
        ),
        centerText = { type, enabled ->
            CapsuleText(
                text = text,
                textColor = type.textColor,
                enabled = enabled,
            )
        },
        endIcon = { enabled ->
            CapsuleIcon(
                CapsuleIconData(
                    icon = icon,
                    iconTint = contentInteractive
                ),
                enabled = enabled,
                onClickIcon = onClickIcon
            )
        },
    )
}
