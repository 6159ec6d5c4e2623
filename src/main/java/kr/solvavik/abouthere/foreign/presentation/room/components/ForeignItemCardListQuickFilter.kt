/*
 * Renders a horizontally scrolling strip of chips: an optional sort chip after a leading gap, then
 * one chip per filter entry, then a trailing gap. Clicks change nothing here; each chip hands its
 * own data object to onClickSort or onClickFilter, so the caller decides the new state and passes
 * updated data back. The only local state is isOnSticky, which the onSticky modifier's callback
 * writes and which decides whether a divider is drawn under the strip. The preview feeds sample
 * data through GCTheme.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip
import kr.solvavik.abouthere.common.yds.extension.modifier.onSticky
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.tab_base_line
import kr.solvavik.abouthere.foreign.model.ui.QuickFilterComposeUiData

/**
 * 리스트의 필터 리스트
 *
 * @param sort 정렬필터
 * @param filters 그 다음 필터 - 여러개 일 경우 가변 리스트 처리
 * @param onClickSort 정렬필터를 클릭할 경우 콜백
 * @param onClickFilter 그 다음 필터 클릭할 경우 콜백
 */
@Composable
fun ForeignItemCardListQuickFilter(
    sort: QuickFilterComposeUiData? = null,
    filters: ImmutableList<QuickFilterComposeUiData>? = null,
    onClickSort: (QuickFilterComposeUiData) -> Unit = {},
    onClickFilter: (QuickFilterComposeUiData) -> Unit = {},
) {

    /**
     * 고정되었을 경우 divider 표시
     */
    var isOnSticky by remember { mutableStateOf(false) }

    // The callback only copies the reported flag into isOnSticky; each change of that state
    // recomposes this column.
    Column(modifier = Modifier
        .onSticky (block = { isShown ->  isOnSticky = isShown})
        .fillMaxWidth()
        .background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /**
         * 필터 리스트 부분
         */
        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {

            item {
                /**
                 * 가장 시작부터 20dp 띄우기
                 */

                Spacer(modifier = Modifier.width(20.dp))


                // When sort is null the lambda returns early, so this first item still holds the
                // 20dp spacer and the strip keeps its left gap even without a sort chip.
                val data = sort ?: return@item

                // The sort chip always uses the Outline style and a fixed switch icon, unlike
                // filter chips, whose style and states come from their data.
                YDSChip(
                    chipStyle = ChipStyle.Outline,
                    text = data.text,
                    leftIconResId = R.drawable.icn_yds_switch,
                    onClick = {
                        onClickSort.invoke(data)
                    }
                )


            }

            /**
             * 필터
             */
            if(filters != null && filters.isNotEmpty()) {
                // The index is unused; a null or empty list adds no items, but the trailing spacer
                // below is still emitted.
                itemsIndexed(filters) { _, data ->
                    YDSChip(
                        chipStyle = data.chipStyle,
                        text = data.text,
                        isSelected = data.isSelected,
                        isDisabled = data.isDisabled,
                        onClick = {
                            onClickFilter.invoke(data)
                        }
                    )
                }
            }



            /**
             * 가장 끝에 24dp 띄우기
             */
            item {
                Spacer(modifier = Modifier.width(24.dp))
            }
        }


        // The divider sits outside the LazyRow, below its 12dp bottom padding, and appears or
        // disappears as the sticky callback toggles the state.
        if(isOnSticky) {
            Divider(color = tab_base_line, thickness = 1.dp)
        }
    }

}

/**
 * 퀵 필터 프리뷰
 */
@Preview(showBackground = true)
@Composable
fun ForeignItemCardListQuickFilterPreview() {

    val chipStyle = ChipStyle.Outline
    val sort = QuickFilterComposeUiData(chipStyle, "ROW_PRICE", "가격 낮은순")

    // Entries repeat the same strings and differ only in the extra true argument, so the preview
    // shows identical chips in both variants.
    val filter = mutableListOf(
        QuickFilterComposeUiData(chipStyle, "FREE_CANCELLATION", "무료 취소", true),
        QuickFilterComposeUiData(chipStyle, "BREAKFAST", "조식 포함"),
        QuickFilterComposeUiData(chipStyle, "FREE_CANCELLATION", "무료 취소"),
        QuickFilterComposeUiData(chipStyle, "BREAKFAST", "조식 포함", true),
    )


    GCTheme {

        // toPersistentList converts the mutable list to the ImmutableList type the parameter
        // requires.
        ForeignItemCardListQuickFilter(sort = sort, filters = filter.toPersistentList())
    }
}
