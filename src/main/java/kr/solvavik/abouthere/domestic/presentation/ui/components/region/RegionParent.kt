/*
 * Draws the parent-region cells of a region picker, meant to sit side by side in a Row and share
 * its width by weight. CategoryRegionParent builds a top row, an empty center and a bottom
 * divider, and hands all three to RegionParentSlot, which stacks them in that order in one Column.
 * The caller owns the selection flag and the click action, so the cells keep no state of their
 * own. CategoryRegionParentEmpty fills a leftover weighted slot with the selected-style background
 * and a divider.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.components.region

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.tag.StateTag
import kr.solvavik.abouthere.common.yds.components.tag.model.StateTagStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.foundation.borderTable
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary

/**
 * Selection switches the background to tertiary, the name to bold, the arrow to point up and hides
 * the bottom divider; otherwise primary background, semibold name, down arrow and a 1dp divider.
 */
@Composable
fun RowScope.CategoryRegionParent(
    uiData: RegionUiData.RegionParentUiData,
    isSelected : Boolean = false,
    onClick : () -> Unit = { },
) {
    // Passing null indication with its own interaction source makes the whole cell clickable
    // without a ripple; weight(1F) is why this must be called from a RowScope.
    RegionParentSlot(
        modifier = Modifier
            .weight(weight = 1F)
            .heightIn(min = 48.dp)
            .background(if (isSelected) backgroundTertiary else backgroundPrimary)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
            ) { onClick() },
        top = {
            Row(
                modifier = Modifier.padding(start = 14.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Taking weight 1 here keeps the arrow pinned to the right edge, however short the
                // name is.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weight 1 with fill false lets a long name shrink and wrap so the NEW tag
                    // stays visible, while a short name takes only its own width and the tag
                    // follows right after it.
                    Text(
                        modifier = Modifier.weight(1f, false),
                        text = uiData.name,
                        style = if (isSelected) Body3Bold() else Body3SemiBold(),
                        color = contentPrimary
                    )
                    // The tag is centered vertically against the name, with a 6dp gap before it.
                    if (uiData.isNew) {
                        Spacer(Modifier.width(6.dp))
                        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                            StateTag(style = StateTagStyle.Small(TagColor.Red), text = "NEW")
                        }
                    }
                }

                // Both a null list and an empty list hide the arrow, so it appears only when the
                // region has at least one child.
                if (uiData.regionChildUiDataList?.isEmpty() == false) {
                    val imageResId = if (isSelected) R.drawable.icn_yds_arrow_up else R.drawable.icn_yds_arrow_down
                    Image(
                        modifier = Modifier.size(size = 16.dp)
                            .align(Alignment.CenterVertically),
                        contentDescription = "CategoryRegionParentImage",
                        painter = painterResource(id = imageResId),
                        colorFilter = ColorFilter.tint(contentQuaternary)
                    )
                }
            }
        },
        center = {

        },
        bottom = {
            if (!isSelected) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 1.dp)
                        .background(borderTable)
                )
            }
        }
    )
}

/**
 * The height comes from the Row's constraints, so the filler matches its neighbours and shows no
 * content of its own.
 */
@Composable
fun RowScope.CategoryRegionParentEmpty() {
    Box(
        modifier = Modifier
            .weight(1f)
            .background(backgroundTertiary)
    ) {
        // Filling the maximum size gives the outer Box its height, so the divider below lands on
        // the bottom edge instead of the top.
        Box(
            modifier = Modifier.fillMaxSize()
        )
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(height = 1.dp)
                .background(borderTable)
        )
    }
}

@Composable
@Preview(showBackground = true)
fun RegionParentPreview() {
    // Wraps an empty Box in the theme, so the preview shows only the theme background.
    GCTheme {
        Box(modifier = Modifier) {

        }
    }
}

/**
 * top and bottom get no scope, while center runs in ColumnScope and may use Column-only modifiers;
 * the modifier has no default and is applied to the Column itself.
 */
@Composable
fun RegionParentSlot(
    modifier : Modifier,
    top : @Composable () -> Unit = {},
    center : @Composable ColumnScope.() -> Unit = {},
    bottom : @Composable () -> Unit = {},
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        top()
        center()
        bottom()
    }
}
