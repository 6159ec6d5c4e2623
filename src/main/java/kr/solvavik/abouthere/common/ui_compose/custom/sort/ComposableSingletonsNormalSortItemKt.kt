/*
 * Holds two composable lambdas that preview NormalSortItem from plain string labels. One shows a
 * single selected item, and the other shows a column of six labels tied to one remembered index.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sort

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Suppress("ClassName", "UNCHECKED_CAST")
internal object ComposableSingletonsNormalSortItemKt {

    /**
     * Preview content: a single selected item (NormalSortItem.kt:74).
     */
    internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1708345863, false
    ) @Composable {
        NormalSortItem("추천순", true)
    } as Function2<Composer, Int, Unit>

    /**
     * Preview content: a column of items where the tapped one becomes selected (NormalSortItem.kt:82).
     */
    internal var `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1680124428, false
    ) @Composable {
        val dataList = listOf(
            "추천순",
            "거리순",
            "평점많은순",
            "리슈많은순",
            "낮은가격순",
            "높은가격순",
        )
        // The index starts at 0, so the first label is selected at first; remember keeps the value
        // through recomposition.
        val indexState = remember { mutableStateOf(0) }

        Column {
            dataList.forEachIndexed { index, text ->
                NormalSortItem(text, indexState.value == index, { indexState.value = index })
            }
        }
    } as Function2<Composer, Int, Unit>
}
