/*
 * Draws a rounded, bordered grid of parent regions in rows of parentColumns cells. The children of
 * the selected parent open in a shaded panel directly below the row that holds that parent. Which
 * cells are selected comes only from the position fields of RegionUiData. Clicks are reported
 * through optional callbacks that pass positions back, so the caller must update the data for the
 * grid to change. Empty placeholders fill any missing cells at the end of a row, so every row
 * keeps the same number of columns.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.components.region

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toPersistentList
import kotlin.math.ceil
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.foundation.borderTable

/**
 * parentColumns and childColumns set how many cells each row has and are used as divisors, so they
 * are expected to be positive.
 */
@Composable
fun RegionList(
    modifier: Modifier = Modifier,
    parentColumns: Int = 3,
    childColumns: Int = 2,
    regionUiData: RegionUiData,
    onClickParentRegion : ((RegionUiData.RegionParentUiData, Int?) -> Unit)? = null,
    onClickChildRegion : ((RegionUiData.RegionParentUiData, RegionUiData.RegionChildUiData, Int?, Int?) -> Unit)? = null,
) {

    // The clip comes before the border, so the row backgrounds are also cut to the rounded
    // corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, borderTable, RoundedCornerShape(8.dp))
    ) {

        // 상위 지역
        for (index in 0 until ceil(regionUiData.regionParentUiDataList.size.toFloat()/parentColumns).toInt()) {
            // IntrinsicSize.Max makes each row as tall as its tallest cell, which lets the
            // fillMaxHeight dividers and shorter cells stretch to that height; for example, 20
            // parents in 3 columns gives ceil(20/3) = 7 rows.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .height(IntrinsicSize.Max)
                    .background(backgroundPrimary)
            ) {
                for (innerIndex in 0 until parentColumns) {
                    // The row and column are turned into a list position; for example, row 2,
                    // column 1 with 3 columns is 2*3+1 = 7.
                    val currentIndex = index*parentColumns + innerIndex
                    regionUiData.regionParentUiDataList.getOrNull(currentIndex)?.let { parentRegion->

                        val isSelected = regionUiData.selectedParentPosition == currentIndex
                        // The remembered lambda is rebuilt whenever the callback, region,
                        // selection or position changes; clicking a parent that is already
                        // selected passes null so the caller can collapse it, and any other click
                        // passes its index.
                        CategoryRegionParent(
                            uiData = parentRegion,
                            isSelected = isSelected,
                            onClick = remember(onClickParentRegion, parentRegion, isSelected, currentIndex) {
                                {
                                    onClickParentRegion?.invoke(
                                        parentRegion,
                                        if(isSelected) null else currentIndex
                                    )
                                }
                            }
                        )
                    } ?: run {
                        // A cell past the end of the list still takes up a slot, so the columns
                        // stay lined up.
                        CategoryRegionParentEmpty()
                    }

                    // 세로 구분 선
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                            .background(borderTable)
                    )
                }

            }

            // 선택된 상위 지역이 속한 줄 바로 아래에 하위 지역 표시
            val selectedParentPosition = regionUiData.selectedParentPosition
            // The child panel is shown once, after the row whose index equals
            // selectedParentPosition / parentColumns; for example, position 7 with 3 columns opens
            // under row 2, and a position outside the list shows no panel.
            if(selectedParentPosition != null && regionUiData.regionParentUiDataList.getOrNull(selectedParentPosition) != null &&
                index == selectedParentPosition / parentColumns) {

                Column(
                    modifier = Modifier
                        .background(backgroundTertiary)
                ) {

                    val selectedParentRegion = regionUiData.regionParentUiDataList.getOrNull(selectedParentPosition)
                    if(selectedParentRegion != null) {
                        // A null child list counts as empty, which gives zero child rows, but the
                        // spacers and bottom divider are still drawn.
                        val childList = selectedParentRegion.regionChildUiDataList.orEmpty()
                        Spacer(modifier = Modifier.height(8.dp))
                        // This index hides the outer row index and counts child rows only.
                        for (index in 0 until ceil(childList.size.toFloat() / childColumns).toInt()) {
                            Row(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .height(IntrinsicSize.Max)
                            ) {
                                for (innerIndex in 0 until childColumns) {
                                    val currentIndex = index*childColumns + innerIndex
                                    val child = childList.getOrNull(currentIndex)
                                    if (child != null) {

                                        // A child is highlighted only when the stored child
                                        // selection belongs to the parent that is open now, so a
                                        // child position remembered from another parent does not
                                        // light up here.
                                        val isSelected =
                                            (regionUiData.selectedParentPosition == regionUiData.selectedChildParentPosition) && (regionUiData.selectedChildPosition == currentIndex)
                                        // A child click always sends a non-null child position
                                        // together with the open parent's position; unlike a
                                        // parent click, it does not send null to deselect.
                                        CategoryRegionChild(
                                            data = child,
                                            isSelected = isSelected,
                                            onClick = {
                                                onClickChildRegion?.invoke(
                                                    selectedParentRegion,
                                                    child,
                                                    regionUiData.selectedParentPosition,
                                                    currentIndex,
                                                )
                                            }
                                        )
                                    } else {
                                        // This placeholder plays the same role for children as the
                                        // empty parent cell does.
                                        CategoryRegionChildEmpty()
                                    }
                                }

                            }
                        }

                        // Bottom padding, then a full-width line that separates the panel from the
                        // next parent row.
                        Spacer(modifier = Modifier.height(8.dp))

                        // 하단 구분 선
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(borderTable)
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun RegionListPreview() {

  // The sample has 20 parents in the default 3 columns, which makes 7 rows, the last with one
  // empty cell.
  val data = RegionUiData(
      3,
      3,
      3,
      mutableListOf<RegionUiData.RegionParentUiData>().apply {

          // Nine children, two of them with long labels, to show how text wraps and how rows
          // stretch in the two-column layout.
          val childList = mutableListOf<RegionUiData.RegionChildUiData>().apply {
              for(i in 0 until 9) {
                  add(
                      RegionUiData.RegionChildUiData(
                          1,
                          if (i == 3) "강남/역삼/삼성/신사/청담/강남/역삼/삼성/신사/청담" else if(i == 4) "강남/역삼/삼성/신사/청담/강남/역삼" else "강남",
                          isSelected = i == 3
                      )
                  )
              }
          }

          for(i in 0 until 20) {
              // Because i always equals the current list size, add(i, ...) appends; parent 1 has a
              // long name to test a tall row.
              add(i, RegionUiData.RegionParentUiData(1, if(i == 1) "서울서울서울서울서울서울서울서울" else "서울", isSelected = i == 1, regionChildUiDataList = childList.toPersistentList()))
          }
      }.toPersistentList()
  )

    Column {
        // The padding comes first in the modifier chain, so it sits outside the clipped, bordered
        // area.
        RegionList(modifier = Modifier.padding(20.dp), regionUiData = data)
    }
}
