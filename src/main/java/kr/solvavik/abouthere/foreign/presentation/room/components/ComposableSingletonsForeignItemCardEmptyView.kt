/*
 * Holds four prebuilt composable lambdas. Each one renders ForeignItemListEmptyView with a fixed
 * ForeignItemCardListUiData.Empty whose text says no rooms match the chosen conditions. Because
 * they are object-level vals, each lambda is created once and reused, not rebuilt on every call.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsForeignItemCardEmptyViewKt {
    /**
     * Only this variant passes two strings positionally; the others set only descriptionText, so Empty's
     * remaining parameters keep their defaults.
     */
    internal val `lambda-1`: @Composable () -> Unit = { ->
        ForeignItemListEmptyView(
            emptyUiData = ForeignItemCardListUiData.Empty("선택한 조건에 맞는 객실이 없어요", "선택한 조건에 맞는 객실이 없어요.\n날짜나 인원을 다시 설정해보세요."),
        )
    }

    /**
     * The description asks the user to reset the dates or guest count, and it matches the second
     * string that lambda-1 passes.
     */
    internal val `lambda-2`: @Composable () -> Unit = { ->
        ForeignItemListEmptyView(
            emptyUiData = ForeignItemCardListUiData.Empty(descriptionText = "선택한 조건에 맞는 객실이 없어요.\n날짜나 인원을 다시 설정해보세요."),
        )
    }

    /**
     * The description suggests resetting the filters rather than the dates or guests.
     */
    internal val `lambda-3`: @Composable () -> Unit = { ->
        ForeignItemListEmptyView(
            emptyUiData = ForeignItemCardListUiData.Empty(descriptionText = "선택한 조건에 맞는 객실이 없어요.\n필터를 다시 설정해보세요."),
        )
    }

    internal val `lambda-4`: @Composable () -> Unit = { ->
        ForeignItemListEmptyView(
            emptyUiData = ForeignItemCardListUiData.Empty(descriptionText = "선택한 조건에 맞는 객실이 없어요.\n필터를 다시 설정해보세요."),
        )
    }
}
