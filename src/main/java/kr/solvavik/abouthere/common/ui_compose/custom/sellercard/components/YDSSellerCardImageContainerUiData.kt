/*
 * Holds the data for a seller card's image container: a list of image paths, a thumbnail, second
 * and third images, a highlight-tag flag and a thumbnail code.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.YDSSellerCardThumbnailCode

/**
 * Every field has a default, so a bare constructor call gives an empty list, empty strings, false
 * and PANORAMA_BASIC.
 */
data class YDSSellerCardImageContainerUiData(
    val imgPaths: ImmutableList<String> = persistentListOf(),
    val thumbnailImage: String = "",
    val hasHighlightTag: Boolean = false,
    val code: YDSSellerCardThumbnailCode = YDSSellerCardThumbnailCode.PANORAMA_BASIC,
    val secondImage: String = "",
    val thirdImage: String = ""
)
