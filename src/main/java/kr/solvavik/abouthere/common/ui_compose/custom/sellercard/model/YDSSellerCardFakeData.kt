/*
 * Sample seller-card data built from constants: small component values (image container, info
 * tags, location, review, title, price rows) are declared first and then combined into three
 * complete YDSSellerCardUiData cards. Each card reuses the same shared instances rather than
 * copies of them. Kotlin initializes top-level properties in one file in textual order, so every
 * card must stay below the parts it references. The cards differ mainly in thumbnail code, image
 * ratio, review size, info group and which price rows they use.
 */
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
 * The only image container here with hasHighlightTag set to true. Its code matches the collage
 * card's type, and that card is also the one that pairs it with a highlightTag string.
 */
val sellerCardImageContainerPanoramaCollageData = YDSSellerCardImageContainerUiData(
    hasHighlightTag = true,
    code = YDSSellerCardThumbnailCode.PANORAMA_COLLAGE
)

/**
 * Leaves hasHighlightTag at the constructor default. Its code agrees with the type of
 * sellerCardNormalCData, which uses it.
 */
val sellerCardImageContainerNormalCData = YDSSellerCardImageContainerUiData(
    code = YDSSellerCardThumbnailCode.NORMAL_C
)

/**
 * Four tags: three share TagColor.Blue, and the last adds an image resource with a separate color.
 * Free cancellation is on and isMotel is false. Both the panorama basic card and the normal C card
 * use this group.
 */
val sellerCardInfoGroupFreeCancelData = YDSSellerCardInfoGroupUiData(
    tags = persistentListOf(
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("페이벡", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("타임특가", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("미리예약특가", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("엘리트 특가", imageRes = R.drawable.icn_yds_elite_deprecated, tagColor = TagColor.PurpleImageColorNull)
    ),
    isFreeCancel = true,
    freeCancelText = "무료취소 가능",
    isMotel = false
)

/**
 * Uses the same four tags as the free-cancel group but replaces the free-cancel fields with
 * maxRentTime and sets isMotel to true. Only the collage card uses it.
 */
val sellerCardInfoGroupMaxRentTimeData = YDSSellerCardInfoGroupUiData(
    tags = persistentListOf(
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("페이벡", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("타임특가", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("미리예약특가", tagColor = TagColor.Blue),
        YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("엘리트 특가", imageRes = R.drawable.icn_yds_elite_deprecated, tagColor = TagColor.PurpleImageColorNull)
    ),
    maxRentTime = "6시간 대실 객실 보유",
    isMotel = true
)

/**
 * A single location and traffic pair that all three cards share.
 */
val sellerCardLocationGroupData = YDSSellerCardLocationGroupUiData(
    location = "경주시",
    traffic = "첨성대 도보 1분 영역"
)

/**
 * The three review values share rate and count and differ only in type, so previews of them vary
 * by size alone. The two panorama cards use this Large value.
 */
val sellerCardReviewInfoLargeData = YDSSellerCardReviewInfoUiData(
    isShowRate = true,
    rate = "9.7",
    count = 999,
    type = ReviewInfoType.Large
)

/**
 * The Small variant, used by the normal C card.
 */
val sellerCardReviewInfoSmallData = YDSSellerCardReviewInfoUiData(
    isShowRate = true,
    rate = "9.7",
    count = 999,
    type = ReviewInfoType.Small
)

/**
 * The XSmall variant, which none of the three cards below uses.
 */
val sellerCardReviewInfoXSmallData = YDSSellerCardReviewInfoUiData(
    isShowRate = true,
    rate = "9.7",
    count = 999,
    type = ReviewInfoType.XSmall
)

/**
 * Shared by every card. isShowNew is true, and newText begins with its own separator so it can
 * follow the title text directly.
 */
val sellerCardTitleData = YDSSellerCardTitleUiData(
    category = "속성 · 등급 · 카테고리",
    newText = " · NEW",
    title = "하늘정원 리조트",
    isShowNew = true
)

/**
 * Thumbnail price row with every optional part switched on (room type, night, coupon), so one
 * preview covers the fullest layout; differs from the panorama row only in isPanorama.
 */
val sellerCardPriceThumbnailData = YDSSellerCardPriceUiData(
    originPrice = "30,000",
    walk = "",
    price = "999,999,999",
    soldOut = "다른 날짜 확인",
    continuousText = "/1박",
    remain = "이 가격으로 남은 객실 1개",
    isShowSoldOut = false,
    isShowOriginPrice = true,
    isShowWalk = false,
    isOriginPrickMiddleLine = true,
    isShowRoomType = true,
    isNight = true,
    hasCoupon = true,
    checkInOut = "5시간",
    title = "대실",
    isPanorama = false
)

/**
 * Sold-out case: originPrice, continuousText and remain are empty and their flags are false, so
 * only price and the sold-out text carry content.
 */
val sellerCardPriceThumbnailSoldOutData = YDSSellerCardPriceUiData(
    originPrice = "",
    walk = "",
    price = "999,999,999",
    soldOut = "다른 날짜 확인",
    continuousText = "",
    remain = "",
    isShowSoldOut = true,
    isShowOriginPrice = false,
    isShowWalk = false,
    isOriginPrickMiddleLine = false,
    isShowRoomType = true,
    isNight = false,
    hasCoupon = false,
    checkInOut = "12:00 체크인",
    title = "숙박",
    isPanorama = false
)

/**
 * Same values as the thumbnail row except isPanorama = true, so panorama previews exercise the
 * panorama branch.
 */
val sellerCardPricePanoramaData = YDSSellerCardPriceUiData(
    originPrice = "30,000",
    walk = "",
    price = "999,999,999",
    soldOut = "다른 날짜 확인",
    continuousText = "/1박",
    remain = "이 가격으로 남은 객실 1개",
    isShowSoldOut = false,
    isShowOriginPrice = true,
    isShowWalk = false,
    isOriginPrickMiddleLine = true,
    isShowRoomType = true,
    isNight = true,
    hasCoupon = true,
    checkInOut = "5시간",
    title = "대실",
    isPanorama = true
)

/**
 * Panorama counterpart of the thumbnail sold-out row; only isPanorama differs.
 */
val sellerCardPricePanoramaSoldOutData = YDSSellerCardPriceUiData(
    originPrice = "",
    walk = "",
    price = "999,999,999",
    soldOut = "다른 날짜 확인",
    continuousText = "",
    remain = "",
    isShowSoldOut = true,
    isShowOriginPrice = false,
    isShowWalk = false,
    isOriginPrickMiddleLine = false,
    isShowRoomType = true,
    isNight = false,
    hasCoupon = false,
    checkInOut = "12:00 체크인",
    title = "숙박",
    isPanorama = true
)

/**
 * A long highlight string, passed to the collage card and the normal C card. The panorama basic
 * card sets no highlightTag.
 */
const val sellerCardHighlightTagData = "휴식이예술이더해지는공간,넷플릭스프리존 길어질경우 최대 1줄만 표시되도록 함"
/**
 * The promotion text is the same for all three cards.
 */
const val sellerCardPromotionData = "갓성비 혜택만 모았다! #무료 룸업 #식음크레딧"

/**
 * A 2:1 collage card with both rent and stay prices shown. The rent row is the priced panorama row
 * and the stay row is its sold-out counterpart, so this one card renders both price states.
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
 * Builds its image container from the constructor defaults instead of a shared value and omits
 * highlightTag. It otherwise matches the collage card, apart from type and the free-cancel info
 * group.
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
 * A 2:3 card that uses the thumbnail price rows (isPanorama false) and the Small review. Its rent
 * row is priced and its stay row is sold out.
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
