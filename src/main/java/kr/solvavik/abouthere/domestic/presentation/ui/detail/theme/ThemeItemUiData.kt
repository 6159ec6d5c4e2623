/*
 * Describes one theme entry for the screen. Every field has a default, so an empty item has no
 * icon, a blank title and no images.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ThemeItemUiData(
    val themeIcon: Int? = null,
    val title: String = "",
    val themeImages: ImmutableList<String> = persistentListOf()
)
