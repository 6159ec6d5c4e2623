/*
 * Groups the theme screen's contract types. OnClick holds mutable callback slots that default to
 * no-ops. UiEvent carries a theme list to load, UiState exposes that list to the screen, and
 * UiEffect asks the activity to open the image pager.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState

class ThemeContract {

    class OnClick {
        var onBackPressed: () -> Unit = {}
        var onClickImage: (position: Int, themeImages: ImmutableList<String>) -> Unit = { _, _ -> }
    }

    sealed class UiEvent: IUiEvent {
        data class InitThemeList(
            val themeList: ImmutableList<ThemeItemUiData> = persistentListOf()
        ): UiEvent()
    }

    sealed class UiEffect: IUiEffect {
        data class OpenImagePager(
            val imageItemModel: ImageItemModel
        ): UiEffect()
    }

    @Immutable
    data class UiState(
        val themeList: ImmutableList<ThemeItemUiData> = persistentListOf()
    ): IUiState
}
