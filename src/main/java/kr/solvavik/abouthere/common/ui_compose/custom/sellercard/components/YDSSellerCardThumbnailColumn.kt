/*
 * Stacks its children top to bottom at x = 0, measuring each with loosened constraints. The
 * column's height is the sum of the child heights, raised to minHeight when that sum is smaller. A
 * child tagged with the STAY_PRICE layout id is moved to the bottom edge only when it is the last
 * child and the column was stretched.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kr.solvavik.abouthere.common.ui_compose.extension.asLoose

/**
 * Layout id that callers attach with Modifier.layoutId to mark the price child that may be
 * bottom-pinned.
 */
const val STAY_PRICE = "stayPrice"

@Composable
fun YDSSellerCardThumbnailColumn(
    modifier: Modifier = Modifier,
    minHeight: Int = 0,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = remember(minHeight){ object: MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {

                val measureConstraints =  constraints.asLoose()
                var idxStayPrice : Int? = null
                val placeables = measurables
                    .asSequence()
                    .onEachIndexed { index, measurable -> if (measurable.layoutId == STAY_PRICE) {
                        // When several children carry the id, the last matching index wins.
                        idxStayPrice = index
                    } }
                    .map { measurable -> measurable.measure(measureConstraints) }
                    .toList()

                // Children of 40 and 30 give 100 when minHeight is 100, and 70 when it is 50.
                val maxHeight = placeables.sumOf { placeable -> placeable.height }.let { maxHeight -> if (minHeight > maxHeight) minHeight else maxHeight }

                // The width is the loosened max width, not the widest child.
                return layout(measureConstraints.maxWidth, maxHeight){
                    var yPosition = 0

                    placeables.forEachIndexed { index, placeable ->

                        // A trailing stay price is pinned to the bottom when the column is stretched to minHeight
                        if(index == idxStayPrice && maxHeight == minHeight && index == placeables.indices.last) placeable.placeRelative(x = 0, y = maxHeight - placeable.height)
                        else placeable.placeRelative(x = 0, y = yPosition)

                        yPosition += placeable.height
                    }
                }
            }

        }}
    )
}
