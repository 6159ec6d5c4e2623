/*
 * Immutable display data for one photo tile: a title and an image URL.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Immutable

@Immutable
data class InstagramPhotoItemUiData(
    val title: String = "",
    val imageUrl: String = "",
)
