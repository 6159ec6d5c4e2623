/*
 * Holds two composable lambdas for the theme detail screen. One is a spacer used inside a lazy
 * list. The other is a sample that renders ThemeScreen from a ThemeContract.UiState built from
 * three ThemeItemUiData entries and a no-op onClick.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.foundation.spacing40

/**
 * Each lambda is stored as a val on an object, so it is built once and shared, and neither holds
 * per-call data.
 */
internal object ComposableSingletonsThemeScreenKt {

    /**
     * The LazyItemScope receiver means this can only run as lazy list item content, where it adds
     * a spacing40-tall gap.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(spacing40))
    }

    // Sample theme screen with three themes, the last one without images
    val lambda2: @Composable () -> Unit = {
        ThemeScreen(
            uiState = ThemeContract.UiState(
                themeList = persistentListOf(
                    ThemeItemUiData(
                        title = "거울룸",
                        themeImages = persistentListOf("", "", ""),
                    ),
                    ThemeItemUiData(
                        title = "거울룸",
                        themeImages = persistentListOf("", "", ""),
                    ),
                    ThemeItemUiData(
                        title = "거울룸",
                        themeImages = persistentListOf(),
                    ),
                ),
            ),
            onClick = {},
        )
    }
}
