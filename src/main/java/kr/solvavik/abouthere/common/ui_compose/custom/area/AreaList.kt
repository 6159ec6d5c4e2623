/*
 * Lays out parent areas as a fixed-column grid and opens a nested grid of child areas under the
 * row that holds the first selected parent. Each parent row has exactly parentColumns cells, and
 * positions past the end of the list are filled by the caller's empty slot. The child grid follows
 * the same rule with childColumns on a different background. The caller supplies all cell content
 * through RowScope slot lambdas, and a preview builds sample data to show it.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.area

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.nds98

@Composable
fun AreaList(
    parentAreaList: List<ParentAreaUiData>,
    parentColumns: Int,
    childColumns: Int,
    parentArea: @Composable RowScope.(ParentAreaUiData) -> Unit = {},
    childArea: @Composable RowScope.(ChildAreaUiData) -> Unit = {},
    emptyParentArea: @Composable RowScope.() -> Unit = {},
    emptyChildArea: @Composable RowScope.() -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Ceiling division gives the number of grid rows, e.g. 5 items in 2 columns is ceil(2.5) =
        // 3 rows, while an empty list gives 0 rows and draws nothing.
        val rowCount = ceil(parentAreaList.size / parentColumns.toFloat()).toInt()
        repeat(rowCount) { row ->
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .height(IntrinsicSize.Max)
                    .background(backgroundPrimary)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The cell position is row * parentColumns + column, so in the last row of that
                // 5-item example the cells map to positions 4 and 5, and position 5 falls back to
                // the empty slot.
                repeat(parentColumns) { column ->
                    when (val index = parentAreaList.getOrNull(row * parentColumns + column)) {
                        null -> {
                            // empty item
                            emptyParentArea()
                        }
                        else -> {
                            // Here `index` holds the item itself, and composing mutates it so that
                            // only items in the last row get isShowDivider false.
                            index.isShowDivider = row != rowCount - 1
                            parentArea(index)
                        }
                    }

                }

            }

            // This is the position of the first selected parent, or null when none is selected,
            // and it is recomputed for every row.
            val selectedIndex = parentAreaList.indexOfFirst { it.isSelected }.takeIf { it != -1 }

            // When several parents are selected, only the first one opens its children.
            parentAreaList.firstOrNull { it.isSelected }
                ?.let {
                    // Integer division turns a position into its row, e.g. position 4 with 2
                    // columns is row 2, so the children are drawn right after row 2.
                    if (row == selectedIndex?.div(parentColumns)) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A parent with a null child list still composes this Column, but it
                            // stays empty.
                            it.childAreaUiData?.let {
                                // This shadows the outer rowCount and row, e.g. 9 children in 2
                                // columns gives 5 rows.
                                val rowCount = ceil(it.size / childColumns.toFloat()).toInt()
                                repeat(rowCount) { row ->
                                    Row(
                                        modifier = Modifier
                                            .wrapContentHeight()
                                            .height(IntrinsicSize.Max)
                                            .background(nds98)
                                            .padding(horizontal = 10.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // The last child row is padded with the empty child slot,
                                        // just like the parent rows.
                                        repeat(childColumns) { column ->
                                            when (val index = it.getOrNull(row * childColumns + column)) {
                                                null -> {
                                                    emptyChildArea()
                                                }
                                                else -> {
                                                    // Children never have isShowDivider set.
                                                    childArea(index)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
        }
    }
}


@Preview
@Composable
fun AreaListPreview() {

    val parentAreaItems = ArrayList<ParentAreaUiData>()
    val childAreaItems = ArrayList<ChildAreaUiData>()


    // There are nine children that share one id, with a long name at position 3 to test wrapping
    // and position 5 selected.
    repeat(9) {
        childAreaItems.add(ChildAreaUiData.Category(id = 1, name = if (it == 3) "강남/역삼/삼성/신사/청담/강남/역삼/삼성/신사/청담" else "강남").also { item -> item.isSelected = it == 5 })
    }

    // There are twenty parents, and every one references the same child list. Parent 4 is
    // selected, so with 2 columns the children appear below row 2.
    repeat(20) {
        // Inserting at index `it` always equals the current size, so this appends.
        parentAreaItems.add(
            it, ParentAreaUiData.Category(id = 1, name = if (it == 1) "서울서울서울서울서울서울서울서울" else "서울").also { item ->
                item.isSelected = it == 4
                item.childAreaUiData = childAreaItems
            }
        )
    }

    // The whole grid is a single LazyColumn item, so it is composed as one unit.
    LazyColumn(
        content = {
            item {

                // The casts hold because the preview creates only Category items.
                AreaList(
                    parentAreaList = parentAreaItems,
                    parentColumns = 2,
                    childColumns = 2,
                    parentArea = { CategoryParentArea(parentAreaUiData = it as ParentAreaUiData.Category) },
                    childArea = { CategoryChildArea(
                        childAreaUiData = it as ChildAreaUiData.Category) },
                    emptyParentArea = { EmptyParentArea() },
                    emptyChildArea = { EmptyChildArea() },
                )
            }
        }
    )

}
