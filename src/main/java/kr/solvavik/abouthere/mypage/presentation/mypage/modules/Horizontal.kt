/*
 * Lays out a my-page module's child items as a wrapping grid. Horizontal draws nothing when the
 * module or its component list is missing or empty. Otherwise it places the components in a
 * FlowRow that holds at most colSize items per row. Each item sits in a centered, equally weighted
 * Row and is drawn by MyPageUiDataConverter, which gets the same click callback. A preview stacks
 * several module instances.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData
import kr.solvavik.abouthere.mypage.presentation.mypage.uidata.MyPageUiDataConverter

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Horizontal(
    horizontal: MyPageModuleUiData.Horizontal? = null,
    onClick: ((MyPageUiData) -> Unit)? = null,
) {
    // A null module ends composition here, so callers can pass it unchecked.
    horizontal ?: return

    // A missing column count falls back to one item per row, which gives a single vertical list.
    val colSize = horizontal.colSize ?: 1
    val components = horizontal.components

    // Both null and empty lists stop here, so no padded, empty FlowRow takes space on the screen.
    if (components.isNullOrEmpty()) return

    // Content is sized to its minimum intrinsic height. The rows sit inside 13dp side padding with
    // 4dp gaps.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                top = 12.dp,
                bottom = 16.dp,
                start = 13.dp,
                end = 13.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = 4.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = 4.dp,
        ),
        maxItemsInEachRow = colSize
    ) {
        // Weight 1f splits each row's width equally among that row's items. For example, 5 items
        // with colSize 2 give rows of 2, 2 and 1, and the last item spans the full width.
        components.forEach { it ->
            Row(
                modifier = Modifier
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // Click handling is passed through unchanged, so any component's click reaches the
                // caller's onClick.
                MyPageUiDataConverter(
                    data = it,
                    onClick = onClick
                )
            }
        }
    }
}


@OptIn(ExperimentalLayoutApi::class)
@Preview
@Composable
private fun HorizontalPreview() {

    GCTheme {
        // The Column stacks the four calls vertically. Each call has its own padding.
        Column {
            Horizontal(
                horizontal = MyPageModuleUiData.Horizontal(persistentListOf(), 2)
            )

            Horizontal(
                horizontal = MyPageModuleUiData.Horizontal(persistentListOf(), 1)
            )

            Horizontal(
                horizontal = MyPageModuleUiData.Horizontal(persistentListOf(), 3)
            )

            Horizontal(
                horizontal = MyPageModuleUiData.Horizontal(persistentListOf(), 4)
            )

        }

    }
}
