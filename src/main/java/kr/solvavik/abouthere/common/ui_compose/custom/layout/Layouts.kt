/*
 * Arranges composable children into column grids through three custom measure policies, each kept
 * across recompositions with remember and rebuilt when its padding or column arguments change.
 * CalendarVerticalGrid and VerticalGrid split the usable width evenly across the columns and stack
 * each column independently, so that column's own heights set each item's y. OverflowGridColumn
 * flows children left to right and wraps rows, giving a wider-than-cell child a row of its own.
 * Each layout takes the full maximum width; heights come from the measured children plus the
 * vertical paddings.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.layout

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays out children tagged with layoutId "day" in a fixed-width column grid, with "space" children
 * as padding-wide edge pieces at the start and end of each row. Children with any other layoutId
 * are neither measured nor placed.
 */
@Composable
fun CalendarVerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int = 7,
    horizontalContentPadding: Dp = 0.dp,
    topContentPadding: Dp = 0.dp,
    bottomContentPadding: Dp = 0.dp,
    content: @Composable () -> Unit
) {

    // The keys are the inputs read inside measure, so a change to any of them builds a new policy
    // and remeasures.
    val measurePolicy = remember(
        horizontalContentPadding,
        columns,
        topContentPadding,
        bottomContentPadding
    ) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val horizontalPaddingToPx = horizontalContentPadding.roundToPx()

                // Integer division drops any remainder, e.g. maxWidth 1000 px with 20 px padding
                // and 7 columns gives 960 / 7 = 137 px per day, leaving 1 px unused.
                val itemWidth = (constraints.maxWidth - horizontalPaddingToPx * 2) / columns

                val spaceMeasurables =
                    measurables.filter { it.layoutId == "space" }
                val itemMeasurables =
                    measurables.filter { it.layoutId == "day" }

                val itemConstraints =
                    constraints.copy(minWidth = itemWidth, maxWidth = itemWidth)

                // Each space is forced to exactly the horizontal padding width and one cell width
                // of height, so it fills the margin beside a square cell.
                val spacePlaceables = spaceMeasurables.map {
                    it.measure(
                        constraints.copy(
                            minWidth = horizontalPaddingToPx,
                            maxWidth = horizontalPaddingToPx,
                            minHeight = itemWidth,
                            maxHeight = itemWidth
                        )
                    )
                }

                val itemPlaceables =
                    itemMeasurables.map { measurable ->
                        measurable.measure(itemConstraints)
                    }

                // Each column's height adds item height plus top and bottom padding per item. With
                // 10 items, 7 columns, 137 px days and 8 px paddings, columns 0 to 2 reach 306 px
                // and the rest 153 px.
                val columnHeight = Array(columns) { 0 }
                val paddingToPx = topContentPadding.roundToPx() + bottomContentPadding.roundToPx()
                itemPlaceables.forEachIndexed { index, placeable ->
                    val column = index % columns
                    columnHeight[column] += placeable.height + (if (column == columns) 0 else paddingToPx)
                }

                // With no day children the height falls back to the minimum height; otherwise the
                // tallest column is used, capped at the maximum height.
                val height = (columnHeight.maxOrNull() ?: constraints.minHeight)
                    .coerceAtMost(constraints.maxHeight)

                val width = constraints.maxWidth
                return layout(width, height) {
                    val columnY = Array(columns) { 0 }
                    // Space children are used in order: one at the start of every row and one
                    // after every full row. A layout needs that many space children, e.g. 5 for 10
                    // days in 7 columns.
                    var spaceCount = 0
                    itemPlaceables.forEachIndexed { index, placeable ->
                        val column = index % columns
                        // Top padding sits above each item, while columnY already holds the
                        // earlier items plus both paddings each, so item k in a column lands at k
                        // times (height + top + bottom) + top.
                        val y = columnY[column] + topContentPadding.roundToPx()
                        if (column == 0) {
                            spacePlaceables[spaceCount].placeRelative(
                                0,
                                y
                            )
                            spaceCount++
                        }

                        placeable.placeRelative(
                            column * itemWidth + horizontalPaddingToPx,
                            y
                        )

                        if (column == columns - 1) {
                            // The trailing space starts right after the last cell, e.g. 7 * 137 +
                            // 20 = 979 px in the example above.
                            spacePlaceables[spaceCount].placeRelative(
                                columns * itemWidth + horizontalPaddingToPx,
                                y
                            )
                            spaceCount++
                        }
                        columnY[column] += placeable.height + paddingToPx
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        measurePolicy = measurePolicy,
        modifier = modifier
    )
}


/**
 * Flows children into rows of equal cells; a child wider than one cell spans its own row at full
 * content width, and the next child starts a new row.
 */
@Composable
fun OverflowGridColumn(
    modifier: Modifier = Modifier,
    columns: Int = 2,
    horizontalContentPadding: Dp = 0.dp,
    topContentPadding: Dp = 0.dp,
    bottomContentPadding: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(
        topContentPadding,
        horizontalContentPadding,
        columns,
        bottomContentPadding
    ) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val placeables = mutableListOf<PlaceableInfo>()
                var y = topContentPadding.roundToPx()
                var x = horizontalContentPadding.roundToPx()

                val maxWidth = constraints.maxWidth - horizontalContentPadding.roundToPx() * 2
                val itemWidth = maxWidth / columns
                var columnIndex = 0
                var columnHeight = 0
                var height = 0

                // Children may measure up to the whole content width rather than one cell, so
                // their own width decides which branch below handles them.
                measurables.forEach { measurable ->
                    val placeable =
                        measurable.measure(
                            constraints.copy(
                                minWidth = 0,
                                maxWidth = maxWidth,
                                minHeight = 0
                            )
                        )

                    // A child that fits a cell but finds the row full closes the previous row,
                    // moving y and the total height down by that row's tallest child, and then
                    // becomes the first cell of the new row.
                    if (placeable.width <= itemWidth && columnIndex == columns) {
                        //1. 이전 row와 다시 시작하는 경우
                        y += columnHeight
                        x = horizontalContentPadding.roundToPx()
                        height += columnHeight
                        placeables.add(
                            PlaceableInfo(
                                placeable = placeable,
                                xPosition = x,
                                yPosition = y
                            )
                        )
                        x += itemWidth
                        columnHeight = placeable.height
                        columnIndex = 1
                    } else if (placeable.width > itemWidth) {
                        // 2. 아이템의 길이가 커서 나오래 만드는 경우(GridCells 없이 아이템이 크기만큼 채워주는 경우)
                        y += columnHeight
                        x = horizontalContentPadding.roundToPx()
                        // The wide child closes the open row, and its own height is added as a
                        // full row of its own.
                        height += columnHeight + placeable.height
                        placeables.add(
                            PlaceableInfo(
                                placeable = placeable,
                                xPosition = x,
                                yPosition = y
                            )
                        )
                        y += placeable.height
                        // Resetting the count and row height means the next narrow child goes to
                        // the last branch at the left padding, starting a fresh row below the wide
                        // child.
                        columnIndex = 0
                        columnHeight = 0
                    } else {
                        // 순서대로 배치하는 경우
                        placeables.add(
                            PlaceableInfo(
                                placeable = placeable,
                                xPosition = x,
                                yPosition = y
                            )
                        )
                        columnIndex++
                        x += itemWidth
                        // A row is as tall as its tallest child.
                        if (columnHeight < placeable.height) columnHeight = placeable.height
                    }
                }

                // This adds the height of the row still open at the end, which is 0 when the last
                // child was wide. Example: 400 px, 2 columns, children 150x50, 180x60, 300x40,
                // 100x30 are placed at (0,0), (200,0), (0,60), (0,100), and the height is 130 plus
                // the paddings.
                if (placeables.size == measurables.size) height += columnHeight

                height += topContentPadding.roundToPx() + bottomContentPadding.roundToPx()

                // The height is not capped to the constraints, and place does not mirror positions
                // in right-to-left layouts.
                return layout(constraints.maxWidth, height) {
                    placeables.forEach {
                        it.placeable.place(
                            it.xPosition,
                            it.yPosition
                        )
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        measurePolicy = measurePolicy,
        modifier = modifier
    )
}

/**
 * Stacks every child into columns by index modulo the column count, each column stacking its own
 * items like CalendarVerticalGrid but without edge pieces.
 */
@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int = 2,
    horizontalContentPadding: Dp = 0.dp,
    topContentPadding: Dp = 0.dp,
    bottomContentPadding: Dp = 0.dp,
    itemSize: (Int) -> Unit = {},
    content: @Composable () -> Unit
) {

    // itemSize is a key too, so passing a different lambda instance builds a new policy.
    val measurePolicy = remember(
        horizontalContentPadding,
        columns,
        itemSize,
        topContentPadding,
        bottomContentPadding
    ) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val horizontalPaddingToPx = horizontalContentPadding.roundToPx()

                val itemWidth = (constraints.maxWidth - horizontalPaddingToPx * 2) / columns
                // The callback runs on every measure pass and receives the computed cell width in
                // pixels.
                itemSize(itemWidth)
                // Items may be from one cell width up to one cell width plus the padding wide,
                // keeping the other incoming constraints.
                val itemConstraints =
                    constraints.copy(
                        minWidth = itemWidth,
                        maxWidth = itemWidth + horizontalPaddingToPx
                    )

                val itemPlaceables =
                    measurables.map { measurable ->
                        measurable.measure(itemConstraints)
                    }

                val columnHeight = Array(columns) { 0 }
                val paddingToPx = topContentPadding.roundToPx() + bottomContentPadding.roundToPx()
                itemPlaceables.forEachIndexed { index, placeable ->
                    val column = index % columns
                    columnHeight[column] += placeable.height + (if (column == columns) 0 else paddingToPx)
                }

                val height = (columnHeight.maxOrNull() ?: constraints.minHeight)
                    .coerceAtMost(constraints.maxHeight)

                val width = constraints.maxWidth
                return layout(width, height) {
                    val columnY = Array(columns) { 0 }
                    itemPlaceables.forEachIndexed { index, placeable ->
                        val column = index % columns
                        // Column 0 sits at x 0 with no left padding, and the other columns are
                        // shifted by it. For 1000 px, 20 px padding and 2 columns, cells are 480
                        // px and column 1 starts at 500 px.
                        placeable.placeRelative(
                            if (column == 0) 0 else column * itemWidth + horizontalPaddingToPx,
                            columnY[column] + topContentPadding.roundToPx()
                        )
                        // The next item in this column starts below this one plus both vertical
                        // paddings.
                        columnY[column] += placeable.height + paddingToPx
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        measurePolicy = measurePolicy,
        modifier = modifier
    )
}
