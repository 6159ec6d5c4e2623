package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model

import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCardUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardImageContainerUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardInfoGroupUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardLocationGroupUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardReviewInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardReviewInfoUiData.ReviewInfoType
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardTitleUiData
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor

/**
 * hasHighlightTag must stay true here because the collage card passes highlightTag; the code
 * matches the card type it is used with.
 */
val sellerCardImageContainerPanoramaCollageData = YDSSellerCardImageContainerUiData(
    hasHighlightTag = true,
    code = YDSSellerCardThumbnailCode.PANORAMA_COLLAGE
)

/**
 * Code must match the NORMAL_C card type below, or image layout and card type disagree.
 */
val sellerCardImageContainerNormalCData = YDSSellerCardImageContainerUiData(
    code = YDSSellerCardThumbnailCode.NORMAL_C
)

/**
 * Free-cancel variant: sets isFreeCancel with its text and leaves maxRentTime unset, so only the
 * cancel line shows in the info group; isMotel is false to match.
 */
val sellerCardInfoGroupFreeCancelData = YDSSellerCardInfoGroupUiData(
    tags = persistentListOf(
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("페이벡", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("타임특가", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("미리예약특가", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("엘리트 특가", iconRes = R.drawable.icn_yds_elite_deprecated, tagColor = TagColor.PurpleImageColorNull)
    ),
    isFreeCancel = true,
    freeCancelText = "무료취소 가능",
    isMotel = false
)

/**
 * Rental variant: fills maxRentTime instead of the free-cancel fields and flags isMotel, the
 * pairing used by the panorama collage card.
 */
val sellerCardInfoGroupMaxRentTimeData = YDSSellerCardInfoGroupUiData(
    tags = persistentListOf(
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("페이벡", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("타임특가", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("미리예약특가", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("엘리트 특가", iconRes = R.drawable.icn_yds_elite_deprecated, tagColor = TagColor.PurpleImageColorNull)
    ),
    maxRentTime = "6시간 대실 객실 보유",
    isMotel = true
)

val sellerCardLocationGroupData = YDSSellerCardLocationGroupUiData(
    location = "경주시",
    traffic = "첨성대 도보 1분 영역"
)

/**
 * The Large, Small and XSmall review rows share the same numbers and badge and differ only in
 * type, so previews compare sizes alone.
 */
val sellerCardReviewInfoLargeData = YDSSellerCardReviewInfoUiData(
    hasBadge = true,
    reviewGrade = "9.7",
    reviewCount = 999,
    type = ReviewInfoType.Large
)

val sellerCardReviewInfoSmallData = YDSSellerCardReviewInfoUiData(
    hasBadge = true,
    reviewGrade = "9.7",
    reviewCount = 999,
    type = ReviewInfoType.Small
)

val sellerCardReviewInfoXSmallData = YDSSellerCardReviewInfoUiData(
    hasBadge = true,
    reviewGrade = "9.7",
    reviewCount = 999,
    type = ReviewInfoType.XSmall
)

val sellerCardTitleData = YDSSellerCardTitleUiData(
    small = "속성 · 등급 · 카테고리",
    badge = " · NEW",
    title = "하늘정원 리조트",
    hasBadge = true
)

/**
 * Thumbnail price row with every optional part switched on (fee info, recommendation, per-stay),
 * so one preview covers the fullest layout; differs from the panorama row only in isPartner.
 */
val sellerCardPriceThumbnailData = YDSSellerCardPriceUiData(
    price = "30,000",
    priceWithDiscount = "",
    benefitPriceWithFee = "999,999,999",
    benefitPriceWithFeeInfo = "다른 날짜 확인",
    perStay = "/1박",
    feeRecommendationText = "이 가격으로 남은 객실 1개",
    isMotel = false,
    isProvince = true,
    isShowFeeInfoLayout = false,
    isHotel = true,
    isShowFeeInfo = true,
    isShowFeeRecommendation = true,
    isPerStayVisible = true,
    checkTime = "5시간",
    rentText = "대실",
    isPartner = false
)

/**
 * Sold-out case: price, perStay and feeRecommendationText are empty and their visibility flags are
 * false, so only benefitPriceWithFee and its info text carry content.
 */
val sellerCardPriceThumbnailSoldOutData = YDSSellerCardPriceUiData(
    price = "",
    priceWithDiscount = "",
    benefitPriceWithFee = "999,999,999",
    benefitPriceWithFeeInfo = "다른 날짜 확인",
    perStay = "",
    feeRecommendationText = "",
    isMotel = true,
    isProvince = false,
    isShowFeeInfoLayout = false,
    isHotel = false,
    isShowFeeInfo = true,
    isShowFeeRecommendation = false,
    isPerStayVisible = false,
    checkTime = "12:00 체크인",
    rentText = "숙박",
    isPartner = false
)

/**
 * Same values as the thumbnail row except isPartner = true, so panorama previews exercise the
 * partner branch.
 */
val sellerCardPricePanoramaData = YDSSellerCardPriceUiData(
    price = "30,000",
    priceWithDiscount = "",
    benefitPriceWithFee = "999,999,999",
    benefitPriceWithFeeInfo = "다른 날짜 확인",
    perStay = "/1박",
    feeRecommendationText = "이 가격으로 남은 객실 1개",
    isMotel = false,
    isProvince = true,
    isShowFeeInfoLayout = false,
    isHotel = true,
    isShowFeeInfo = true,
    isShowFeeRecommendation = true,
    isPerStayVisible = true,
    checkTime = "5시간",
    rentText = "대실",
    isPartner = true
)

/**
 * Partner counterpart of the thumbnail sold-out row; only isPartner differs.
 */
val sellerCardPricePanoramaSoldOutData = YDSSellerCardPriceUiData(
    price = "",
    priceWithDiscount = "",
    benefitPriceWithFee = "999,999,999",
    benefitPriceWithFeeInfo = "다른 날짜 확인",
    perStay = "",
    feeRecommendationText = "",
    isMotel = true,
    isProvince = false,
    isShowFeeInfoLayout = false,
    isHotel = false,
    isShowFeeInfo = true,
    isShowFeeRecommendation = false,
    isPerStayVisible = false,
    checkTime = "12:00 체크인",
    rentText = "숙박",
    isPartner = true
)

/**
 * Deliberately long text that overruns one line, for checking single-line truncation of the
 * highlight tag.
 */
const val sellerCardHighlightTagData = "휴식이예술이더해지는공간,넷플릭스프리존 길어질경우 최대 1줄만 표시되도록 함"
const val sellerCardPromotionData = "갓성비 혜택만 모았다! #무료 룸업 #식음크레딧"

/**
 * Collage card: 2:1 ratio, large review row, rental info group, with rent and stay rows both shown
 * so one card covers a priced and a sold-out row.
 */
val sellerCardPanoramaCollageData = YDSSellerCardUiData(
    type = YDSSellerCardThumbnailCode.PANORAMA_COLLAGE,
    imageRatio = "2:1",
    imageContainerUiData = sellerCardImageContainerPanoramaCollageData,
    reviewInfoUiData = sellerCardReviewInfoLargeData,
    highlightTag = sellerCardHighlightTagData,
    titleUiData = sellerCardTitleData,
    locationGroupUiData = sellerCardLocationGroupData,
    infoGroupUiData = sellerCardInfoGroupMaxRentTimeData,
    isShowRentPrice = true,
    isShowStayPrice = true,
    rentPriceUiData = sellerCardPricePanoramaData,
    stayPriceUiData = sellerCardPricePanoramaSoldOutData,
    promotion = sellerCardPromotionData
)

/**
 * Basic panorama passes a default image container and no highlightTag, so both stay off; it
 * otherwise mirrors the collage card with the free-cancel info group.
 */
val sellerCardPanoramaBasicData = YDSSellerCardUiData(
    type = YDSSellerCardThumbnailCode.PANORAMA_BASIC,
    imageRatio = "2:1",
    imageContainerUiData = YDSSellerCardImageContainerUiData(),
    reviewInfoUiData = sellerCardReviewInfoLargeData,
    titleUiData = sellerCardTitleData,
    locationGroupUiData = sellerCardLocationGroupData,
    infoGroupUiData = sellerCardInfoGroupFreeCancelData,
    isShowRentPrice = true,
    isShowStayPrice = true,
    rentPriceUiData = sellerCardPricePanoramaData,
    stayPriceUiData = sellerCardPricePanoramaSoldOutData,
    promotion = sellerCardPromotionData
)

/**
 * Normal C uses a 2:3 ratio and the small review row, with the thumbnail price rows rather than
 * the panorama (partner) ones.
 */
val sellerCardNormalCData = YDSSellerCardUiData(
    type = YDSSellerCardThumbnailCode.NORMAL_C,
    imageRatio = "2:3",
    imageContainerUiData = sellerCardImageContainerNormalCData,
    reviewInfoUiData = sellerCardReviewInfoSmallData,
    highlightTag = sellerCardHighlightTagData,
    titleUiData = sellerCardTitleData,
    locationGroupUiData = sellerCardLocationGroupData,
    infoGroupUiData = sellerCardInfoGroupFreeCancelData,
    isShowRentPrice = true,
    isShowStayPrice = true,
    rentPriceUiData = sellerCardPriceThumbnailData,
    stayPriceUiData = sellerCardPriceThumbnailSoldOutData,
    promotion = sellerCardPromotionData,
)
