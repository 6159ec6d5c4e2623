/*
 * Shows a horizontally scrolling row of quick-filter chips, one per list item, with an optional
 * divider beneath, plus a preview fed with sample data. Selection is owned by the caller: chips
 * draw the isSelected and isDisabled flags they are given and only report taps through onClick, so
 * the caller must pass a new list for a tap to change anything.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.tab_base_line
import kr.solvavik.abouthere.foreign.model.ui.QuickFilterComposeUiData

@Composable
fun ForeignBuildingFilter(
    filters: ImmutableList<QuickFilterComposeUiData>,
    isShowDivider: Boolean = false,
    onClick: (Int, QuickFilterComposeUiData) -> Unit = { _, _ -> },
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The 16dp bottom padding keeps the chips clear of the divider or of whatever sits below
        // the row.
        LazyRow(
            modifier = Modifier.padding(
                start = 10.dp,
                end = 10.dp,
                top = 0.dp,
                bottom = 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // itemsIndexed passes the item's position so onClick can report both index and item,
            // letting the caller replace the entry at that index.
            itemsIndexed(filters) { index, it ->
                YDSChip(
                    chipStyle = it.chipStyle,
                    text = it.text,
                    textStyle = Body3Bold(),
                    isSelected = it.isSelected,
                    isDisabled = it.isDisabled,
                    onClick = {
                        onClick.invoke(index, it)
                    }
                )
            }
        }

        // The divider sits under the chip row, outside the scrolling area, so it does not scroll
        // with the chips.
        if (isShowDivider) {
            Divider(
                thickness = 1.dp,
                color = tab_base_line,
            )
        }
    }
}


@Composable
@Preview(showBackground = true)
fun ForeignBuildingFilterPreview() {
    val list = ArrayList<QuickFilterComposeUiData>()
    // Integer division makes isSelected true only for it = 2 and 3 (2/2 and 3/2 both give 1), so
    // two of the six sample chips render as selected.
    repeat(6) {
        val data = QuickFilterComposeUiData(
            chipStyle = ChipStyle.ForeignPDP,
            code = it.toString(),
            text = "예약가능 $it",
            isSelected = it / 2 == 1,
        )
        list.add(data)
    }

    GCTheme {
        // The default no-op onClick means taps in the preview change nothing; toPersistentList
        // turns the list into the ImmutableList the parameter requires.
        ForeignBuildingFilter(list.toPersistentList())
    }
}
