/*
 * Wraps one nullable CouponDownloadData returned for a single-coupon download.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class CouponSingleDownloadResponse(
    val data: CouponDownloadData?
) : Serializable
