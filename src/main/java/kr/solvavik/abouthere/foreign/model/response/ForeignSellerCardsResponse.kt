package kr.solvavik.abouthere.foreign.model.response

import kr.solvavik.abouthere.base.extension.toTextOrNull

/**
 * Maps a card item into report data. A null meta, review, area, location, badge or prices leaves
 * its fields null. totalPrice prefers the coupon total and falls back to the non-coupon total only
 * when that is null. strikePrice is always the non-coupon daily price.
 */
fun ForeignSellerCardsResponse.Item.convertReportData(isFavor: Boolean = false): ForeignSellerCardReportData {
    return ForeignSellerCardReportData(
        propertyType = this.meta?.propertyType,
        placeId = this.placeId,
        gradeId = this.meta?.starRating,
        title = this.meta?.nameKr,
        titleEn = this.meta?.name,
        rate = this.review?.rating,
        reviewCount = this.review?.serviceReviewCount,
        listAddress = this.area?.nameKr,
        locationLat = this.location?.latitude,
        locationLon = this.location?.longitude,
        label = this.couponBadge?.placeCouponText,
        discountRate = this.prices?.coupon?.discountRate?.toFloat(),
        strikePrice = this.prices?.nonCoupon?.dailyPrice,
        listPrice = this.prices?.coupon?.discountDailyPrice,
        totalPrice = this.prices?.coupon?.totalPrice ?: this.prices?.nonCoupon?.totalPrice,
        priceLabel = this.couponBadge?.roomCouponText.toTextOrNull(),
        isFavor = isFavor,
    )
}
