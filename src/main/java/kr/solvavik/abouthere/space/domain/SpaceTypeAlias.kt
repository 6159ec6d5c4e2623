/*
 * Gives SpacePlaceDetailVoucher.ClickDownload a second name; both names refer to the same type.
 */
package kr.solvavik.abouthere.space.domain

import kr.solvavik.abouthere.space.model.analytics.SpacePlaceDetailVoucher

typealias CouponDownloadedEvent = SpacePlaceDetailVoucher.ClickDownload
