/*
 * Draws icon-only buttons in two shapes, a circle and a rounded square, and previews them on a
 * neutral background. Both composables follow the same path. They read the icon size from the size
 * token, remember one interaction source, and ask the Box color for background, tint and outline
 * colors. They then hand ButtonSlot a modifier that is sized, bordered, filled and
 * click-throttled, with the icon in its start slot. The interaction source given to the color
 * lookup is the same one given to clickableInterval, so both see the same touch state.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * Circular icon button. Its diameter comes from size.backgroundSize, and its colors come from
 * color and enabled. With the default iconRes of null it renders an empty circle of the chosen
 * size. With the default onClick it is still clickable and does nothing.
 */
@Composable
fun RoundIconButton(
        @DrawableRes iconRes: Int? = null,
        size: ButtonSize.RoundIcon,
        color: ButtonColor.Box,
        enabled: Boolean = true,
        enableTouchArea: Boolean = true,
        onClick: (() -> Unit)? = {}
) {

    // remember is keyed on size, so the icon size is read again whenever a different size is
    // passed and stays in step with the background size.
    val iconSize = remember(size) { size.iconSize }

    // Remembered without a key so one instance lives across recompositions. A fresh source each
    // pass would split the state that clickableInterval records from the state the background
    // lookup reads.
    val interactionSource = remember { MutableInteractionSource() }
    // The background is the only color that also takes enableTouchArea and the interaction source.
    // Tint and outline below depend on enabled alone.
    val backgroundColor = color.getBackgroundColor(color, enabled, enableTouchArea, interactionSource)
    // Despite the name, this value is used only as the icon tint, because the button has no text.
    val textColor = color.getTextColor(enabled)

    // One shape value feeds both border and background, so the outline and the fill follow the
    // same circle.
    val shape = CircleShape
    // The stroke width depends on both the size token and the color variant. Its color changes
    // with enabled.
    val borderStroke = BorderStroke(size.outlineSize(color), color.getOutlineColor(enabled))

    // size comes first in the chain, so the border, the background and the clickable area all
    // cover exactly backgroundSize.
    ButtonSlot(
            modifier = Modifier
                    .size(size.backgroundSize)
                    .border(borderStroke, shape)
                    .background(backgroundColor, shape)
                    .clickableInterval(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled,
                            onClick = { onClick?.invoke() }
                    ),
            startIconArea = {
                iconRes?.let {
                    // Drawn only when iconRes is non-null. contentDescription is null, so the icon
                    // carries no accessibility label of its own.
                    Icon(
                            modifier = Modifier.size(iconSize),
                            painter = painterResource(iconRes),
                            tint = textColor,
                            contentDescription = null
                    )
                }
            }
    )
}

/**
 * Rounded-square counterpart of RoundIconButton, with the same color, border and click handling.
 * Only the shape differs: the corner radius comes from the SquareIcon size token instead of a
 * circle.
 */
@Composable
fun SquareIconButton(
        info: YdsInfo? = YdsInfo.IconButton,
        @DrawableRes iconRes: Int? = null,
        size: ButtonSize.SquareIcon,
        color: ButtonColor.Box,
        enabled: Boolean = true,
        enableTouchArea: Boolean = true,
        onClick: (() -> Unit)? = {}
) {

    // Same keyed read as in RoundIconButton: the icon size follows size when it changes.
    val iconSize = remember(size) { size.iconSize }

    // Kept across recompositions for the same reason as in RoundIconButton. It links the click
    // modifier's state to the background color.
    val interactionSource = remember { MutableInteractionSource() }
    // Background again depends on enabled, enableTouchArea and the shared interaction source.
    val backgroundColor = color.getBackgroundColor(color, enabled, enableTouchArea, interactionSource)
    val textColor = color.getTextColor(enabled)

    // Each SquareIcon size carries its own radius, so larger buttons can round differently. The
    // same shape is reused by border and background below.
    val shape = RoundedCornerShape(size.radius)
    // Outline width is chosen per size and color variant, as in the round button.
    val borderStroke = BorderStroke(size.outlineSize(color), color.getOutlineColor(enabled))
    // The modifier chain matches RoundIconButton. indication = null means no ripple is drawn, so
    // any press feedback must come from backgroundColor. The onClick wrapper turns a null callback
    // into a no-op tap.
    ButtonSlot(
            modifier = Modifier
                    .size(size.backgroundSize)
                    .border(borderStroke, shape)
                    .background(backgroundColor, shape)
                    .clickableInterval(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled,
                            onClick = { onClick?.invoke() }
                    ),
            startIconArea = {
                iconRes?.let {
                    // Icon size is the remembered iconSize, independent of backgroundSize. The gap
                    // between them is the visible padding around the glyph.
                    Icon(
                            modifier = Modifier.size(iconSize),
                            painter = painterResource(iconRes),
                            tint = textColor,
                            contentDescription = null
                    )
                }
            }
    )
}

