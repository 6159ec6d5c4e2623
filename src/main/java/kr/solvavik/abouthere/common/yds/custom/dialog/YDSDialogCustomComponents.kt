/*
 * Draws a single-choice list of option rows from a ChoiceAuthType and records the user's pick back
 * into that same object. Each entry in buttons carries a key in first, a title in second and a
 * description in third. A row counts as checked when its first equals the type's selectedIndex.
 * Tapping a row writes its key into selectedIndex and then hands the same type object to onClick,
 * so the caller reads the choice from the object rather than from a separate argument.
 */
package kr.solvavik.abouthere.common.yds.custom.dialog

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Medium
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nd32
import kr.solvavik.abouthere.common.yds.foundation.nl100

@Composable
fun YDSDialogCustomChoiceAuthType(
    type: YDSDialogCustomUiData.ChoiceAuthType? = null,
    onClick: ((YDSDialogCustomUiData.ChoiceAuthType) -> Unit)? = null
){
    // Nothing is emitted when type is null or when buttons is null or empty, so callers can pass
    // data that is not ready yet without getting an empty padded Column.
    if (type == null || type.buttons.isNullOrEmpty()) return

    Column(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The checked state is worked out per row at composition time by comparing first with
        // selectedIndex. For example, if selectedIndex is 1, only the row whose first is 1 is
        // highlighted.
        type.buttons?.forEach { item ->
            val isChecked = type.selectedIndex == item.first

            // Only the radio dot's fill is animated, over 250 ms. The row border, row background
            // and dot border switch colour at once.
            val checkBackground = animateColorAsState(
                targetValue = if(isChecked) contentInteractive else nl100,
                animationSpec = tween(250),
                label = ""
            )

            // Border and background are drawn before clip, each with the same 8 dp corner. The
            // clickable comes before the inner padding, so the padded area is tappable too.
            Row(
                modifier = Modifier
                    .border(
                        border = BorderStroke(
                            1.dp,
                            if (isChecked) contentInteractive else borderPrimary
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = if (isChecked) backgroundContainerHighlighted else nl100,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .clickableWithoutRipple {
                        // The key is stored in the shared object before the callback runs, so
                        // onClick already sees the new selectedIndex.
                        type.selectedIndex = item.first

                        onClick?.invoke(type)
                    }
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 4 dp top padding moves the 20 dp dot down to sit beside the title, because
                // the Row aligns its children to the top.
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(20.dp)
                        .border(
                            border = BorderStroke(
                                1.dp,
                                if (isChecked) contentInteractive else nd32
                            ),
                            shape = CircleShape
                        )
                        .drawBehind {
                            // The animated colour is read inside drawBehind, so each animation
                            // frame only triggers a redraw of the dot.
                            drawCircle(checkBackground.value)
                        }
                )

                Column(
                    modifier = Modifier
                        .padding(start = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // orEmpty turns a null title into an empty string, which isNotBlank rejects,
                    // so null, empty and whitespace-only titles are all skipped.
                    if (item.second.orEmpty().isNotBlank()) {
                        Text(
                            text = item.second.orEmpty(),
                            color = contentPrimary,
                            style = Title2Medium()
                        )
                    }
                    // The description follows the same null and blank rule in the tertiary colour,
                    // so a row may show a title, a description, both or neither.
                    if (item.third.orEmpty().isNotBlank()) {
                        Text(
                            text = item.third.orEmpty(),
                            color = contentTertiary,
                            style = Body3LeadingRegular()
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun YDSDialogChoicePreview() {
    GCTheme {
    }
}
