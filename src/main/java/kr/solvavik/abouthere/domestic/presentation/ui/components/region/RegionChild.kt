/*
 * Builds the cells for one row of a region list: a clickable child cell showing the region name,
 * an optional HOT tag and a trailing arrow icon, and an empty filler cell with the same
 * background. Both cells are RowScope extensions with weight(1f), so each takes an equal share of
 * the parent Row's width alongside its siblings. The clickable cell passes its content through
 * RegionChildSlot, a Column that stacks top, center and bottom slots in that order; only the
 * center slot is filled here. Selection changes only the name's text style, bold when selected.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.components.region

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary

/**
 * A null onClick is replaced with an empty lambda before it reaches clickableInterval, so the cell
 * keeps its click modifier either way; by default it is drawn as selected.
 */
@Composable
fun RowScope.CategoryRegionChild(
    data: RegionUiData.RegionChildUiData,
    isSelected: Boolean = true,
    onClick: (() -> Unit)? = {},
){
    RegionChildSlot(
        modifier = Modifier
            .weight(1f)
            .heightIn(min = 42.dp)
            .background(color = backgroundTertiary)
            .clickableInterval(
                remember { MutableInteractionSource() },
                null,
                onClick = onClick ?: {}
            ),
        center = {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 13.dp,
                        top = 13.dp,
                        end = 8.dp,
                        bottom = 13.dp,
                    )
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Inside the horizontal Row, weight(1f) gives this group all the width not used by
                // the 16dp icon, which pushes the icon to the right edge.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .align(alignment = Alignment.CenterVertically)
                    ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With fill = false the name takes only the width it needs, so the HOT tag
                    // sits right after a short name, while a long name is limited to what is left
                    // beside the tag rather than pushing the tag out.
                    Text(
                        modifier = Modifier
                            .weight(1f, fill = false)
                        ,
                        color = contentPrimary,
                        text = data.name,
                        style = if(isSelected) Body3Bold() else Body3Regular(),
                    )

                    // The tag and its 4dp gap appear only when data.isHot is true; otherwise the
                    // name stands alone.
                    if(data.isHot) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Box(
                            modifier = Modifier.align(Alignment.CenterVertically)
                        ) {
                            StateTag(
                                text = "HOT",
                                style = StateTagStyle.Small(TagColor.Red),
                            )
                        }
                    }
                }

                Image(
                    modifier = Modifier
                        .size(16.dp)
                        .align(alignment = Alignment.CenterVertically)
                    ,
                    painter = painterResource(id = R.drawable.icn_yds_right),
                    contentDescription = "CategoryRegionChildImage",
                    colorFilter = ColorFilter.tint(contentQuaternary),
                )
            }
        }
    )
}

/**
 * Has the same weight and background as a child cell but a 24dp minimum height instead of 42dp, no
 * content and no click handling, so it fills a share of the row without acting as a choice.
 */
@Composable
fun RowScope.CategoryRegionChildEmpty(

){
    Row(
        modifier = Modifier
            .weight(1f)
            .heightIn(min = 24.dp)
            .background(color = backgroundTertiary)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

    }
}

@Preview()
@Composable
fun ChildAreaPreview(){
    GCTheme {
    }
}

@Composable
fun RegionChildSlot(
    modifier: Modifier,
    top: @Composable () -> Unit = {},
    center: @Composable ColumnScope.() -> Unit = {},
    bottom: @Composable () -> Unit = {},
){
    // The caller's modifier goes on the Column itself, so the weight, background and click handler
    // cover the whole cell, and the slots are laid out top-aligned from the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        top()
        center()
        bottom()
    }
}
