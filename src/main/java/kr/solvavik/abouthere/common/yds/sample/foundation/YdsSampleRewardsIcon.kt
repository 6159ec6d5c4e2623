/*
 * Adds a "Rewards Icon" section to a lazy list that shows four reward drawables in a custom 2-by-2
 * grid. A pinned header comes first. A single item then sets the content color and text style for
 * its descendants and wraps a FlowRow. Inside the FlowRow, a Layout measures each icon as a fixed
 * 120 yds square, reports a 240 yds square and places the icons at the four cell corners, each
 * with a 2x scale layer. Like the sibling samples, it must be called inside a lazy list builder.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * stickyHeader needs the foundation opt-in, and FlowRow needs the layout opt-in.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
internal fun LazyListScope.YdsSampleRewardsIcon() {
    stickyHeader {
        Text(modifier = Modifier
            .background(color = YDSTheme.colors.base.surface.primary)
            .fillMaxWidth()
            .padding(
                vertical = 3.yds,
                horizontal = 16.yds
            ),
            text = "Rewards Icon",
            style = YDSTheme.typography.body02Bold,
            color = YDSTheme.colors.labels.primary
        )
    }

    item {
        YdsSampleSection {
            // These locals reach any Icon or Text below. The icons here pass Color.Unspecified as
            // tint, which leaves the drawables' own colors as they are, so the content color does
            // not recolor them.
            CompositionLocalProvider(
                LocalContentColor provides YDSTheme.colors.labels.primary,
                LocalTextStyle provides YDSTheme.typography.body03Regular
            ) {
                // The FlowRow has a single child, the Layout, so its spacing only takes effect if
                // more children are added beside it.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(YDSTheme.spacing.xl3),
                    verticalArrangement = Arrangement.spacedBy(YDSTheme.spacing.xl2)
                ) {

                    // The measure block reads measurables by index 0 to 3, so content must emit
                    // exactly these four icons in this order. With fewer children the indexing
                    // throws, and any extra child would be neither measured nor placed.
                    Layout(
                        modifier = Modifier,
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_cracker),
                                contentDescription = null,
                                modifier = Modifier,
                                tint = Color.Unspecified
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_coffee),
                                contentDescription = null,
                                modifier = Modifier,
                                tint = Color.Unspecified
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_gift),
                                contentDescription = null,
                                modifier = Modifier,
                                tint = Color.Unspecified
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_rewards_star),
                                contentDescription = null,
                                modifier = Modifier,
                                tint = Color.Unspecified
                            )
                        }
                    ) { measurables, constraints ->
                        val placeable1 = measurables[0].measure(Constraints.fixed(120.yds.roundToPx(), 120.yds.roundToPx()))
                        // Constraints.fixed sets min and max to the same 120 yds in pixels, so
                        // each icon takes that size whatever its painter's intrinsic size.
                        val placeable2 = measurables[1].measure(Constraints.fixed(120.yds.roundToPx(), 120.yds.roundToPx()))
                        val placeable3 = measurables[2].measure(Constraints.fixed(120.yds.roundToPx(), 120.yds.roundToPx()))
                        val placeable4 = measurables[3].measure(Constraints.fixed(120.yds.roundToPx(), 120.yds.roundToPx()))
                        // The reported size ignores the incoming constraints: it is always 240 yds
                        // square, exactly two cells per side, whatever space the FlowRow offers.
                        layout(
                            width = 240.yds.roundToPx(),
                            height = 240.yds.roundToPx(),
                        ) {
                            // A layer scales around its center by default, so at scale 2 the first
                            // icon, laid out over 0..120 yds on both axes, draws over -60..180
                            // yds. It overlaps its neighbors and the block edge while its measured
                            // size and position stay unchanged.
                            placeable1.placeWithLayer(0.yds.roundToPx(), 0.yds.roundToPx()) {
                                scaleX = 2f
                                scaleY = 2f
                            }
                            // Offsets 120 and 0 put this icon in the top-right cell, and the next
                            // two fill the bottom-left and bottom-right cells.
                            placeable2.placeWithLayer(120.yds.roundToPx(), 0.yds.roundToPx()) {
                                scaleX = 2f
                                scaleY = 2f
                            }
                            placeable3.placeWithLayer(0.yds.roundToPx(), 120.yds.roundToPx()) {
                                scaleX = 2f
                                scaleY = 2f
                            }
                            placeable4.placeWithLayer(120.yds.roundToPx(), 120.yds.roundToPx()) {
                                scaleX = 2f
                                scaleY = 2f
                            }
                        }
                    }
                }
            }
        }
    }
}


// region previews

@Composable
@YDSPreviews
fun YdsSampleRewardsIconPreview() {
    // LazyColumn supplies the LazyListScope receiver needed to render this section on its own.
    LazyColumn {
        YdsSampleRewardsIcon()
    }
}

// endregion
