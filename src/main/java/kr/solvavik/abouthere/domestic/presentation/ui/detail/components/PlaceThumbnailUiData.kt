/*
 * Carries a place thumbnail's display state (aspect ratio, image and VR lists, flags and emblem
 * strings), with every field defaulted so a no-argument instance holds empty lists.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.components

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.model.internal.ImageItemModel

/**
 * Compose may treat instances as never changing, which the immutable list fields uphold.
 */
@Immutable
data class PlaceThumbnailUiData(
	// 4:3 by default
	val imageRatio: Float = 1.3333334f,
	val images: ImmutableList<ImageItemModel.Image> = persistentListOf(),
	val vrImages: ImmutableList<ImageItemModel.Image> = persistentListOf(),
	val isVr: Boolean = false,	
	val isBType: Boolean = false,
	val isBlack: Boolean = false,
	val emblems: ImmutableList<String> = persistentListOf(),
)
