package kr.solvavik.abouthere.space.domain

/**
 * Alias so space code can refer to the voucher download event by a coupon name.
 */
typealias CouponDownloadedEvent = Event.VOUCHER_DOWNLOAD
