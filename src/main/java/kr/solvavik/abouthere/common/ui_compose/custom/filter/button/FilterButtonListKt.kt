/*
 * Lays out filter chips top to bottom and start-aligned in a column, passing them to MoreLayout as
 * its constrained contents together with the maxLine settings. Each chip gets 6dp of end padding
 * and 8dp of bottom padding, which spaces chips within a row and separates the rows. The JvmName
 * annotation sets the JVM facade class for these functions to FilterButtonListKt, next to the
 * FilterButtonList view class in the same package.
 */
@file:JvmName("FilterButtonListKt")

package kr.solvavik.abouthere.common.ui_compose.custom.filter.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

import kr.solvavik.abouthere.common.ui_compose.components.layout.MoreLayout
import kr.solvavik.abouthere.common.ui_compose.components.layout.MaxLineLayoutUiData
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
fun FilterButtonList(
    modifier: Modifier = Modifier,
    uiData: FilterButtonListUiData,
) {

    // Using with here lets maxLineUiData and filterButtonUiData be read as bare names inside the
    // layout lambdas.
    with(uiData) {

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            MoreLayout(
                uiData = maxLineUiData,
                moreContents = {
                }, constrainedContents = {

                    filterButtonUiData.forEach {
                        // Chips are emitted in list order, and every one goes through
                        // FilterButton, so hidden or textless entries take no space.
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
        // With maxLine 2 and ten buttons, the items overflow the line limit, so the
        // preview exercises the collapsed state.
        FilterButtonList(
            uiData = FilterButtonListUiData(
                maxLineUiData = MaxLineLayoutUiData(
                    maxLine = 2,
                    showFullLine = false
                ),
                filterButtonUiData = List(10) {

                    // isSelected is set after construction through apply, so it is a mutable
                    // property here rather than a constructor argument.
                    FilterButtonUiData(
                        text = "테스트",
                        onClick = {

                        }
                    ).apply { isSelected = true }
                }.toImmutableList()
            )
        )
    }
}
