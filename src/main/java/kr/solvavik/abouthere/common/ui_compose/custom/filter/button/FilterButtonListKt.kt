@file:JvmName("FilterButtonListKt")

package kr.solvavik.abouthere.common.ui_compose.custom.filter.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.components.layout.MoreLayout
import kr.solvavik.abouthere.common.ui_compose.components.layout.MoreLayoutUiData
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
fun FilterButtonList(
    modifier: Modifier = Modifier,
    uiData: FilterButtonListUiData,
) {

    with(uiData) {

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // MoreLayout receives every button and limits them by maxLineUiData; the moreButton
            // slot is empty here.
            MoreLayout(
                maxLineUiData = maxLineUiData,
                moreButton = {
                }, content = {

                    filterButtonUiData.forEach {
                        // The end and bottom padding set the gaps between chips horizontally and
                        // between wrapped rows.
                        FilterButton(
                            modifier = Modifier.padding(end = 6.dp, bottom = 8.dp),
                            uiData = it
                        )
                    }
                }
            )

        }

    }

}


@YDSPreviews
@Composable
fun FilterButtonListPreview() {

    GCTheme {
        // With maxLines 2, rowMaxItem 4 and ten buttons, the items overflow the line limit, so the
        // preview exercises the collapsed state.
        FilterButtonList(
            uiData = FilterButtonListUiData(
                maxLineUiData = MoreLayoutUiData(
                    maxLines = 2,
                    rowMaxItem = 4,
                    isMoreButtonVisible = true
                ),
                filterButtonUiData = List(10) {

                    // Every preview button is selected, so only the checked chip appearance is
                    // shown.
                    FilterButtonUiData(
                        text = "테스트",
                        isSelected = true,
                        onClick = {

                        }
                    )
                }
            )
        )
    }
}
