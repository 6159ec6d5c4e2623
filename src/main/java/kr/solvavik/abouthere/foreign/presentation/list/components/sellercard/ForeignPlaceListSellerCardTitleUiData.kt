/*
 * Carries the title-area texts and rating figures of one seller card, all nullable and null by
 * default.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components.sellercard

data class ForeignPlaceListSellerCardTitleUiData(
    val grade: String? = null,
    val categoryNameText: String? = null,
    val placeNameText: String? = null,
    val placeNameKrText: String? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,

    val addressNameKrText: String? = null,
)
