/*
 * Builds one fixed sample card whose image URL is empty and whose rent and stay price blocks both
 * show a discount and a struck-through original price.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard

/**
 * isShowReviewRate and placeId keep their defaults, so the "9.4" rate is set but flagged hidden
 * and the card has no place id.
 */
val fakeCategoryHomeSellerCardUiData = CategoryHomeSellerCardUiData(
    thumbnailImageUrl = "",
    reviewRate = "9.4",
    title = "삼성 디에이스 길어질경우, 삼성 디에이스 길어질경우",
    location = "내 위치에서 255m",
    rentPrice = CategoryHomeSellerCardUiData.PriceUiData(
        isShowRoomType = true,
        title = "대실",
        checkInOut = "NN시간",
        soldOut = "",
        disCountPrice = "1,000,000",
        isShowOriginPrice = true,
        isOriginPrickMiddleLine = true,
        originPrice = "2,000,000",
    ),
    stayPrice = CategoryHomeSellerCardUiData.PriceUiData(
        isShowRoomType = true,
        title = "숙박",
        checkInOut = "",
        soldOut = "",
        disCountPrice = "1,000",
        isShowOriginPrice = true,
        isOriginPrickMiddleLine = true,
        originPrice = "2,000",
    )

)
