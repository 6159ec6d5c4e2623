/*
 * Draws one cell of a parent-area list. CategoryParentArea fills ParentAreaSlot's top slot with a
 * name, an optional NEW tag and an optional arrow, and fills its bottom slot with an optional
 * divider. EmptyParentArea is a blank cell with the same background. Both are RowScope extensions
 * taking weight 1f, so sibling cells in one Row split its width equally. Taps go straight to the
 * caller's onClick.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.area

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.StateTag
import kr.solvavik.abouthere.common.yds.components.tag.model.StateTagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

@Composable
fun RowScope.CategoryParentArea(
    parentAreaUiData : ParentAreaUiData.Category,
    onClick: () -> Unit = {},
){
    // This source is only handed to clickable, and indication is null, so a tap shows no ripple or
    // press highlight.
    val interactionSource = MutableInteractionSource()

    // weight needs the RowScope receiver. heightIn keeps the cell at least 48dp tall even when the
    // name is a single short line.
    ParentAreaSlot (
        modifier = Modifier
            .weight(weight = 1f)
            .heightIn(min = 48.dp)
            .background(backgroundPrimary)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        top = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The inner Row takes the leftover width, so the arrow at the right end always
                // keeps its 16dp plus 8dp end padding.
                Row(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(start = 14.dp, top = 15.dp, end = 0.dp, bottom = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Selection changes only the font weight, not the colour. The Text's own
                    // weight pushes the NEW tag to the right end of the inner Row.
                    Text(
                        text = parentAreaUiData.name,
                        modifier = Modifier.weight(weight = 1f),
                        color = contentPrimary,
                        style = if(parentAreaUiData.isSelected) Title2SemiBold() else Title2Regular()
                    )
                    // The 6dp spacer is added together with the tag, so unflagged items get no
                    // trailing gap.
                    if (parentAreaUiData.isNew){
                        Spacer(modifier = Modifier.width(width = 6.dp))
                        // The parent Row aligns children to the top, and this Box overrides that
                        // for the tag alone to centre it vertically.
                        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                            StateTag(
                                text = "NEW",
                                style = StateTagStyle.Small(TagColor.Red),
                            )
                        }
                    }
                }

                // A null list and an empty list both hide the arrow. The icon points up when
                // selected and down otherwise.
                parentAreaUiData.childAreaUiData?.let { data ->
                    if (data.isNotEmpty()) {
                        Image(
                            painter = painterResource(
                                if(parentAreaUiData.isSelected) R.drawable.icn_arrow_up else R.drawable.icn_arrow_down),
                            contentDescription = "ParentAreaImage",
                            modifier = Modifier
                                .padding(start = 0.dp, top = 16.dp, end = 8.dp, bottom = 0.dp)
                                .size(size = 16.dp),
                            colorFilter = ColorFilter.tint(contentPlaceholder)
                        )
                    }
                }
            }
        },
        center = {

        },
        bottom = {
            if(parentAreaUiData.isShowDivider){
                // The divider is a 1dp line inset 8dp from each side and is drawn only when
                // isShowDivider is set.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(borderDisabled)
                )
            }

        }
    )
}

/**
 * Fills a Row position with a non-clickable, content-free cell so real cells keep the same equal
 * share of width.
 */
@Composable
fun RowScope.EmptyParentArea(){
    Row (
        Modifier
            .weight(weight = 1f)
            .background(color = backgroundPrimary),
    ){

    }

}

@Composable
@Preview
fun ParentAreaPreview(){
    // The theme wraps no content, so the preview renders nothing.
    GCTheme {
    }
}

/**
 * Only center gets a ColumnScope receiver, and every slot defaults to an empty lambda. The
 * caller's modifier is applied unchanged to the Column.
 */
@Composable
fun ParentAreaSlot(
    modifier: Modifier,
    top: @Composable () -> Unit = {},
    center: @Composable ColumnScope.() -> Unit = {},
    bottom: @Composable () -> Unit = {},
){
    // 전체 바디
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The call order fixes the vertical order, top above center above bottom, so the divider
        // always sits at the cell's bottom edge.
        top()
        center()
        bottom()
    }
}
