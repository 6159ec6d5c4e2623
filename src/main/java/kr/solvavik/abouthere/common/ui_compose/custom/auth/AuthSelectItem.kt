/*
 * Draws a selectable card with a radio button, a bold title and a muted description under it. The
 * caller owns the checked state and passes it in, and the card only reports taps. A tap on the
 * card body goes to onClick, and a tap on the radio goes to onCheckChanged with the boolean the
 * radio reports. Either callback may be null.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.components.controls.RadioButton
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun AuthSelectItem(
    title: String,
    description: String,
    checked: Boolean,
    onClick: (() -> Unit)? = null,
    onCheckChanged: ((Boolean) -> Unit)? = null,
) {

    // When checked, the card uses the highlighted container fill. When unchecked, it uses the
    // primary background.
    val backgroundColor = if (checked) backgroundContainerHighlighted else backgroundPrimary
    // A checked card gets an outline in the interactive content color, and an unchecked card gets
    // the plain primary border.
    val borderColor = if (checked) contentInteractive else borderPrimary

    // The background and the border share the same 8.dp rounded shape, so the fill follows the
    // outline's corners. The border comes after the background in the chain and draws over it.
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .clickableWithoutRipple {
                // With no onClick, tapping the card body does nothing, and checked never changes
                // here because it only comes from the caller.
                onClick?.invoke()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The fixed 64.dp height minus 12.dp of padding top and bottom leaves 40.dp for the radio
        // and the two text lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 20.dp)
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 4.dp top padding moves the radio down from the row's top edge.
            RadioButton(
                modifier = Modifier.padding(top = 4.dp),
                size = ControlsSize.RadioButton.Large,
                checked = checked
            ) {
                // This forwards the radio's new value unchanged, and the card does not update
                // checked itself.
                onCheckChanged?.invoke(it)
            }

            Spacer(Modifier.width(10.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and description colors stay fixed, so selection changes only the
                // card's fill and outline.
                Text(
                    text = title,
                    color = contentPrimary,
                    style = Title2SemiBold()
                )

                Spacer(Modifier.height(1.dp))

                Text(
                    text = description,
                    color = contentTertiary,
                    style = Body3LeadingRegular()
                )
            }
        }
    }
}

@Preview
@Composable
fun AuthSelectItemPreview() {
    GCTheme {

    }
}
