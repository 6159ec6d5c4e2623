/*
 * Bundles everything a seller card needs to display into one immutable value: the thumbnail type,
 * image ratio, divider flag, text fields, and nested UI data for the image, reviews, title,
 * location, info and prices. Every field has a default, so callers can set only the values they
 * need with named arguments or copy.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardImageContainerUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardInfoGroupUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardLocationGroupUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardReviewInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.YDSSellerCardThumbnailCode

/**
 * Defaults give a PANORAMA_BASIC card with no placeIndex, a "5:3" ratio held as text, a visible
 * divider, empty tag and promotion, and no emblems. Each price has its own show flag, so filling
 * rentPriceUiData alone still leaves isShowRentPrice false.
 */
data class YDSSellerCardUiData(
    val type: YDSSellerCardThumbnailCode = YDSSellerCardThumbnailCode.PANORAMA_BASIC,
    val placeIndex: Int? = null,
    val imageRatio: String = "5:3",
    val isShowDivider: Boolean = true,

    val imageContainerUiData: YDSSellerCardImageContainerUiData = YDSSellerCardImageContainerUiData(),
    val reviewInfoUiData: YDSSellerCardReviewInfoUiData = YDSSellerCardReviewInfoUiData(),

    val highlightTag: String = "",
    val emblems: ImmutableList<String> = persistentListOf(),
    val titleUiData: YDSSellerCardTitleUiData = YDSSellerCardTitleUiData(),
    val locationGroupUiData: YDSSellerCardLocationGroupUiData = YDSSellerCardLocationGroupUiData(),
    val infoGroupUiData: YDSSellerCardInfoGroupUiData = YDSSellerCardInfoGroupUiData(),
    val promotion: String = "",
    val isShowRentPrice: Boolean = false,
    val isShowStayPrice: Boolean = false,
    val rentPriceUiData: YDSSellerCardPriceUiData = YDSSellerCardPriceUiData(),
    val stayPriceUiData: YDSSellerCardPriceUiData = YDSSellerCardPriceUiData(),
)
