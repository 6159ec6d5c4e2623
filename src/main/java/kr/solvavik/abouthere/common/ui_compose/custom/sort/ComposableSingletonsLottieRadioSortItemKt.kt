/*
 * Holds two composable lambdas that preview LottieRadioSortItem, both created once when the object
 * initializes. The first shows a single selected item. The second shows a column of seven items
 * that share one remembered index, so tapping an item selects it and deselects the others.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sort

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade

@Suppress("ClassName", "UNCHECKED_CAST")
internal object ComposableSingletonsLottieRadioSortItemKt {

    /**
     * Preview content: a single selected item (LottieRadioSortItem.kt:90).
     */
    internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        302075045, false
    ) @Composable {
        LottieRadioSortItem(LottieRadioSortItemUiData("추천순"), true)
    } as Function2<Composer, Int, Unit>

    /**
     * Preview content: a column of items where the tapped one becomes selected (LottieRadioSortItem.kt:102).
     */
    internal var `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1262123032, false
    ) @Composable {
        val dataList = listOf(
            LottieRadioSortItemUiData("추천순", null),
            LottieRadioSortItemUiData("할인율 높은순", MembershipGrade.ELITE),
            LottieRadioSortItemUiData("거리순", null),
            LottieRadioSortItemUiData("평점많은순", null),
            LottieRadioSortItemUiData("리슈많은순", null),
            LottieRadioSortItemUiData("낮은가격순", null),
            LottieRadioSortItemUiData("높은가격순", null)
        )
        // The index starts at 0, so the first entry is selected on first composition. remember
        // keeps the value across recompositions.
        val indexState = remember { mutableStateOf(0) }

        Column {
            dataList.forEachIndexed { index, data ->
                LottieRadioSortItem(data, indexState.value == index, { indexState.value = index })
            }
        }
    } as Function2<Composer, Int, Unit>
}