/**
 * Preview of the round button in both sizes, enabled and then disabled, all with OutlineSecondary
 * colors.
 */
@Preview
@Composable
fun RoundIconButtonPreview() {
    // nl100 fills the column, so outline variants show against a known backdrop.
    Column(
            modifier = Modifier
                    .padding(bottom = 10.dp)
                    .background(nl100),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
    ) {
        // Each header labels the row that follows it.
        SectionHeaderMedium(titleText = "Round Enable")
        Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Medium then Small, left to right, so the two sizes can be compared at the same
            // vertical center.
            RoundIconButton(iconRes = R.drawable.icn_plus, size = ButtonSize.RoundIcon.Medium, color = ButtonColor.Box.OutlineSecondary)
            RoundIconButton(iconRes = R.drawable.icn_plus, size = ButtonSize.RoundIcon.Small, color = ButtonColor.Box.OutlineSecondary)
        }

        SectionHeaderMedium(titleText = "Round Disabled")
        Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Same pair with enabled = false. Tint, outline and background switch to their
            // disabled colors, and clickableInterval receives enabled = false.
            RoundIconButton(iconRes = R.drawable.icn_plus, size = ButtonSize.RoundIcon.Medium, enabled = false, color = ButtonColor.Box.OutlineSecondary)
            RoundIconButton(iconRes = R.drawable.icn_plus, size = ButtonSize.RoundIcon.Small, enabled = false, color = ButtonColor.Box.OutlineSecondary)
        }
    }
}

/**
 * Preview grid of the square button. Four Box color variants each get one enabled row and one
 * disabled row. Each row holds XLarge, Large and Medium.
 */
@Preview
@Composable
fun SquareIconButtonPreview() {
    Column(
            modifier = Modifier
                    .padding(bottom = 10.dp)
                    .background(nl100),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
    ) {
        // Solid Primary block. In every block the first row is enabled and the second is disabled.
        SectionHeaderMedium(titleText = "Solid Primary")
        Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Sizes run from largest to smallest in every row.
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.XLarge, color = ButtonColor.Box.Primary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Large, color = ButtonColor.Box.Primary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Medium, color = ButtonColor.Box.Primary)
        }
        // Same three sizes with enabled = false, shown for Primary.
        Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Disabling affects only the color lookups and the click modifier. Size and radius
            // stay the same as in the enabled row above.
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.XLarge, enabled = false, color = ButtonColor.Box.Primary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Large, enabled = false, color = ButtonColor.Box.Primary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Medium, enabled = false, color = ButtonColor.Box.Primary)
        }

        // Solid Secondary block, laid out like Primary.
        SectionHeaderMedium(titleText = "Solid Secondary")
        Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Secondary fill at all three sizes, enabled.
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.XLarge, color = ButtonColor.Box.Secondary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Large, color = ButtonColor.Box.Secondary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Medium, color = ButtonColor.Box.Secondary)
        }
        // Disabled Secondary row for direct comparison with the row above.
        Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.XLarge, enabled = false, color = ButtonColor.Box.Secondary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Large, enabled = false, color = ButtonColor.Box.Secondary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Medium, enabled = false, color = ButtonColor.Box.Secondary)
        }

        // Outline Primary block. Here outlineSize(color) gives the border a visible role next to
        // the solid variants.
        SectionHeaderMedium(titleText = "Outline Primary")
        Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Enabled outline buttons at XLarge, Large and Medium.
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.XLarge, color = ButtonColor.Box.OutlinePrimary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Large, color = ButtonColor.Box.OutlinePrimary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Medium, color = ButtonColor.Box.OutlinePrimary)
        }
        // Disabled outline row, where getOutlineColor(false) supplies the border color.
        Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.XLarge, enabled = false, color = ButtonColor.Box.OutlinePrimary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Large, enabled = false, color = ButtonColor.Box.OutlinePrimary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Medium, enabled = false, color = ButtonColor.Box.OutlinePrimary)
        }

        // Outline Secondary block, the last in the grid, which also appears in
        // RoundIconButtonPreview.
        SectionHeaderMedium(titleText = "Outline Secondary")
        Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Enabled Outline Secondary at the three square sizes.
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.XLarge, color = ButtonColor.Box.OutlineSecondary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Large, color = ButtonColor.Box.OutlineSecondary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Medium, color = ButtonColor.Box.OutlineSecondary)
        }
        // Final disabled row, which closes the grid.
        Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Disabled Outline Secondary buttons at the same sizes as the enabled row above.
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.XLarge, enabled = false, color = ButtonColor.Box.OutlineSecondary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Large, enabled = false, color = ButtonColor.Box.OutlineSecondary)
            SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.Medium, enabled = false, color = ButtonColor.Box.OutlineSecondary)
        }
    }
}
