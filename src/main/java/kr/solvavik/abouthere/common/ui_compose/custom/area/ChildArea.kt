/*
 * Builds cells for a parent Row: CategoryChildArea shows a clickable category name, in semibold
 * when selected, with a small red HOT tag when flagged, and EmptyChildArea draws a blank cell with
 * the same background. Both are RowScope extensions, so they can only be called inside a Row,
 * where weight(1f) splits the width evenly among sibling cells. CategoryChildArea passes its
 * content through ChildAreaSlot, which stacks the top, center and bottom slots in a column.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.area

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.tag.StateTag
import kr.solvavik.abouthere.common.yds.components.tag.model.StateTagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nds98

@Composable
fun RowScope.CategoryChildArea(
    childAreaUiData: ChildAreaUiData.Category,
    onClick: () -> Unit = {}
) {
    // Padding comes after background, so the nds98 fill also covers the padded edges, and heightIn
    // keeps each category cell at least 42dp tall even when the name is short.
    val modifier = Modifier
        .weight(1f)
        .heightIn(min = 42.dp)
        .background(nds98)
        .padding(start = 14.dp, end = 18.dp)

    ChildAreaSlot(
        // Clickable without a ripple indication
        modifier = modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = { onClick() }
        ),
        top = {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = childAreaUiData.name,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .padding(vertical = 13.dp),
                    color = contentPrimary,
                    style = if (childAreaUiData.isSelected) {
                        Body3SemiBold()
                    } else {
                        Body3Regular()
                    }
                )

                // The 4dp spacer and the tag are added only for hot categories; otherwise the name
                // sits alone in the row.
                if (childAreaUiData.isHot) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // CenterVertically on this Box overrides the Row's Top alignment for the tag
                    // alone, centering it against the name's 13dp-padded line.
                    Box(modifier = Modifier.align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
                        StateTag(
                            text = "HOT",
                            style = StateTagStyle.Small(TagColor.Red)
                        )
                    }
                }
            }
        },
        center = {}
    )
}

@Composable
@Preview
fun ChildAreaPreview() {
    GCTheme {

    }
}

/**
 * Calls the slots top to bottom in that order; only center gets ColumnScope, so only it can use
 * column modifiers such as weight.
 */
@Composable
fun ChildAreaSlot(
    modifier: Modifier = Modifier,
    top: @Composable () -> Unit = {},
    center: @Composable ColumnScope.() -> Unit = {},
    bottom: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        top()
        center()
        bottom()
    }
}

@Composable
fun RowScope.EmptyChildArea() {
    // This cell has the same weight and background as a category cell, but a 24dp minimum height,
    // no padding and no click handling.
    val modifier = Modifier
        .weight(1f)
        .heightIn(min = 24.dp)
        .background(nds98)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

    }
}
