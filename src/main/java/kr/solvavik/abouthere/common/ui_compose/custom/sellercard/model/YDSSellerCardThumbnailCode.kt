package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model

/**
 * Thumbnail layout of a seller card, mapped from the server's thumbnail code (convertYDSCode).
 * PANORAMA_BASIC and PANORAMA_COLLAGE get the bottom gradient; NORMAL_C gets none.
 */
enum class YDSSellerCardThumbnailCode {
    NORMAL_C,
    PANORAMA_BASIC,
    PANORAMA_COLLAGE;

    fun isPanorama(): Boolean = this == PANORAMA_BASIC || this == PANORAMA_COLLAGE
}
